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

public class triplepopup extends DialogFragment {

    @BindView(R.id.button000)
    Button button000;
    @BindView(R.id.button100)
    Button button100;
    @BindView(R.id.button200)
    Button button200;
    @BindView(R.id.button300)
    Button button300;
    @BindView(R.id.button400)
    Button button400;
    @BindView(R.id.button500)
    Button button500;
    @BindView(R.id.button600)
    Button button600;
    @BindView(R.id.button700)
    Button button700;
    @BindView(R.id.button800)
    Button button800;
    @BindView(R.id.button900)
    Button button900;

    // Builds the 600-699 bid grid plus the column (up arrow) and row (left arrow) bulk-bid buttons.
    @OnClick(R.id.button600)
    public void button600(View v) {
        // Only the 600 selector gets the pressed drawable, marking which hundred the grid shows.
        // The other nine are reset so an earlier selection does not stay highlighted.
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bidpre);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bid);

        RelativeLayout layout = requireView().findViewById(R.id.tripleContent);
        // Clears the previous grid and arrow buttons so that pressing the selector again does not
        // stack a second set of views on top.
        layout.removeAllViews();

        // The index into this array is the number minus 600. The click and response handlers below
        // look buttons up here, so index, view id and label must stay in step.
        final Button[] btn = new Button[100];
        int BtnWidth = btnWidth();
        int rk = 0;
        int i;
        for (i = 0; i < 10; i++) {
            for (int h = 0; h < 10; h++) {

                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(this.getContext());
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                // Cells are placed by absolute margins in the RelativeLayout, at row i and column
                // h, so rk = i*10 + h: the tens digit is the row and the units digit is the
                // column. Example: i=3, h=7 gives rk 37, label 637, and margins left 7*w, top 3*w.
                int topMargin = i * BtnWidth;
                int leftMargin = h * BtnWidth;
                int rakesh = rk + 600;
                rel_btn.setMargins(leftMargin, topMargin, 0, 0);

                // The id equals rk and is read back as idx to index btn. The arrow buttons below
                // reuse ids 0-9 in the same layout.
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);

                int idx = btn[rk].getId();
                String idxText = btn[rk].getText().toString();
                layout.addView(btn[rk]);
                SharePrefManager.getInstance(requireContext().getApplicationContext());
                // Null means no amount is stored for this number. The cell then keeps the pressed
                // drawable and its plain number at size 14.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);


                if (getPlaceAmount != null) {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                }

                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The cast assumes the dialog is hosted by the spinner activity. Any other
                        // host throws ClassCastException.
                        int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        String bidNo = String.valueOf(idxText);
                        String bidNoX = bidNo;
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        String StoreTxtMobile = SharePrefManager.getMobile();

                        String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                        // avitick must hold a plain integer, or parseInt throws
                        // NumberFormatException. Bids go out only while it reads 12 or more. At 11
                        // or below only the "Timeup..." toast is shown.
                        if (Integer.parseInt(timeRemaining) > 11) {
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                // This runs when the response arrives. If the dialog
                                                // is no longer attached by then, requireActivity and
                                                // requireContext throw IllegalStateException, which
                                                // this catch does not cover.
                                                JSONObject jsonObject = new JSONObject(response);
                                                // Each getString throws JSONException when its key
                                                // is missing. A response lacking balnce, mybidsno or
                                                // mybids therefore skips the storage and button
                                                // update below. The mybidsno value is discarded, yet
                                                // its absence still aborts the update.
                                                String balnce = jsonObject.getString("balnce");
                                                jsonObject.getString("mybidsno");
                                                TextView balance = ((spinner)requireActivity()).findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));
                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids = ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));

                                                // The bid is stored locally only after the server
                                                // has answered. The cell then shows the amount read
                                                // back from storage, not bidAmt directly.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoX, bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoX);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText(Html.fromHtml("<h1>" + bidNoX + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);



                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        // Network and server errors are dropped: balance, storage
                                        // and cell stay as they were, with no message.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {

                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    // Single-cell bids send bdtp "s" and route "3". The column and
                                    // row buttons send bdtp "t" with bdtp1 "v" or "h" instead.
                                    params.put("ag", StoreTxtMobile);
                                    params.put("bdtp", "s");
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("route", "3");
                                    return params;
                                }
                            };
                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);

                        } else {
                            Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                rk++;
            }
        }
        // One arrow button sits under each grid column, at top 10*w. Button j bids on every number
        // whose units digit is j.
        final Button[] AllBidbtn = new Button[10];
        for (int j = 0; j < 10; j++) {
            AllBidbtn[j] = new Button(this.getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;

            int topMargin = BtnWidth * 10;
            int leftMargin = j * BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);

            final int idx = AllBidbtn[j].getId();
            layout.addView(AllBidbtn[j]);
            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // Only the column's first number goes to the server. For example, j=4 sends
                    // 604 with bdtp1 "v", and the other nine numbers are filled in locally on
                    // success.
                    String bidNo = String.valueOf(idx + 600);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if (Integer.parseInt(timeRemaining) > 11) {
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            TextView balance = ((spinner)requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));


                                            // Every number in this column: tens digit g, units digit idx.
                                            for (int g = 0; g < 10; g++) {

                                                // The leading "0" is dropped by parseInt, so idAvi =
                                                // g*10 + idx. Example: g=5, idx=4 gives "054", then
                                                // 54, the number 654 and cell btn[54].
                                                String bidNoyx = "0"+String.valueOf(g)+idx;
                                                int idAvi = Integer.parseInt(bidNoyx);
                                                String bidNoy = String.valueOf(idAvi+600);
                                                // Each of the ten numbers is stored with the full
                                                // bidAmt.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                            }


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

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

                    } else {
                        Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // One arrow button sits to the right of each grid row, at left 10*w. Button k bids on all
        // ten numbers of that row.
        final Button[] AllBidbtnxp = new Button[10];
        for (int k = 0; k < 10; k++) {
            AllBidbtnxp[k] = new Button(this.getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;

            int topMargin = k * BtnWidth;
            int leftMargin = BtnWidth * 10;
            rel_btnxpk.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);

            final int idx = AllBidbtnxp[k].getId();
            layout.addView(AllBidbtnxp[k]);
            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row k starts at grid index k*10. For example, k=3 sends 630 with bdtp1 "h"
                    // and, on success, updates 630-639, that is btn[30] to btn[39].
                    int startNo = idx * 10;
                    int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    String bidNo = String.valueOf(startNo + 600);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if (Integer.parseInt(timeRemaining) > 11) {
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            TextView balance = ((spinner)requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));


                                            // This k is the grid index 0-99 and shadows the outer
                                            // loop variable inside the anonymous class.
                                            for (int k = startNo; k < (startNo + 10); k++) {

                                                String.valueOf(k);
                                                String bidNoz = String.valueOf(k+600);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                            }


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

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

                    } else {
                        Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
