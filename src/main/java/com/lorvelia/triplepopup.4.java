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

import static android.text.Html.FROM_HTML_MODE_COMPACT;

/**
 * Dialog with ten hundred-selector buttons bound by ButterKnife. The button200 handler builds the
 * 200–299 bidding grid.
 */
public class triplepopup extends DialogFragment {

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

    /**
     * Shows the 200-299 grid: 100 number buttons, a row of column-bid buttons
     * below it and a column of row-bid buttons to its right.
     */
    @OnClick(R.id.button200)
    public void button200(View view) {
        // The pressed hundred gets centre_button_bidpre and the other nine get centre_button_bid.
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bidpre);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bid);
        RelativeLayout myRelativeLayout = (RelativeLayout) requireView().findViewById(R.id.tripleContent);
        // Clears the previous grid so that pressing the button again does not stack a second set
        // of 100 buttons.
        myRelativeLayout.removeAllViews();

        Button[] btn = new Button[100];
        final int BtnWidth = btnWidth();

        int rk = 0;
        for (int i=0; i<10; i++){
            for (int h=0; h<10; h++){

                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                btn[rk] = new Button(getContext());
                // These overwrite the MATCH_PARENT/WRAP_CONTENT passed to the constructor, so
                // every cell is BtnWidth square.
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                // The cells are square, so a grid cell's offset is its row or column times
                // BtnWidth. For example, with BtnWidth 80, i=2 and h=5 give top 160 and left 400.
                int topMargin = (i*BtnWidth);
                int leftMargin = (h*BtnWidth);
                // rk runs 0..99 as i*10 + h. For example, i=3 and h=7 give rk 37 and bid number
                // 237.
                int bidNumber = (rk+200);

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(bidNumber));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);

                btn[rk].setLayoutParams(rel_btn);
                // idx is the id set just above, which equals rk. Every later btn[idx] lookup
                // depends on the view id matching the array index.
                int idx = btn[rk].getId();
                String idxText = btn[rk].getText().toString();

                myRelativeLayout.addView(btn[rk]);

                SharePrefManager.getInstance(requireContext().getApplicationContext());
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                // A null result means nothing is stored for this number, and the button keeps its
                // plain number and the bidpre background. A stored amount switches it to the bid
                // background and shows the number above the amount.
                if (getPlaceAmount != null){
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>"+ idxText +"</h1>"+"<p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
                }

                btn[rk].setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The host activity must be spinner; otherwise the cast throws
                        // ClassCastException.
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        // idxText was captured at build time, before any HTML label replaced the
                        // button text. Because of that, the bid number stays a plain number like
                        // "237" even after the label changes.
                        String bidNo = String.valueOf(idxText);
                        String bidNoX = bidNo;
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        String StoreTxtMobile = SharePrefManager.getMobile();

                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                        // parseInt throws NumberFormatException if the countdown text is not a
                        // whole number. Bids are posted only while more than 11 remains; at 11 or
                        // below, only the toast shows.
                        int timeRemain = Integer.parseInt(timeRemaining);
                        if (timeRemain > 11){
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                // Any missing key or malformed body throws
                                                // JSONException. The updates after that point are
                                                // then skipped, and nothing is stored locally.
                                                JSONObject jsonObject = new JSONObject(response);
                                                String balnce = jsonObject.getString("balnce");
                                                // The value is discarded, but getString throws if
                                                // "mybidsno" is absent. That skips the
                                                // balance-independent updates below it.
                                                jsonObject.getString("mybidsno");
                                                TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));

                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));
                                                // The bid is stored locally only after the server
                                                // response parses. A failed request leaves both the
                                                // store and the button unchanged.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoX,bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoX);
                                                // The label shows whatever getBidTriple returns
                                                // after the store call above.
                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText(Html.fromHtml("<h1>"+ bidNoX +"</h1>"+"<p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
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

                                    // A single-number bid sends bdtp "s" with route "3". The
                                    // column and row bids send bdtp "t" and add bdtp1.
                                    params.put("bdtp", "s");
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("route", "3");
                                    //returning parameter
                                    return params;
                                }
                            };
                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        }
                        else {
                            Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                rk++;
            }
        }

        Button[] AllBidbtn = new Button[10];
        for (int j=0; j<10; j++){
            AllBidbtn[j] = new Button(getContext());

            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;

            int x = (BtnWidth*10);
            int y = (j*BtnWidth);

            // setMargins takes left, top: left is j*BtnWidth and top is 10*BtnWidth. That puts
            // this row directly under the grid, one button per column.
            rel_btnxp.setMargins(y, x, 0, 0);

            // idx equals j, the column index 0..9, and it is used both for bidNo and for the btn
            // indexes in the response.
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);
            int idx = AllBidbtn[j].getId();

            myRelativeLayout.addView(AllBidbtn[j]);

            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // The column bid is sent as its lowest number, 200 + idx. For example, idx=4
                    // sends "204" and the response updates 204, 214 … 294.
                    int startNo = (200 + (idx));
                    String bidNo = String.valueOf(startNo);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int timeRemain = Integer.parseInt(timeRemaining);
                    if (timeRemain > 11){
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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

                                            // every number in this column: g*10 + idx
                                            for (int g=0; g<10; g++){
                                                // Builds "0", g and idx as text and parses it, so
                                                // the leading zero drops and idAvi is g*10 + idx.
                                                // For example, g=3 and idx=7 give "037", which
                                                // parses to 37 and becomes bid number 237. idAvi
                                                // indexes btn directly, so it must stay within
                                                // 0..99.
                                                String bidNoyx = "0"+String.valueOf(g)+ idx;
                                                int idAvi = Integer.parseInt(bidNoyx);
                                                String bidNoy = String.valueOf(idAvi+200);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoy,bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText(Html.fromHtml("<h1>"+ bidNoy +"</h1>"+"<p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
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
                                // "v" marks the column bid, and the row bid sends "h".
                                params.put("bdtp1", "v");
                                //returning parameter
                                return params;
                            }
                        };
                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    }
                    else {
                        Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        Button[] AllBidbtnxp = new Button[10];
        for (int k=0; k<10; k++){
            AllBidbtnxp[k] = new Button(getContext());

            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;

            int y = (k*BtnWidth);
            int x = (BtnWidth*10);

            // Here left is 10*BtnWidth and top is k*BtnWidth. That puts this column to the right
            // of the grid, one button per row.
            rel_btnxpk.setMargins(x, y, 0, 0);

            // idx equals k, the row index 0..9.
            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);
            int idx = AllBidbtnxp[k].getId();
            myRelativeLayout.addView(AllBidbtnxp[k]);

            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    int f = 10;
                    // The row bid is sent as its first number, 200 + 10*idx. For example, idx=4
                    // sends "240".
                    int startNo = (f*(idx));
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    String bidNo = String.valueOf(200 + startNo);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int timeRemain = Integer.parseInt(timeRemaining);
                    if (timeRemain > 11){
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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

                                            // Covers one grid row, startNo to startNo+9. For
                                            // example, idx=4 gives startNo 40, so buttons 40..49
                                            // are updated and numbers 240..249 are stored. The k
                                            // declared here is separate from the outer loop's k.
                                            for (int k=startNo; k<(startNo+10); k++){
                                                String bidNoz = String.valueOf(k+200);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoz,bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText(Html.fromHtml("<h1>"+ bidNoz +"</h1>"+"<p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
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
                                //returning parameter
                                return params;
                            }
                        };
                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    }
                    else {
                        Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
