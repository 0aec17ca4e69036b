package com.lorvelia;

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

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import static android.text.Html.FROM_HTML_MODE_COMPACT;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public class triplepopup extends DialogFragment {

    private static final String urlBid = "https://bids.example/apinew/bidnow.php";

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
    @BindView(R.id.exitButton)
    ImageView exitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_popup_triple, container, false);
        ButterKnife.bind(this, view);
        addButtons(view);
        return view;
    }

    private double getDencityMobile() {
        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        return dm.density;
    }

    private int btnWidth() {

        WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = Objects.requireNonNull(windowManager).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;


        // The 10 dp margin is kept on both sides. In portrait the width is split into 11 cells: 10
        // grid columns plus the row-bid column. For example, 1080 px wide at density 3 gives
        // margin 30, so (1080 - 60) / 11 = 92 px per cell.
        int Gtmargin = (int) (10 * DPIdensity);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return (width - (Gtmargin * 2)) / 11;
        } else {
            // In landscape the height is divided by 12. The grid plus the column-bid row fills 11
            // cells of that.
            return (height - (Gtmargin * 2)) / 12;
        }


    }

    private void addButtons(View view) {

        RelativeLayout layout = view.findViewById(R.id.tripleContent);

        // Listeners index this array by a button's id, so it must hold all 100 grid buttons and
        // never be reassigned.
        Button[] btn = new Button[100];
        int BtnWidth = btnWidth();
        int rk = 0;
        for (int i = 0; i < 10; i++) {
            for (int h = 0; h < 10; h++) {
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                btn[rk] = new Button(getContext());

                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                // Row i and column h map to offsets i*w and h*w; with w = 92, button "047" sits
                // 368 px down and 644 px across.
                int topMargin = i * BtnWidth;
                int leftMargin = h * BtnWidth;

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                // The id is rk = i*10 + h, so it doubles as the array index and as the number
                // shown. For example, i=4, h=7 gives id 47 and text "047".
                btn[rk].setId(rk);
                btn[rk].setText(String.format("%s%s%s", 0, i, h));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);

                final int idx = btn[rk].getId();

                final String idxText = btn[rk].getText().toString();
                layout.addView(btn[rk]);


                // A number that already has a stored bid is drawn in the bid style at build time,
                // with the number as heading and the stored amount below it.
                SharePrefManager.getInstance(requireContext().getApplicationContext());
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                if (getPlaceAmount != null) {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1><p>" + getPlaceAmount + "</p>", FROM_HTML_MODE_COMPACT));
                }
                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        String bidNo = String.valueOf(idx);
                        String bidNoX;
                        // The id is zero-padded to three digits, e.g. 7 becomes "007" and 47
                        // becomes "047". This matches the keys used to read stored bids when the
                        // grid is built.
                        if (bidNo.length() == 1) {
                            bidNoX = "00" + bidNo;
                        } else if (bidNo.length() == 2) {
                            bidNoX = "0" + bidNo;
                        } else {
                            bidNoX = bidNo;
                        }
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();
                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                        // A bid is posted only while the host's countdown reads more than 11;
                        // otherwise a toast is shown. The countdown text must parse as an integer,
                        // or NumberFormatException is thrown on tap.
                        if (Integer.parseInt(timeRemaining) > 11) {

                            final String finalBidNoX = bidNoX;
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        // getString throws JSONException when a key is absent. So
                                        // "mybidsno" must be present even though its value is not
                                        // used, and any missing key skips both the labels and the
                                        // local update.
                                        String balnce = jsonObject.getString("balnce");
                                        jsonObject.getString("mybidsno");
                                        TextView balance;
                                        // requireActivity throws IllegalStateException if the
                                        // dialog is detached by the time the response arrives.
                                        balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                        balance.setText(String.format("BALANCE : %s", balnce));
                                        String mybidamount = jsonObject.getString("mybids");
                                        TextView mybids;
                                        mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                        mybids.setText(String.format("BIDS : %s", mybidamount));

                                        // The bid is saved under the padded number before being
                                        // read back, so the button shows the amount as stored.
                                        SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(finalBidNoX, bidAmt);
                                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(finalBidNoX);
                                        btn[idx].setTextColor(Color.WHITE);
                                        btn[idx].setTextSize(10);
                                        btn[idx].setText(Html.fromHtml("<h1>" + finalBidNoX + "</h1><p>" + getPlaceAmount + "</p>", FROM_HTML_MODE_COMPACT));
                                        btn[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ag", StoreTxtMobile);
                                    params.put("bdtp", "s");
                                    // This sends the unpadded id, e.g. "47", not the padded "047".
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("route", "3");
                                    return params;
                                }
                            };

                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        } else {
                            Toast.makeText(requireContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                rk++;
            }
        }


        // Row below the grid: each button bids on a whole column of numbers
        Button[] AllBidbtn = new Button[10];
        for (int j = 0; j < 10; j++) {
            AllBidbtn[j] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;
            // This row sits one cell below the last grid row, at 10 * w.
            int topMargin = 10 * BtnWidth;
            int leftMargin = j * BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);

            // Ids 0 to 9 here are only used to capture the column index for the listener below.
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
                    // bidNo is the column digit alone, e.g. "3".
                    final String bidNo = String.valueOf(idx);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    if (Integer.parseInt(timeRemaining) > 11) {

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String balnce = jsonObject.getString("balnce");
                                    jsonObject.getString("mybidsno");
                                    TextView balance;
                                    balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));
                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids;
                                    mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));

                                    // A column bid updates every grid number ending in that digit.
                                    // With bidNo "3", this gives "003", "013", ... "093", which
                                    // parse to indices 3, 13, ... 93.
                                    for (int g = 0; g < 10; g++) {
                                        String bidNoy = "0" + String.valueOf(g) + bidNo;
                                        int idAvi = Integer.parseInt(bidNoy);
                                        SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                        SharePrefManager.getInstance(requireContext().getApplicationContext());

                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                        btn[idAvi].setTextColor(Color.WHITE);
                                        btn[idAvi].setTextSize(10);
                                        btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1><p>" + getPlaceAmount + "</p>", FROM_HTML_MODE_COMPACT));
                                        btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();
                                params.put("ag", StoreTxtMobile);
                                // "t" with "v" marks a column bid; the row buttons send "t" with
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
                        Toast.makeText(requireContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // Column right of the grid: each button bids on a whole row of numbers
        Button[] AllBidbtnxp = new Button[10];
        for (int k = 0; k < 10; k++) {
            AllBidbtnxp[k] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;
            int topMargin = k * BtnWidth;
            // This column sits one cell right of the last grid column, at 10 * w.
            int leftMargin = 10 * BtnWidth;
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
                    // Row k covers the numbers k*10 to k*10+9; e.g. k=4 gives 40 to 49, and "40"
                    // is sent as bidNo. For row 0, "0" is sent.
                    final int startNo = idx * 10;
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    final String bidNo = String.valueOf(startNo);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    if (Integer.parseInt(timeRemaining) > 11) {
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String balnce = jsonObject.getString("balnce");
                                    jsonObject.getString("mybidsno");
                                    TextView balance;
                                    balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));
                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids;
                                    mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));


                                    // This loop variable shadows the outer k. Here it runs over
                                    // grid indices startNo to startNo+9, which are also the array
                                    // positions.
                                    for (int k = startNo; k < startNo + 10; k++) {
                                        String kc = String.valueOf(k);
                                        String bidNoz;
                                        // Padding gives the same three-digit keys as the grid,
                                        // e.g. 5 becomes "005" and 45 becomes "045".
                                        if (kc.length() == 1) {
                                            bidNoz = "00" + String.valueOf(k);
                                        } else if (kc.length() == 2) {
                                            bidNoz = "0" + String.valueOf(k);
                                        } else {
                                            bidNoz = String.valueOf(k);
                                        }
                                        SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                        btn[k].setTextColor(Color.WHITE);
                                        btn[k].setTextSize(10);
                                        btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1><p>" + getPlaceAmount + "</p>", FROM_HTML_MODE_COMPACT));
                                        btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {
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
