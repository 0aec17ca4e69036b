package com.lorvelia;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be shown by a spinner activity, because every bid handler casts requireActivity() to it for
 * the bid amount, the countdown and the balance views.
 */
public class triplepopup extends DialogFragment {

    //the ten range buttons of the dialog.
    @BindView(R.id.button000) Button button000;
    @BindView(R.id.button100) Button button100;
    @BindView(R.id.button200) Button button200;
    @BindView(R.id.button300) Button button300;
    @BindView(R.id.button400) Button button400;
    @BindView(R.id.button500) Button button500;
    @BindView(R.id.button600) Button button600;
    @BindView(R.id.button700) Button button700;
    @BindView(R.id.button800) Button button800;
    @BindView(R.id.button900) Button button900;
    //on click this button is highlighted while the others are reset, and the 400 range grid is built.
    @OnClick({R.id.button400})
    public void button400(View submit) {
        // Only one range button shows the pressed drawable at a time. The others are reset before
        // the 400 grid replaces whatever range was shown.
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bidpre);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bid);

        RelativeLayout pickerLayout = requireView().findViewById(R.id.tripleContent);
        // Clearing first keeps repeated clicks from stacking a second grid over the first.
        pickerLayout.removeAllViews();
        //the below iteration will  be used to create 100 buttons dynamically using for a 10 by 10 grid.
        final Button[] btn = new Button[100];
        // Cells are square, BtnWidth on each side, and are placed only by left and top margins.
        // The whole picker spans 11 by 11 cells: the grid, a row of column arrows below it and a
        // column of row arrows to its right.
        final int BtnWidth = btnWidth();
        int rk = 0;
        for (int i = 0;i<10;i++)
        {
            for (int h = 0;h<10;h++)
            {

                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(getContext());
                //给Button左上角位置设置左右间距
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;

                final int topMargin = i * BtnWidth;
                final int leftMargin = h * BtnWidth;

                final int finalRk = rk;
                // rk is i*10+h, so row i holds 400+10i to 409+10i and column h holds every number
                // ending in h. Cell 37 is labelled 437.
                int rakesh = finalRk + 400;

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                // The id equals the array index rk, so idx below can index btn. The handlers reach
                // cells only through the btn array, not by view id.
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));
                btn[rk].setTextSize(14);
                // Cells start in the pressed style and switch to the bid style once an amount is
                // stored for their number.
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);

                btn[rk].setLayoutParams(rel_btn);
                int idx = btn[rk].getId();
                final String idxText = btn[rk].getText().toString();
                pickerLayout.addView(btn[rk]);

                final SharePrefManager prefhelper2 = SharePrefManager.getInstance(requireContext().getApplicationContext());
                String getPlaceAmount = prefhelper2.getBidTriple(idxText);
                // A stored amount means a bid was already placed on this number. The cell is
                // redrawn in the bid style with the number above the amount, in smaller text so
                // both lines fit.
                if (getPlaceAmount !=null)
                {

                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>"+idxText +"</h1>"+"<p>"+ getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                }


                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The amount is read when the cell is clicked, and this one value is used
                        // for both the request and the stored value. Changing it while the request
                        // is in flight does not alter this bid.
                        final int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        final String bidNo = String.valueOf(idxText);
                        String bidNoX = bidNo;

                        final SharePrefManager prefhelper = SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = prefhelper.getMobile();
                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                        // Bids are sent only while the countdown text reads more than 11, so at 11
                        // or less only the Timeup toast is shown. The text must be a plain integer
                        // for parseInt.
                        if (Integer.parseInt(timeRemaining) > 11) {

                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {

                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String balnce = jsonObject.getString("balnce");
                                        // The value is discarded. Like the other getString calls,
                                        // this throws JSONException when the key is absent. The
                                        // catch then skips everything after it, so such a reply
                                        // stores nothing locally and leaves the cell unchanged.
                                        jsonObject.getString("mybidsno");
                                        TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                        balance.setText(String.format("BALANCE : %s", balnce));

                                        String mybidamount = jsonObject.getString("mybids");
                                        TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                        mybids.setText(String.format("BIDS : %s", mybidamount));

                                        final SharePrefManager prefhelper3 = SharePrefManager.getInstance(requireContext().getApplicationContext());
                                        // Local storage is written only after the server reply
                                        // parses, so a request with no parsed reply leaves the
                                        // cell unmarked.
                                        prefhelper3.TripleNumberBids(bidNoX, bidAmt);

                                        final SharePrefManager prefhelper2 = SharePrefManager.getInstance(requireContext().getApplicationContext());
                                        // The label shows the amount read back from storage, not
                                        // bidAmt, so it shows whatever TripleNumberBids keeps for
                                        // this number.
                                        String getPlaceAmount = prefhelper2.getBidTriple(bidNoX);
                                        btn[idx].setTextColor(Color.WHITE);
                                        btn[idx].setTextSize(10);
                                        btn[idx].setText(Html.fromHtml("<h1>"+bidNoX +"</h1>"+"<p>"+ getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                        btn[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ag", StoreTxtMobile);
                                    // Single-cell bids send bdtp "s" and route "3". The row and
                                    // column arrows send bdtp "t" with bdtp1 instead.
                                    params.put("bdtp", "s");
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("route", "3");

                                    return params;
                                }
                            };
                            // The request is queued and runs asynchronously, so the cell changes
                            // only later in onResponse.
                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        }
                        else
                            {
                            Toast.makeText(getContext().getApplicationContext(),"Timeup...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                rk++;
            }
        }

        //New Horizontal Buttons  (10)
        final Button[] AllBidbtn = new Button[10];
        for (int x = 0;x<10;x++) {

            AllBidbtn[x] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //给Button左上角位置设置左右间距
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;
            // This row sits directly under the grid, in row 10, with one arrow per column.
            final int topMarginx = BtnWidth * 10;
            final int leftMarginx = x * BtnWidth;
            rel_btnxp.setMargins(leftMarginx, topMarginx, 0, 0);
            AllBidbtn[x].setId(x);
            AllBidbtn[x].setTextSize(10);
            AllBidbtn[x].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[x].setLayoutParams(rel_btnxp);
            int idx = AllBidbtn[x].getId();
            pickerLayout.addView(AllBidbtn[x]);

            AllBidbtn[x].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // A column arrow sends only the base number 400+idx, for example 407 for the
                    // eighth column, together with bdtp1 "v". The local marking in the reply
                    // covers all ten cells ending in that digit.
                    final String bidNo = String.valueOf(400 + idx);

                    final SharePrefManager prefhelper = SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = prefhelper.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String balnce = jsonObject.getString("balnce");
                                    jsonObject.getString("mybidsno");
                                    TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));

                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));

                                    //mark every number of this column in the grid
                                    for (int y = 0;y<10;y++) {
                                        String xb = String.valueOf(y);
                                        // The string is "0", the row digit and the column digit,
                                        // so parseInt gives y*10+idx, the grid index of row y in
                                        // this column. For y=3 and idx=7 it is "037", then 37,
                                        // shown as 437.
                                        String bn = "0" + xb + idx;
                                        int xId = Integer.parseInt(bn);

                                        String bx = String.valueOf(xId + 400);
                                        final SharePrefManager prefhelper3 = SharePrefManager.getInstance(requireContext().getApplicationContext());
                                        // The same amount is stored for each of the ten numbers of
                                        // the column, although the request carried only the base
                                        // number.
                                        prefhelper3.TripleNumberBids(bx, bidAmt);

                                        final SharePrefManager prefhelper2 = SharePrefManager.getInstance(requireContext().getApplicationContext());
                                        String getPlaceAmount = prefhelper2.getBidTriple(bx);

                                        btn[xId].setTextColor(Color.WHITE);
                                        btn[xId].setTextSize(10);
                                        btn[xId].setText(Html.fromHtml("<h1>"+bx +"</h1>"+"<p>"+ getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                        btn[xId].setBackgroundResource(R.drawable.centre_button_bid);
                                    }



                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();
                                params.put("ag", StoreTxtMobile);
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                params.put("bdtp1", "v");

                                return params;
                            }
                        };
                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    }
                    else
                        {
                        Toast.makeText(getContext().getApplicationContext(),"Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        //Right vertical 10 buttonzzzzzz
        final Button[] AllBidbtnxp = new Button[10];
        for (int xb = 0;xb<10;xb++) {

            AllBidbtnxp[xb] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //giving the button upper left corner
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;
            final int topMarginx = xb * BtnWidth;
            // This column sits right of the grid, in column 10, with one arrow per row. The bottom
            // right corner stays empty.
            final int leftMarginx = 10 * BtnWidth;
            rel_btnxpk.setMargins(leftMarginx, topMarginx, 0, 0);
            AllBidbtnxp[xb].setId(xb);
            AllBidbtnxp[xb].setTextSize(10);
            AllBidbtnxp[xb].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[xb].setLayoutParams(rel_btnxpk);
            int idx = AllBidbtnxp[xb].getId();
            pickerLayout.addView(AllBidbtnxp[xb]);

            AllBidbtnxp[xb].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Row arrow xb covers grid indices xb*10 to xb*10+9. For xb=2 that is 20..29,
                    // shown as 420..429, and 420 is the number sent.
                    int startNo = idx * 10;
                    final int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    final String bidNo = String.valueOf(400 + startNo);

                    final SharePrefManager prefhelper = SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = prefhelper.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String balnce = jsonObject.getString("balnce");
                                    jsonObject.getString("mybidsno");
                                    TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));

                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));

                                    //mark every number of this row in the grid
                                    for (int j = startNo;j<startNo+10;j++) {
                                        String bidNoz = String.valueOf(j + 400);
                                        final SharePrefManager prefhelper3 = SharePrefManager.getInstance(requireContext().getApplicationContext());
                                        prefhelper3.TripleNumberBids(bidNoz, bidAmt);
                                        final SharePrefManager prefhelper2 = SharePrefManager.getInstance(requireContext().getApplicationContext());
                                        String getPlaceAmount = prefhelper2.getBidTriple(bidNoz);

                                        btn[j].setTextColor(Color.WHITE);
                                        btn[j].setTextSize(10);
                                        btn[j].setText(Html.fromHtml("<h1>"+bidNoz +"</h1>"+"<p>"+ getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                        btn[j].setBackgroundResource(R.drawable.centre_button_bid);
                                    }



                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();
                                params.put("ag", StoreTxtMobile);
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                params.put("bdtp1", "h");

                                return params;
                            }
                        };
                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    }
                    else
                        {
                        Toast.makeText(getContext().getApplicationContext(),"Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
