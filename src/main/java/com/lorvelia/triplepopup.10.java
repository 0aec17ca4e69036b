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
 * Dialog for choosing three-digit numbers. The series buttons 000 to 900 are bound by Butter
 * Knife, and only button800 has a click handler in this class.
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

    /**
     * Shows the 800 series. It marks button800 as selected with the bidpre background and resets
     * the other nine. It then rebuilds tripleContent as a 10 x 10 grid of 800 to 899, plus a
     * bottom row of column bids and a right column of row bids. Every bid uses the amount from the
     * host activity.
     */
    @OnClick({R.id.button800})
    public void button800(View v){
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bidpre);
        button900.setBackgroundResource(R.drawable.centre_button_bid);

        //Dynamic btns start
        RelativeLayout  layout = (RelativeLayout) requireView().findViewById(R.id.tripleContent);
        // Clears the previous grid so that repeated clicks don't stack a second set of 120 buttons
        // (100 grid, 10 bottom, 10 side) on top of the first.
        layout.removeAllViews();

        // Indexed 0 to 99 by rk. Declared final so the click and response listeners can reach
        // these buttons after the loop ends.
        final Button btn[] = new Button[100];
        final int BtnWidth  = btnWidth();

        // 10 x 10 grid of the numbers 800..899
        int rk=0;
        for(int i=0;i<10;i++) {
            for (int h = 0; h < 10; h++) {
                // generate button
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                btn[rk] = new Button(getContext());

                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;

                // Buttons are placed only through top and left margins, so each is offset from the
                // layout's top-left corner. Row i is the tens digit and column h the units digit;
                // for example, i=2, h=5 is 825 at (5w, 2w).
                int topMargin = i * BtnWidth;
                int leftMargin = h * BtnWidth;
                int rakesh =rk+800;

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                // The id doubles as the index into btn and always equals rk, so the number is id +
                // 800. The response handlers below find buttons by these indices.
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);
                // Captured for the listener; idx equals rk, and idxText is the number without the
                // amount, e.g. "825".
                final int idx = btn[rk].getId();
                final String idxText = btn[rk].getText().toString();
                layout.addView(btn[rk]);


                SharePrefManager.getInstance(requireContext().getApplicationContext());
                // Every static SharePrefManager read in this class follows a getInstance call;
                // keep that pairing.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);

                // A null amount means no bid is stored for this number. Otherwise the button shows
                // the number above the amount, in smaller text, on the bid background.
                if (getPlaceAmount != null) {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    // Html.FROM_HTML_MODE_COMPACT requires API level 24 or higher.
                    btn[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));

                }


                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The host activity must be a spinner, or this cast throws.
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        final String bidNo = String.valueOf(idxText);
                        final String bidNoX = bidNo;

                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();

                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                        // A bid is sent only while the countdown text in avitick is above 11: "12"
                        // sends, and "11" shows Timeup. parseInt throws NumberFormatException if
                        // that text is not a plain integer.
                        if (Integer.parseInt(timeRemaining) > 11) {
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                String balnce = jsonObject.getString("balnce");
                                                jsonObject.getString("mybidsno");
                                                // requireActivity and requireContext throw
                                                // IllegalStateException if the fragment is no longer
                                                // attached when the response arrives.
                                                TextView balance = ((TextView) ((spinner) requireActivity()).findViewById(R.id.balance));
                                                balance.setText(String.format("BALANCE : %s", balnce));

                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids = ((TextView) ((spinner) requireActivity()).findViewById(R.id.allbidss));
                                                mybids.setText(String.format("BIDS : %s", mybidamount));


                                                // The bid is stored locally only after the response
                                                // parses and has the expected keys. A JSONException
                                                // before this line leaves the stored amount and the
                                                // button unchanged.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoX, bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());

                                                // The label shows the stored value read back, not
                                                // bidAmt, so it reflects whatever TripleNumberBids
                                                // keeps for this number.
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
                                        @Override
                                        public void onErrorResponse(VolleyError error) {

                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ag", StoreTxtMobile);
                                    // Single-number bids send bdtp "s" and a route field. The
                                    // column and row bids send bdtp "t" plus bdtp1 instead.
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

        // Bottom row: each button bids on a whole column of the grid
        final Button AllBidbtn[] = new Button[10];

        for(int j=0;j<10;j++)
        {
            AllBidbtn[j] = new Button(getContext());

            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;

            // This row sits just below the ten grid rows, with one button under each column.
            int topMargin = 10*BtnWidth;
            int leftMargin = j*BtnWidth;

            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);

            // idx equals j, the column digit 0 to 9.
            final int idx = AllBidbtn[j].getId();
            layout.addView(AllBidbtn[j]);

            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // bidno carries the column's first number, idx + 800 (800 to 809), sent with
                    // bdtp "t" and bdtp1 "v". On success, the handler records bidAmt on all ten
                    // numbers of that column.
                    final String bidNo = String.valueOf(idx + 800);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            TextView balance = ((TextView) ((spinner) requireActivity()).findViewById(R.id.balance));
                                            balance.setText(String.format("BALANCE : %s", balnce));

                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = ((TextView) ((spinner) requireActivity()).findViewById(R.id.allbidss));
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            for (int g = 0; g < 10; g++) {
                                                // The string is "0", the row digit g and the column
                                                // digit idx, and parseInt drops the leading zero to
                                                // give the grid index. For g=3, idx=7 this is "037",
                                                // then 37, then btn[37], which shows 837. This
                                                // depends on idx being a single digit.
                                                final String bidNoyx = "0" + String.valueOf(g) + idx;
                                                final int idAvi = Integer.parseInt(bidNoyx);

                                                final String bidNoy = String.valueOf(idAvi + 800);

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

        // Right column: each button bids on a whole row of the grid
        final Button AllBidbtnxp[] = new Button[10];

        for(int k=0;k<10;k++)
        {
            AllBidbtnxp[k] = new Button(getContext());

            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;

            int topMargin = k*BtnWidth;
            // This column sits just right of the ten grid columns, with one button per row. The
            // cell at (10w, 10w) stays empty.
            int leftMargin = 10*BtnWidth;

            rel_btnxpk.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);

            // idx equals k, the row's tens digit 0 to 9.
            final int idx = AllBidbtnxp[k].getId();
            layout.addView(AllBidbtnxp[k]);

            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int startNo = idx*10;
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // The row bid sends the row's first number, startNo + 800 (800, 810, ... 890),
                    // with bdtp1 "h" instead of "v".
                    final String bidNo = String.valueOf(startNo + 800);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            TextView balance = ((TextView) ((spinner) requireActivity()).findViewById(R.id.balance));
                                            balance.setText(String.format("BALANCE : %s", balnce));

                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = ((TextView) ((spinner) requireActivity()).findViewById(R.id.allbidss));
                                            mybids.setText(String.format("BIDS : %s", mybidamount));


                                            // This k shadows the outer loop variable and covers
                                            // the ten indices of one grid row. For idx=4, startNo
                                            // is 40, and btn[40] to btn[49] are updated, the
                                            // numbers 840 to 849.
                                            for (int k=startNo;k<(startNo+10);k++){

                                                final String bidNoz = String.valueOf(k+800);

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

        //Dynamic btn end

    }

}
