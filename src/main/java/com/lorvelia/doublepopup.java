/*
 * Lays out a grid of two-digit number buttons for 00 to 99, a row of arrow buttons under it and a
 * column of arrow buttons beside it, all sized from the screen. Tapping a number, a column arrow
 * or a row arrow first reads the countdown text on the hosting spinner activity. If enough time is
 * left, it posts a bid to one endpoint using the activity's current bid amount. A good JSON reply
 * updates the activity's balance and bids labels, stores each affected number through
 * SharePrefManager and restyles those grid buttons to show the stored amount. The same stored
 * amounts are read back while the grid is built, so numbers that already have one show it again.
 */
package com.lorvelia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be shown from a spinner activity, because every click handler and exitpopup cast
 * requireActivity() to spinner and read its getBidAmount, avitick or doublebid members.
 */
public class doublepopup extends DialogFragment {
    /**
     * All three kinds of button POST to this one endpoint; they differ only in the form fields
     * sent.
     */
    private static final String urlBid = "https://game-server.example/apinew/bidnow.php";
    /**
     * Filled in by ButterKnife.bind in onCreateView; its clicks run exitpopup.
     */
    @BindView(R.id.exitButton)
    ImageView exitButton;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container, since DialogFragment adds the returned view
        // itself.
        final View view = inflater.inflate(R.layout.fragment_popup_double, container, false);
        // Binding has to follow inflation, because it looks views up in the inflated tree.
        ButterKnife.bind(this, view);
        getMobileHrizontalDPI();
        // addButtons uses requireContext() and requireActivity(), so it can only run while the
        // fragment is attached, which holds during onCreateView.
        addButtons(view);
        return view;
    }

    private void getMobileHrizontalDPI() {
        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        int densityDpi = (int) (dm.density * 160f);
    }

    // Side length of one grid button: the grid is 11 buttons wide in portrait, 12 tall otherwise
    private int btnWidth() {
        WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        // requireNonNull turns a missing window service into a NullPointerException here rather
        // than a later null access.
        Display display = Objects.requireNonNull(windowManager).getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        int width = size.x;
        int height = size.y;

        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        // A 10 dp margin for each side, converted to pixels; e.g. density 3.0 gives 30 px.
        int Gtmargin = (int) (10 * DPIdensity);
        if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
            // Example: a 1080 px wide portrait screen at density 3.0 gives (1080 - 60) / 11 = 92
            // px per button, the integer division dropping the remainder; the 10 number columns
            // plus the column of row arrows take 11 slots.
            return (width-(Gtmargin*2))/11;
        } else {
            // In landscape the height is the limit; the 10 number rows and the arrow row take 11
            // of the 12 slots.
            return (height-(Gtmargin*2))/12;
        }
    }
    /**
     * Returns the display's density scale factor, 1.0 at 160 dpi.
     */
    private double getDencityMobile() {
        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        double DPIdensity = dm.density;
        return DPIdensity;
    }
    private void addButtons(final View view) {
        double DPIdensity = getDencityMobile();
        // Every button is placed in this RelativeLayout only by left and top margins, with no
        // rules relative to other views, so each lands at its margin offset from the layout's
        // top-left corner.
        final RelativeLayout layout = view.findViewById(R.id.layout1);
        // Index rk equals i*10+h, so btn[n] is the button labelled n in two digits; the reply
        // handlers below find buttons by number through this array.
        final Button[] btn = new Button[100];
        // Computed once and used for all 120 buttons.
        int BtnWidth = btnWidth();
        int rk = 0;
        // 10x10 grid of number buttons 00..99
        for(int i= 0; i < 10; i++){
            for(int h=0; h < 10;h++ ){
                // The MATCH_PARENT and WRAP_CONTENT sizes are replaced just below by the square
                // BtnWidth size.
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                btn[rk] = new Button(this.getContext());
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                // Row i sits i button heights down and column h sits h widths across; e.g. with 92
                // px buttons, number 37 goes to left 644, top 276.
                int topMargin = i*BtnWidth;
                int leftMargin = h*BtnWidth;
                rel_btn.setMargins(leftMargin , topMargin, 0, 0);
                // The id equals the number the button shows, 0 to 99.
                btn[rk].setId(rk);
                // Joining the row digit and column digit gives a two-digit label, e.g. i=0, h=5
                // gives 05, which is also the storage key.
                String NoStr = String.format("%s%s", String.valueOf(i), String.valueOf(h));
                btn[rk].setText(NoStr);
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);
                // idx and idxText are final copies for the listener, because rk keeps changing
                // while the loops run.
                final int idx = btn[rk].getId();
                final String idxText = btn[rk].getText().toString();
                layout.addView(btn[rk]);

                // getInstance is called before the static getBidDouble read, the same order kept
                // at every stored-amount read in this file.
                SharePrefManager.getInstance(requireContext().getApplicationContext());
                String getPlaceAmount = SharePrefManager.getBidDouble(idxText);
                // A stored amount switches the button to the bid background, smaller text and a
                // two-line label, number as heading and amount below; null leaves the plain look
                // set above.
                if(getPlaceAmount != null) {
                    // btn[idx] is the same button as btn[rk] here, since idx was read from its id.
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>"+idxText+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                }
                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("SetTextI18n")
                    public void onClick(View view) {
                        // The amount is read at click time, not when the grid is built, so later
                        // changes on the activity apply to the next bid.
                        int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        // bidNo is the bare number, e.g. 5; bidNoX pads it to 05 to match the grid
                        // label and storage key, while the request sends bidNo.
                        String bidNo = String.valueOf(idx);
                        final String bidNoX;
                        if(bidNo.length() == 1) {
                            bidNoX = "0"+bidNo;
                        } else {
                            bidNoX = bidNo;
                        }
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        // The mobile number read here is sent as the ag field.
                        final String StoreTxtMobile = SharePrefManager.getMobile();
                        String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                        // The countdown text must parse as an integer; a bid is sent only while it
                        // is above 11, so at 11 or below only the Timeup toast appears.
                        if(Integer.parseInt(timeRemaining)>11) {
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            // Volley delivers both listeners on the main thread, so they can
                            // change views directly.
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid,
                                new Response.Listener<String>() {
                                    @SuppressLint("SetTextI18n")
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            // A reply that is not JSON, or lacks balnce, mybidsno
                                            // or mybids, throws JSONException and skips every
                                            // update after the read that failed.
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            // The mybidsno value is discarded; the read only makes
                                            // a missing key throw.
                                            jsonObject.getString("mybidsno");
                                            // balance and allbidss are looked up in the activity's
                                            // layout, not in this dialog's view.
                                            TextView balance = game.findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = game.findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));



                                            // The amount is written first and then read back, so
                                            // the label shows whatever DoubleNumberBids left under
                                            // the key rather than just this bid's amount.
                                            SharePrefManager.getInstance(game.getApplicationContext()).DoubleNumberBids(bidNoX, bidAmt);
                                            SharePrefManager.getInstance(game.getApplicationContext());
                                            String getPlaceAmount = SharePrefManager.getBidDouble(bidNoX);
                                            btn[idx].setTextColor(Color.WHITE);
                                            btn[idx].setTextSize(10);
                                            btn[idx].setText(Html.fromHtml("<h1>"+bidNoX+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                            btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            // All reads that can throw come before the store call,
                                            // so a JSON failure leaves stored bids and the grid
                                            // unchanged.
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                }, new Response.ErrorListener() {
                                    // A network failure leaves the UI and stored bids unchanged
                                    // and shows a toast.
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                    }
                                }) {
                                    @Override
                                    protected Map<String, String> getParams() {
                                        Map<String, String> params = new HashMap<>();
                                        // Form fields for a single-number bid: bdtp s and route 2,
                                        // with the unpadded number in bidno.
                                        params.put("ag", StoreTxtMobile);
                                        params.put("bdtp", "s");
                                        params.put("bidno", bidNo);
                                        params.put("bidamt", bidAmt);
                                        params.put("route", "2");
                                        return params;
                                    }
                                };
                            // Nothing is sent until this call adds the request to the shared
                            // queue.
                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        } else {
                            Toast.makeText(requireContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // rk advances once per cell, so the two loops fill indices 0 to 99.
                rk++;
            }
        }
        // Row of buttons below the grid: bid on a whole column (same last digit)
        Button[] AllBidbtn = new Button[10];
        for(int j= 0; j < 10; j++) {
            // Arrow j bids on the ten numbers whose last digit is j.
            AllBidbtn[j] = new Button(this.getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;

            // One row below the grid (top = 10 widths), under column j; e.g. with 92 px buttons, j
            // = 3 sits at left 276, top 920.
            int topMargin = BtnWidth * 10;
            int leftMargin = j*BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);

            // idx takes the value j through the id, for use in the listener.
            final int idx = AllBidbtn[j].getId();

            layout.addView(AllBidbtn[j]);

            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                public void onClick(View view) {
                    int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // bidNo is the single digit j.
                    String bidNo = String.valueOf(idx);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining)>11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        // Same request flow as a single-number bid, but a good reply updates all
                        // ten numbers ending in j.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid,
                            new Response.Listener<String>() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);

                                        String balnce = jsonObject.getString("balnce");
                                        jsonObject.getString("mybidsno");
                                        TextView balance = game.findViewById(R.id.balance);
                                        balance.setText(String.format("BALANCE : %s", balnce));
                                        String mybidamount = jsonObject.getString("mybids");
                                        TextView mybids = game.findViewById(R.id.allbidss);
                                        mybids.setText(String.format("BIDS : %s", mybidamount));


                                        // Each g from 0 to 9 goes in front of the digit, e.g. j =
                                        // 3 gives 03, 13 up to 93; parseInt of that string is the
                                        // grid index, so btn[3], btn[13] up to btn[93] are stored
                                        // and restyled.
                                        for(int g = 0; g < 10; g++)  {
                                            String bidNoy = String.valueOf(g)+bidNo;
                                            int idAvi = Integer.parseInt(bidNoy);
                                            SharePrefManager.getInstance(game.getApplicationContext()).DoubleNumberBids(bidNoy, bidAmt);
                                            SharePrefManager.getInstance(game.getApplicationContext());
                                            String getPlaceAmount = SharePrefManager.getBidDouble(bidNoy);
                                            btn[idAvi].setTextColor(Color.WHITE);
                                            btn[idAvi].setTextSize(10);
                                            btn[idAvi].setText(Html.fromHtml("<h1>"+bidNoy+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                            btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ag", StoreTxtMobile);
                                    // bdtp d with bdtp1 v go with the column update done in
                                    // onResponse; unlike a single-number bid, no route field is
                                    // sent.
                                    params.put("bdtp", "d");
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("bdtp1", "v");
                                    return params;
                                }
                            };
                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    } else {
                        Toast.makeText(requireContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // Column of buttons right of the grid: bid on a whole row (same first digit)
        Button[] AllBidbtnxp = new Button[10];
        for(int k= 0; k < 10; k++) {
            AllBidbtnxp[k] = new Button(this.getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;

            int topMargin = k*BtnWidth;
            // Right of the grid (left = 10 widths), beside row k.
            int leftMargin = BtnWidth * 10 ;
            rel_btnxpk.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);

            final int idx = AllBidbtnxp[k].getId();

            layout.addView(AllBidbtnxp[k]);

            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SetTextI18n")
                public void onClick(View view) {
                    // startNo is the first number of row idx, e.g. row 4 starts at 40; row 0
                    // starts at 0.
                    int startNo = idx * 10;
                    int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    String bidNo = String.valueOf(startNo);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining)>11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        // Same request flow again, but a good reply updates the ten numbers of row
                        // idx.
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid,
                            new Response.Listener<String>() {
                                @SuppressLint("SetTextI18n")
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);

                                        String balnce = jsonObject.getString("balnce");
                                        jsonObject.getString("mybidsno");
                                        TextView balance = game.findViewById(R.id.balance);
                                        balance.setText(String.format("BALANCE : %s", balnce));
                                        String mybidamount = jsonObject.getString("mybids");
                                        TextView mybids = game.findViewById(R.id.allbidss);
                                        mybids.setText(String.format("BIDS : %s", mybidamount));

                                        // Walks the ten numbers of the row, e.g. 40 to 49; k is
                                        // also the grid index into btn.
                                        for (int k = startNo; k < (startNo + 10); k++) {

                                            String kc = String.valueOf(k);
                                            String bidNoz;
                                            // Only row 0 gives one-digit numbers, and these get a
                                            // leading 0 to match the labels, e.g. 7 becomes 07.
                                            if(kc.length() == 1) {
                                                bidNoz = "0"+String.valueOf(k);
                                            } else {
                                                bidNoz = String.valueOf(k);
                                            }

                                            SharePrefManager.getInstance(game.getApplicationContext()).DoubleNumberBids(bidNoz, bidAmt);
                                            SharePrefManager.getInstance(game.getApplicationContext());
                                            String getPlaceAmount = SharePrefManager.getBidDouble(bidNoz);
                                            btn[k].setTextColor(Color.WHITE);
                                            btn[k].setTextSize(10);
                                            btn[k].setText(Html.fromHtml("<h1>"+bidNoz+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                            btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ag", StoreTxtMobile);
                                    params.put("bdtp", "d");
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    // bdtp1 h goes with the row update in onResponse; bidno
                                    // carries startNo, e.g. 40 for row 4, not the row digit.
                                    params.put("bdtp1", "h");
                                    return params;
                                }
                            };
                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    } else {
                        Toast.makeText(requireContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Runs when the exit image is tapped; it sets the activity's doublebid background to
     * centre_button_two before dismiss closes the dialog.
     */
    @OnClick(R.id.exitButton)
    public void exitpopup(View v){
        ((spinner)requireActivity()).doublebid.setBackgroundResource(R.drawable.centre_button_two);
        dismiss();
    }
}
