package com.lorvelia;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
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
 * Dialog with range buttons button000 to button900. Tapping button300 fills tripleContent with a
 * 10 by 10 grid of bid cells plus a column strip and a row strip.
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
     * Rebuilds the grid for 300..399 from scratch. Each cell bids on one number, and each arrow
     * bids on a whole column or row at the activity's current bid amount.
     */
    @OnClick({R.id.button300})
    public void button300(View view) {
        // button300 gets the bidpre background and every other range button gets the bid
        // background, marking which range is shown.
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bidpre);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bid);
        // Clearing first makes a repeated tap rebuild the grid rather than add a second copy on
        // top.
        RelativeLayout layout = (requireView().findViewById(R.id.tripleContent));
        layout.removeAllViews();
        // btn is captured by every listener made in this call, so each response updates the
        // buttons of the grid that sent the request.
        Button[] btn = new Button[100];
        int BtnWidth = btnWidth();
        int rk = 0;
        for (int i = 0; i < 10; i++) {
            for (int h = 0; h < 10; h++) {
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(getContext());
                // These override the MATCH_PARENT and WRAP_CONTENT given to the constructor, so
                // every cell is a BtnWidth square.
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                // Every child sits at the top-left of the RelativeLayout and is placed only by its
                // margins, one BtnWidth per step. With a BtnWidth of 90, cell (5, 7) starts at
                // left 630, top 450.
                int topMargin = i * BtnWidth;
                int leftMargin = h * BtnWidth;
                // The label is the cell index plus 300, so row i, column h shows 300 + 10*i + h.
                // Row 5, column 7 shows 357.
                int rakesh = rk + 300;
                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);
                // idx equals rk because the id was set to rk just above. The listener and the
                // response use it to index btn.
                int idx = btn[rk].getId();
                String idxText = btn[rk].getText().toString();
                layout.addView(btn[rk]);
                // Each static SharePrefManager read in this class follows a getInstance call with
                // the application context. Keep that order.
                SharePrefManager.getInstance(requireContext().getApplicationContext());
                // Keyed by the label text, e.g. "357", the same string TripleNumberBids writes
                // after a successful bid.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                // A stored amount switches the cell to the two-line bid form: size 10 text, the
                // bid background, and the number over the amount. Without one, the cell keeps the
                // single number at size 14 on bidpre.
                if (getPlaceAmount != null) {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1>" + "<p>" + getPlaceAmount + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                }
                btn[rk].setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        StringRequest stringRequest;
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        String bidNo = String.valueOf(idxText);
                        String bidNoX = bidNo;
                        SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();
                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                        // The countdown text must be a plain integer, otherwise parseInt throws
                        // before any request is built.
                        int idAvi = Integer.parseInt(timeRemaining);
                        // Bids go out only while more than 11 remains on the countdown. At 11 or
                        // less the user gets only the toast.
                        if (idAvi > 11) {
                            stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                                @Override
                                public void onResponse(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String balnce = jsonObject.getString("balnce");
                                        String mybidsno = jsonObject.getString("mybidsno");
                                        TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                        balance.setText(String.format("BALANCE : %s", balnce));
                                        String mybidamount = jsonObject.getString("mybids");
                                        TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                        mybids.setText(String.format("BIDS : %s", mybidamount));
                                        // The bid is saved locally only after the server reply
                                        // parses. If balnce, mybidsno or mybids is missing,
                                        // getString throws, nothing below runs, and the button
                                        // keeps its old look.
                                        SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext()).TripleNumberBids(bidNoX, bidAmt);
                                        SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoX);
                                        btn[idx].setTextColor(Color.WHITE);
                                        btn[idx].setTextSize(10);
                                        btn[idx].setText(Html.fromHtml("<h1>" + bidNoX + "</h1>" + "<p>" + getPlaceAmount + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                                        btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                // Network failures show no message and write no local record, so
                                // the grid stays as it was.
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ag", StoreTxtMobile);
                                    // Single-cell bids send bdtp "s" and route "3". The strip bids
                                    // send bdtp "t" and a bdtp1 instead of route.
                                    params.put("bdtp", "s");
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("route", "3");
                                    return params;
                                }
                            };
                            RequestHandler.getInstance(triplepopup.this.requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        } else {
                            // 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(triplepopup.this.getContext().getApplicationContext(), "Timeup...", 0).show();
                        }
                    }
                });
                rk++;
            }
        }
        Button[] AllBidbtn = new Button[10];
        for (int j = 0; j < 10; j++) {
            AllBidbtn[j] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;
            // This strip sits one row below the grid, at row 10, with one arrow under each column.
            int topMargin = 10 * BtnWidth;
            int leftMargin = j * BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);
            // idx equals j, the column number, since the id was just set to j.
            int idx = AllBidbtn[j].getId();
            layout.addView(AllBidbtn[j]);
            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    StringRequest stringRequest;
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // The request names the top cell of the column, e.g. column 7 sends 307, with
                    // bdtp "t" and bdtp1 "v". The reply then marks all ten cells of that column.
                    int idAvix = idx + 300;
                    String bidNo = String.valueOf(idAvix);
                    SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int idAvi = Integer.parseInt(timeRemaining);
                    if (idAvi > 11) {
                        stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String balnce = jsonObject.getString("balnce");
                                    String mybidsno = jsonObject.getString("mybidsno");
                                    TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));
                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));
                                    // Every grid button in column idx: indices idx, 10 + idx, ..., 90 + idx
                                    for (int g = 0; g < 10; g++) {
                                        // Builds "0" plus the row digit plus the column digit,
                                        // then parses it, so the leading zero drops out and the
                                        // result is g*10 + idx. With g=4 and idx=7, "047" gives
                                        // 47, the grid button labelled 347. This only works while
                                        // idx is a single digit.
                                        String str = "0" + String.valueOf(g) + idx;
                                        int idAvi = Integer.parseInt(str);
                                        int idAvix = idAvi + 300;
                                        String bidNoy = String.valueOf(idAvix);
                                        SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                        SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                        btn[idAvi].setTextColor(Color.WHITE);
                                        btn[idAvi].setTextSize(10);
                                        btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1>" + "<p>" + getPlaceAmount + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                                        btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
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
                        RequestHandler.getInstance(triplepopup.this.requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    } else {
                        Toast.makeText(triplepopup.this.getContext().getApplicationContext(), "Timeup...", 0).show();
                    }
                }
            });
        }
        Button[] AllBidbtnxp = new Button[10];
        for (int k = 0; k < 10; k++) {
            AllBidbtnxp[k] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;
            // This strip sits one column right of the grid, with one arrow per row. The corner at
            // row 10, column 10 stays empty.
            int topMargin = k * BtnWidth;
            int leftMargin = 10 * BtnWidth;
            rel_btnxpk.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);
            int idx = AllBidbtnxp[k].getId();
            layout.addView(AllBidbtnxp[k]);
            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    StringRequest stringRequest;
                    // The request names the first cell of the row, e.g. row 4 sends 340, with bdtp
                    // "t" and bdtp1 "h".
                    int startNo = idx * 10;
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    int idAvix = startNo + 300;
                    String bidNo = String.valueOf(idAvix);
                    SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int idAvi = Integer.parseInt(timeRemaining);
                    if (idAvi > 11) {
                        stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String balnce = jsonObject.getString("balnce");
                                    String mybidsno = jsonObject.getString("mybidsno");
                                    TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));
                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));
                                    // Row k of the grid holds indices k*10 to k*10+9. For k=4 that
                                    // is 40..49, labelled 340..349. The loop variable is the array
                                    // index, and 300 is added only for the stored key and the
                                    // label.
                                    for (int k = startNo; k < startNo + 10; k++) {
                                        String bidNox = String.valueOf(k);
                                        int idAvix = k + 300;
                                        String bidNoz = String.valueOf(idAvix);
                                        SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                        SharePrefManager.getInstance(triplepopup.this.requireContext().getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                        btn[k].setTextColor(Color.WHITE);
                                        btn[k].setTextSize(10);
                                        btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1>" + "<p>" + getPlaceAmount + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                                        btn[k].setBackgroundResource(R.drawable.centre_button_bid);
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
                        RequestHandler.getInstance(triplepopup.this.requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    } else {
                        Toast.makeText(triplepopup.this.getContext().getApplicationContext(), "Timeup...", 0).show();
                    }
                }
            });
        }
    }

}
