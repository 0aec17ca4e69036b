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
 * Dialog fragment that draws the triple-digit bid grid and wires up its buttons and bid requests.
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
     * Rebuilds the whole grid of 100 cells labelled 100 to 199, plus a row of ten column buttons
     * underneath and a column of ten row buttons on the right. Only button100 gets the selected
     * background; the other nine are reset.
     */
    @OnClick(R.id.button100)
    public void button100(View view) {
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bidpre);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bid);


        RelativeLayout layout = requireView().findViewById(R.id.tripleContent);
        // Clearing first keeps repeated clicks from stacking a second set of 120 buttons over the
        // first.
        layout.removeAllViews();

        int rk = 0;

        // Final so the column and row listeners below can repaint grid cells. All 100 slots are
        // filled before any of those listeners can run.
        final Button[] btn = new Button[100];

        // Used as the side of every square cell and as the step between neighbouring cells.
        int btnIndex = btnWidth();

        for (int i = 0; i < 10; i++) {

            for (int h = 0; h < 10; h++) {
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                btn[rk] = new Button(this.getContext());

                rel_btn.height = btnIndex;
                rel_btn.width = btnIndex;

                // rk equals i * 10 + h, so cell rk sits at row rk / 10 and column rk % 10. With a
                // step of 90, rk 37 lands at left 630 and top 270.
                int topMargin = i * btnIndex;
                int leftMargin = h * btnIndex;
                // Labels run from 100 for rk 0 to 199 for rk 99.
                int rakesh = rk + 100;


                rel_btn.setMargins(leftMargin, topMargin, 0, 0);

                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));

                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);

                btn[rk].setLayoutParams(rel_btn);

                // These are per-cell copies of rk for the listener. rk changes on every pass, so
                // the anonymous class cannot capture it, while idx and idxText stay fixed for this
                // cell.
                int idx = btn[rk].getId();
                String idxText = btn[rk].getText().toString();
                layout.addView(btn[rk]);

                SharePrefManager.getInstance(requireContext().getApplicationContext());
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                // A cell with a stored amount gets the bid background and a two-line label, number
                // then amount, in smaller text. The rest keep the unselected look at size 14.
                if (getPlaceAmount != null) {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    // FROM_HTML_MODE_COMPACT needs API 24 or later.
                    btn[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1>" + "<p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                }

                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The amount and mobile are read at click time and captured. The request
                        // and the local record therefore use the same amount even if it changes
                        // before the response arrives.
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        String bidNo = String.valueOf(idxText);
                        final String bidNoX = bidNo;

                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();

                        final String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                        // The tick text must parse as an int. Bids are only sent while it is above
                        // 11; at 11 or below only a toast is shown and nothing is stored.
                        if (Integer.parseInt(timeRemaining) > 11) {
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                String balnce = jsonObject.getString("balnce");
                                                // The value is unused, but getString still throws if
                                                // "mybidsno" is missing, and that skips every step
                                                // below.
                                                jsonObject.getString("mybidsno");

                                                TextView balance = (TextView) ((spinner) requireActivity()).findViewById(R.id.balance);
                                                // The balance is shown before "mybids" is read. If
                                                // that key is missing, the balance is already
                                                // updated but the bid is not stored locally.
                                                balance.setText(String.format("BALANCE : %s", balnce));

                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids = (TextView) ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));


                                                // Runs only after a parseable response that has all
                                                // three keys. The label then shows whatever
                                                // getBidTriple returns for this number.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoX, bidAmt);
                                                {
                                                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                    String getPlaceAmount = SharePrefManager.getBidTriple(bidNoX);
                                                    btn[idx].setTextColor(Color.WHITE);
                                                    btn[idx].setTextSize(10);
                                                    btn[idx].setText(Html.fromHtml("<h1>" + bidNoX + "</h1>" + "<p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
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

                                    // A single-number bid sends bdtp "s" with the cell label as
                                    // bidno.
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

        // Row of buttons under the grid: each bids on a whole column
        Button[] AllBidbtn = new Button[10];

        // Column buttons sit one step below the grid's last row; button j stands for grid column
        // j.
        for (int j = 0; j < 10; j++) {
            AllBidbtn[j] = new Button(this.getContext());

            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            rel_btnxp.height = btnIndex;
            rel_btnxp.width = btnIndex;

            int topMargin = btnIndex * 10;
            int leftMargin = j * btnIndex;
            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);

            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);

            // idx equals j and is copied so the listener can capture it.
            int idx = AllBidbtn[j].getId();

            layout.addView(AllBidbtn[j]);

            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // The request names only the column's top cell, so column 7 sends "107"; the
                    // server is told the direction through bdtp1.
                    String bidNo = String.valueOf(idx + 100);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    final String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");

                                            TextView balance = (TextView) ((spinner) requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));

                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = (TextView) ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));


                                            // All ten cells of the column are recorded locally.
                                            // "0" + g + idx gives grid index g * 10 + idx: g 3
                                            // with idx 7 gives "037", then 37, then label 137.
                                            // parseInt drops the leading zero, and this only works
                                            // while idx is a single digit.
                                            for (int g = 0; g < 10; g++) {
                                                String bidNoyx = "0" + String.valueOf(g) + idx;
                                                int idAvi = Integer.parseInt(bidNoyx);
                                                String bidNoy = String.valueOf(idAvi + 100);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1>" + "<p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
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
                                // A line bid sends bdtp "t" with bdtp1 "v" for a column, while the
                                // row buttons send "h".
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

        // Column of buttons right of the grid: each bids on a whole row
        Button[] AllBidbtnxp = new Button[10];
        // Row buttons sit one step right of the grid's last column; button k stands for grid row
        // k.
        for (int k = 0; k < 10; k++) {
            AllBidbtnxp[k] = new Button(this.getContext());

            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            rel_btnxpk.height = btnIndex;
            rel_btnxpk.width = btnIndex;

            int topMargin = k * btnIndex;
            int leftMargin = btnIndex * 10;
            rel_btnxpk.setMargins(leftMargin, topMargin, 0, 0);

            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);

            int idx = AllBidbtnxp[k].getId();

            layout.addView(AllBidbtnxp[k]);

            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is the row's first cell: row 3 gives index 30 and sends bidno "130".
                    int startNo = idx * 10;
                    final int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    String bidNo = String.valueOf(startNo + 100);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");

                                            TextView balance = (TextView) ((spinner) requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));

                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = (TextView) ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            // This k is the response method's own, separate from
                                            // the outer loop's k. It walks the row's ten indices,
                                            // for example 30 to 39 for labels 130 to 139.
                                            for (int k = startNo; k < (startNo + 10); k++) {
                                                String.valueOf(k);
                                                String bidNoz = String.valueOf(k + 100);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1>" + "<p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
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
