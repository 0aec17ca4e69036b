/*
 * Shows a dialog of ten number buttons, 0 to 9, in two rows of five, sized by screen density and
 * labelled with any amount already stored for that number. A tap reads the bid amount and the
 * avitick countdown from the host activity, which must be a spinner. While more than 10 remains,
 * the tap posts a single-number bid with Volley. A good JSON reply updates the host's balance and
 * bids labels, stores the bid through SharePrefManager and relabels the button. The exit button is
 * wired by ButterKnife in onCreateView; it restores the host's singlebid background and dismisses.
 */
package com.lorvelia;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class singlepopup extends DialogFragment {

    /**
     * Package-private so singlepopup_ViewBinding can assign it during ButterKnife.bind.
     */
    @BindView(R.id.exitButton)
    ImageButton exitButton;

    private static final String urlBid = "https://bids.example/apinew/bidnow.php";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_popup_singlae, container, false);
        // Binding must run on the inflated view so that exitButton and its click handler are
        // wired. addButtons then fills layout1 inside that same view.
        ButterKnife.bind(this,v);
        addButtons(v);
        return v;
    }

    /**
     * Returns the dp-to-pixel scale factor; at density 2.0 a 60 dp length becomes 120 px.
     */
    private double getDencityMobile() {
        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        return dm.density;
    }

    @SuppressLint("ResourceType")
    private void addButtons(View v){
        double dencity = getDencityMobile();
        final RelativeLayout layout = v.findViewById(R.id.layout1);
        final Button[] btn =new Button[10];
        for(int x=0;x<10;x++)
        {
            btn[x] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Each button is a 60 dp square; at density 1.5 that is 90 by 90 pixels after the int
            // cast.
            rel_btn.height = (int) (60*dencity);
            rel_btn.width = (int) (60*dencity);


            // Numbers 0-4 go in the first row, 5-9 in the second
            if(x>4)
            {
                // Second row: at density 2.0 with x = 7, the left margin is (7-5)*120+20 = 260 px
                // and the top is 140 px. The bottom margin of 50 is raw pixels, not scaled.
                rel_btn.setMargins(((x-5)*((int) (60*dencity)))+(int) (10*dencity),(int) (70*dencity),0,50);
            }
            else {
                // First row: the width is cast to int before the multiply, so at density 2.0 with
                // x = 3 the left margin is 120*3+20 = 380 px and the top is 20 px.
                rel_btn.setMargins(((int) (60*dencity)*x)+(int) (10*dencity),(int) (10*dencity),0,0);
            }

            btn[x].setId(x);
            btn[x].setText(String.valueOf(x));
            btn[x].setBackgroundResource(R.drawable.centre_button_bidpre);
            btn[x].setTextColor(Color.WHITE);
            btn[x].setTextSize(24);
            btn[x].setLayoutParams(rel_btn);

            final int idx = btn[x].getId();

            layout.addView(btn[x]);
            SharePrefManager.getInstance(requireContext().getApplicationContext());
            // The key is the number as a string, the same key the response handler later reads
            // back after storing a bid.
            String getPlaceAmount = SharePrefManager.getBidSingle(String.valueOf(idx));
            // A null result leaves the plain 24 sp digit. Otherwise the button shows 14 sp text on
            // the bid background, with the digit as a heading and the amount beneath it.
            if(getPlaceAmount!=null){
                btn[idx].setTextColor(Color.WHITE);
                btn[idx].setTextSize(14);
                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                btn[idx].setText(Html.fromHtml("<h1>" + idx + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
            }

            btn[x].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast needs the host to be a spinner. requireActivity throws
                    // IllegalStateException once the dialog is detached.
                    int getBidT =  ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(getBidT);
                    final String bidNo = String.valueOf(idx);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    final String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    // parseInt throws NumberFormatException if the avitick text is not a whole
                    // number. "11" sends the bid; "10" or less only shows the Timeup toast.
                    if(Integer.parseInt(timeRemaining)>10) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid,
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            // The keys balnce, mybidsno and mybids must all be
                                            // present. A missing key throws JSONException, which
                                            // a toast reports, and the balance, the bids and the
                                            // button all stay as they were.
                                            JSONObject jsonObject = new JSONObject(response);
                                            String balnce = jsonObject.getString("balnce");
                                            String mybidamount = jsonObject.getString("mybidsno");
                                            TextView balance = game.findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = game.findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));
                                            // The label uses the value read back with getBidSingle
                                            // rather than bidAmt, so the button shows whatever
                                            // SingleNumberBids left under this number.
                                            SharePrefManager.getInstance(game.getApplicationContext()).SingleNumberBids(bidNo, bidAmt);
                                            SharePrefManager.getInstance(game.getApplicationContext());
                                            String getPlaceAmount = SharePrefManager.getBidSingle(bidNo);
                                            btn[idx].setTextColor(Color.WHITE);
                                            btn[idx].setTextSize(14);
                                            btn[idx].setText(Html.fromHtml("<h1>" + idx + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                            btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        // A network or HTTP failure only shows a toast; the
                                        // balance, the bids and the button keep their old state.
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();
                                params.put("ag", StoreTxtMobile);
                                params.put("bdtp", "s");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                params.put("route", "1");

                                return params;
                            }
                        };
                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    }
                    else {
                        Toast.makeText(requireContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
    /**
     * Called through the debouncing listener in singlepopup_ViewBinding. It resets the host's
     * singlebid background before closing, so the host must be a spinner here too.
     */
    @OnClick(R.id.exitButton)
    public void exitpopup(View view) {
        ((spinner)requireActivity()).singlebid.setBackgroundResource(R.drawable.centre_button_two);
        this.dismiss();
    }
}
