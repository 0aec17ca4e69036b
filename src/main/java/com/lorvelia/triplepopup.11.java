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
 * Dialog that lays out a 10 x 10 grid of bid buttons for 900..999. A row of arrows below bids on a
 * whole column, and a column of arrows to the right bids on a whole row.
 */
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

    @OnClick(R.id.button900)
    public void button900(View v){
        // Resets every tab to the plain look, then highlights this one.
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bidpre);

        // Clearing the layout lets a repeated click rebuild the grid instead of stacking a second
        // one. Each rebuild creates a new btn array, and only the new cells' listeners see it.
        RelativeLayout layout = (RelativeLayout) requireView().findViewById(R.id.tripleContent);
        layout.removeAllViews();

        // The index into btn equals the view id and equals the number minus 900. The row and
        // column handlers below rely on this to find the cells they redraw.
        final Button[] btn = new Button[100];
        int BtnWidth = btnWidth();
        int rk=0;
        // 10 x 10 grid of the numbers 900..999
        for (int i = 0; i < 10; i++)
        {
            for (int h = 0; h < 10; h++) {
                // The MATCH_PARENT/WRAP_CONTENT values are overridden by the fixed size set just
                // below.
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(getContext());

                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;

                // Row i and column h become pixel offsets. With a width of 80, i=2 and h=3 give
                // top 160 and left 240.
                int topMargin = i *BtnWidth;
                int leftMargin = h * BtnWidth;
                // For example, rk=37 gives the label "937".
                final int rakesh = (rk + 900);

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                btn[rk].setId(rk);

                btn[rk].setText(String.valueOf(rakesh));

                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);

                btn[rk].setLayoutParams(rel_btn);
                final int idx = btn[rk].getId();
                final String idxText = btn[rk].getText().toString();
                layout.addView(btn[rk]);
                // show the amount already bid on this number
                SharePrefManager.getInstance(requireContext().getApplicationContext());
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                // A null result means no stored amount for this number. In that case the cell
                // keeps its plain look and number-only text.
                if(getPlaceAmount !=null){
                    // idx equals rk here because the id was set to rk above.
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    // Html.fromHtml with a flags argument requires API level 24 or later.
                    btn[idx].setText(Html.fromHtml("<h1>"+idxText+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                }
                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The hosting activity must be a spinner, or this cast throws
                        // ClassCastException.
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        final String bidNo = String.valueOf(idxText);
                        final String bidNoX = String.valueOf(bidNo);

                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();

                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                        // The countdown text must be a plain integer. Integer.parseInt throws
                        // NumberFormatException on anything else.
                        int valAvi = Integer.parseInt(timeRemaining);

                        // Bids are sent only while the countdown is above 11. At 11 or below, only
                        // the "Timeup..." toast is shown.
                        if (valAvi > 11) {

                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                // Any missing key throws JSONException, caught
                                                // below. The labels that were set before the failing
                                                // key stay changed, and nothing after it runs,
                                                // including TripleNumberBids.
                                                String balnce = (jsonObject.getString("balnce"));
                                                // The value is discarded, but getString still throws
                                                // when "mybidsno" is missing. The catch then skips
                                                // storing the bid and redrawing the cell, while the
                                                // balance is not yet set.
                                                jsonObject.getString("mybidsno");

                                                TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));
                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));


                                                // Local storage is written only after the server
                                                // reply parses. A failed or rejected request leaves
                                                // no stored bid for this number.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext())
                                                        .TripleNumberBids(bidNoX, bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                // The amount is read back from storage rather than
                                                // taken from bidAmt, so the cell shows whatever
                                                // TripleNumberBids stored for this number.
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoX);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText(Html.fromHtml("<h1>"+bidNoX+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));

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
                                // A single-cell bid sends "bdtp" "s" with the cell's own number.
                                // The row and column arrows send "t" with the first number plus
                                // "bdtp1".
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ag", StoreTxtMobile);
                                    params.put("bdtp", "s");
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("route", "3");
                                    return params;
                                }
                            };

                            // The reply arrives asynchronously. Its callbacks call requireActivity
                            // and requireContext, which throw IllegalStateException if the dialog
                            // is no longer attached by then.
                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        } else {
                            Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                rk++;
            }
        }

        // arrow buttons below the grid: bid on a whole column
        final Button[] AllBidbtn = new Button[10];
        for (int j = 0; j < 10; j++)
        {
            AllBidbtn[j] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;

            // Ten widths down places the column arrows on the row directly below the last grid
            // row, which is row 9.
            int topMargin = (10) * BtnWidth;
            int leftMargin = j * BtnWidth;

            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);

            // The id equals the column index, and idx below is taken from it.
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);
            final int idx = AllBidbtn[j].getId();

            layout.addView(AllBidbtn[j]);
            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // The column's top number. Column 4 sends "904", and the reply updates 904,
                    // 914, ..., 994.
                    final String bidNo = String.valueOf(idx + 900);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int valAvi = Integer.parseInt(timeRemaining);

                    if (valAvi > 11) {

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = (jsonObject.getString("balnce"));
                                            jsonObject.getString("mybidsno");

                                            TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            // One request covers the whole column, but each of its
                                            // ten cells is stored and redrawn separately here.
                                            for(int g=0;g<10;g++) {
                                                // grid index of row g in this column
                                                String bidNoyx = String.valueOf("0"+g+idx);
                                                final int idAvi = Integer.parseInt(bidNoyx);
                                                final String bidNoy = String.valueOf(idAvi + 900);
                                                
                                                SharePrefManager.getInstance(requireContext().getApplicationContext())
                                                        .TripleNumberBids(bidNoy, bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);

                                                // btn is the array from the grid build that created
                                                // this arrow, so the redraw targets those cells.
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
        // arrow buttons right of the grid: bid on a whole row
        final Button[] AllBidbtnxp = new Button[10];
        for (int k = 0; k < 10; k++)
        {
            AllBidbtnxp[k] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;

            int topMargin = k * BtnWidth;
            // Ten widths across places the row arrows in the column right of the last grid column,
            // which is column 9.
            int leftMargin = (10) * BtnWidth;

            rel_btnxpk.setMargins(leftMargin, topMargin, 0, 0);
            // The id equals the row index, and idx below is taken from it.
            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);
            final int idx = AllBidbtnxp[k].getId();

            layout.addView(AllBidbtnxp[k]);
            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First grid index of the row. Row idx=3 gives 30, so bidNo is "930" and the
                    // reply updates cells 30..39 (930..939).
                    final int startNo = (idx*10);
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    final String bidNo = String.valueOf(startNo+900);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int valAvi = Integer.parseInt(timeRemaining);

                    if (valAvi > 11) {

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = (jsonObject.getString("balnce"));
                                            jsonObject.getString("mybidsno");

                                            TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            // This k is a new variable inside the listener,
                                            // separate from the loop counter that built the
                                            // arrows.
                                            for(int k=startNo;k<(startNo+10);k++) {

                                                final String bidNoz = String.valueOf(k + 900);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext())
                                                        .TripleNumberBids(bidNoz, bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);

                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText(Html.fromHtml("<h1>"+bidNoz+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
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
    /**
     * Restores the triplebid tab's look in the activity before closing the dialog.
     */
    @OnClick(R.id.tripleexit)
    public void exitpopup(View v){
        ((spinner) requireActivity()).triplebid.setBackgroundResource(R.drawable.centre_button_two);
        dismiss();
    }
}
