package com.lorvelia;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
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
 * Dialog with a 10x10 grid of numbered cells plus a row and a column of arrow buttons. A cell
 * posts a bid on one number, and an arrow posts one for a whole column or row.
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
     * Marks this selector as chosen, with the others reset, then rebuilds the grid for the 500
     * range.
     */
    @OnClick(R.id.button500)
    public void button500(View v){
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bidpre);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bid);
        RelativeLayout layout = requireView().findViewById(R.id.tripleContent);
        // Clearing first keeps repeated clicks from stacking a second grid over the first.
        layout.removeAllViews();
        // Sized to the 10x10 grid. Cells are stored by rk so response handlers can reach them
        // later by index.
        final Button buttons[] = new Button[100];
        // Every cell is a square of this side. With the arrow row and column the layout needs 11
        // times this in both directions.
        int BtnWidth  = btnWidth();
        int rk=0;
        for (int i=0; i<10; i++){
            for(int h=0; h<10; h++){
                // The FILL_PARENT and WRAP_CONTENT sizes are replaced just below, so each cell is
                // square.
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                buttons[rk] = new Button(getContext());

                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;

                // Cells are placed by margins alone, row i down and column h across, so no view
                // depends on another.
                int topMargin = i*BtnWidth;
                int leftMargin = h*BtnWidth;
                // Cell labels are rk+500, so the grid shows 500..599 with row i and column h. For
                // i=3, h=7, rk is 37 and the label is "537".
                int rakesh = rk+500;
                rel_btn.setMargins(leftMargin, topMargin, 0 ,0);

                // The id runs 0..99 and is read back as idx, so idx equals rk and can index
                // buttons[] inside the listener after rk has moved on.
                buttons[rk].setId(rk);
                buttons[rk].setText(String.valueOf(rakesh));
                buttons[rk].setTextSize(14);
                // An unbid cell keeps the same background the chosen selector uses. Placed bids
                // switch to the other drawable.
                buttons[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                buttons[rk].setTextColor(Color.WHITE);
                buttons[rk].setLayoutParams(rel_btn);

                final int idx = buttons[rk].getId();
                final String idxText = buttons[rk].getText().toString();

                layout.addView(buttons[rk]);

                SharePrefManager.getInstance(requireContext().getApplicationContext());
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                // A stored amount for this number redraws the fresh cell in the placed style, so
                // earlier bids survive the grid being rebuilt.
                if(getPlaceAmount != null){
                    buttons[idx].setTextColor(Color.WHITE);
                    buttons[idx].setTextSize(10);
                    buttons[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    // The number goes on top as a heading with the stored amount under it. The
                    // smaller text size lets both lines fit in the square.
                    buttons[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1><p>"+getPlaceAmount+"</p>",Html.FROM_HTML_MODE_COMPACT));
                }

                buttons[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The amount and mobile are read at click time, not when the grid is
                        // built, so a change on the activity applies to the next click.
                        int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        final String bidNo = String.valueOf(idxText);
                        final String bidNoX = bidNo;
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();
                        String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                        // Bids are posted only while the countdown text reads more than 11. At 11
                        // or below only the toast shows. The text must be a plain integer for the
                        // parse.
                        if(Integer.parseInt(timeRemaining) > 11){
                            // A single-cell bid sends bdtp "s" and route "3", while row and column
                            // bids send bdtp "t" with a bdtp1 direction instead.
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                //get balance
                                                String balnce = jsonObject.getString("balnce");
                                                // The value is thrown away, but getString throws
                                                // JSONException when the key is absent, so a reply
                                                // without "mybidsno" skips every update below.
                                                jsonObject.getString("mybidsno");
                                                TextView balance =  ((spinner)requireActivity()).findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));

                                                //get all bids amount
                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids =  ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));

                                                //update button
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoX,bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoX);
                                                buttons[idx].setTextColor(Color.WHITE);
                                                buttons[idx].setTextSize(10);
                                                buttons[idx].setText(Html.fromHtml("<h1>" + bidNoX + "</h1><p>"+getPlaceAmount+"</p>",Html.FROM_HTML_MODE_COMPACT));
                                                buttons[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }}, new Response.ErrorListener(){ @Override public void onErrorResponse(VolleyError error) { }}) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<String, String>();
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
                            Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                rk++;
            }
        }

        //vertical buttons
        final Button[] actBidbtn = new Button[10];
        for (int j=0; j<10; j++){
            actBidbtn[j] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;

            // Arrow buttons sit one row below the grid, one per column j.
            int topMargin = 10*BtnWidth;
            int leftMargin = j*BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0 ,0);

            // The id is read back as idx, so idx equals j, the column this arrow covers.
            actBidbtn[j].setId(j);
            actBidbtn[j].setTextSize(10);
            actBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            actBidbtn[j].setLayoutParams(rel_btnxp);


            final int idx = actBidbtn[j].getId();

            layout.addView(actBidbtn[j]);
            actBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Only the top cell of column idx is sent as bidno. For idx=7 that is "507",
                    // and the reply updates 507, 517 and so on up to 597.
                    int rakesh = idx + 500;
                    final String bidNo = String.valueOf(rakesh);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining) > 11){
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            //get balance
                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            TextView balance =  ((spinner)requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));

                                            //get all bids amount
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids =  ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            //update buttons
                                            for (int g=0; g<10; g++){
                                                // grid index of row g in column idx
                                                String bidNoyx = "0"+String.valueOf(g)+idx;
                                                // The string is "0", the row, then the column. For
                                                // row 3 and column 7 it is "037", which parses to
                                                // 37, the same index the grid loop gave that cell
                                                // (3*10+7), so the stored number is 537.
                                                int idAvi = Integer.parseInt(bidNoyx);
                                                int rakesh = idAvi + 500;
                                                String bidNoy = String.valueOf(rakesh);
                                                // Every cell in the column is stored with the same
                                                // amount, once per row.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoy,bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                                // idAvi matches rk for that cell, so buttons[idAvi]
                                                // is the cell at row g in this column.
                                                buttons[idAvi].setTextColor(Color.WHITE);
                                                buttons[idAvi].setTextSize(10);
                                                buttons[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1><p>"+getPlaceAmount+"</p>",Html.FROM_HTML_MODE_COMPACT));
                                                buttons[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }}, new Response.ErrorListener(){ @Override public void onErrorResponse(VolleyError error) { }}) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("ag", StoreTxtMobile);
                                // bdtp1 "v" marks this as the column request. The row arrows send
                                // "h".
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                params.put("bdtp1", "v");
                                return params;
                            }
                        };
                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    } else {
                        Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        //horizontal buttons
        final Button[] actBidbtnx = new Button[10];
        for (int k=0; k<10; k++){
            actBidbtnx[k] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;

            int topMargin = k*BtnWidth;
            // Row arrows sit one column right of the grid, one per row k.
            int leftMargin = 10*BtnWidth;
            rel_btnxpk.setMargins(leftMargin, topMargin, 0 ,0);

            // The id is read back as idx, so idx equals k, the row this arrow covers.
            actBidbtnx[k].setId(k);
            actBidbtnx[k].setTextSize(10);
            actBidbtnx[k].setBackgroundResource(R.drawable.leftarrow_40);
            actBidbtnx[k].setLayoutParams(rel_btnxpk);


            final int idx = actBidbtnx[k].getId();

            layout.addView(actBidbtnx[k]);
            actBidbtnx[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row k starts at grid index k*10. For k=4, p is 40, bidNo is "540", and the
                    // reply updates cells 540..549.
                    int p = idx*10;
                    int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    final String bidNo = String.valueOf(p+500);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining) > 11){
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            //get balance
                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            TextView balance =  ((spinner)requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));

                                            //get all bids amount
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids =  ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            //update button
                                            for (int k=p; k<p+10; k++){
                                                int xy = k+500;
                                                String bidNoz = String.valueOf(xy);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoz,bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                                // k here is the grid index from the loop above, not
                                                // the row number of the arrow.
                                                buttons[k].setTextColor(Color.WHITE);
                                                buttons[k].setTextSize(10);
                                                buttons[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1><p>"+getPlaceAmount+"</p>",Html.FROM_HTML_MODE_COMPACT));
                                                buttons[k].setBackgroundResource(R.drawable.centre_button_bid);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }}, new Response.ErrorListener(){ @Override public void onErrorResponse(VolleyError error) { }}) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<String, String>();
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
                        Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
