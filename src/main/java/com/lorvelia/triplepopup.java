/*
 * Draws a bidding dialog over a spinner host activity. Ten range tabs each rebuild one 10 by 10
 * grid of three-digit numbers, with arrows below it that bid on a whole column and arrows to its
 * right that bid on a whole row. onCreateView binds the tabs and draws the 000 grid; each tab
 * handler clears the same layout and draws its own range. Cell labels show amounts
 * SharePrefManager holds per number. A click reads the bid amount and tick view from the host and
 * posts a Volley form only above 11; a JSON reply updates the host's totals, stores each number
 * and relabels its cells.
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

import androidx.core.text.HtmlCompat;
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

import static android.text.Html.FROM_HTML_MODE_COMPACT;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * The suppression covers the whole class. Nullability warnings on calls such as
 * getContext().getApplicationContext() in the Timeup branches, and on the unchecked findViewById
 * results, are therefore silenced everywhere below rather than call by call.
 */
@SuppressWarnings({"ConstantConditions", "NullableProblems"})
public class triplepopup extends DialogFragment {

    // The endpoint posted to by the three listener kinds in addButtons only. button000 through
    // button900 pass their own addresses inline, so editing this constant changes just the grid
    // drawn when the dialog first opens, not the grids drawn after a tab is tapped.
    private static final String urlBid = "https://bids.example/apinew/bidnow.php";

    //the ten range buttons of the dialog.
    @BindView(R.id.button000)
    Button button000;
    // Each tab field is filled by ButterKnife.bind in onCreateView. Every range handler sets all
    // ten backgrounds, the chosen tab to centre_button_bidpre and the other nine to
    // centre_button_bid, so adding or removing a tab means touching all ten handlers as well as
    // the field list.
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

    // Inflates the grid layout, binds the ButterKnife fields and @OnClick tab handlers, then draws
    // the 000 range into the new view. The tab backgrounds are not set here, so the tabs keep the
    // look given in the layout file until one is tapped.
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because a DialogFragment adds the returned view to its own window;
        // attaching it here as well would give the view two parents.
        View view = inflater.inflate(R.layout.fragment_popup_triple, container, false);
        // Binding has to happen before the view is returned, so that the tab fields are set and
        // the tab click handlers are wired by the time the user can first tap.
        ButterKnife.bind(this, view);
        // The new view is passed in because requireView() throws until onCreateView has returned.
        // That is why addButtons finds tripleContent on this argument while the tab handlers use
        // requireView().
        addButtons(view);
        return view;
    }

    // Reads the display density scale from the application resources, for example 3.0 on a screen
    // with three physical pixels per dp, and returns it widened to double.
    private double getDencityMobile() {
        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        return dm.density;
    }

    // Returns the side in pixels of one square cell. In portrait, 11 cells (ten numbers plus the
    // arrow column) span the width after a 10 dp margin on each side: width 1080 at density 3.0
    // gives margin 30 and (1080 - 60) / 11 = 92 after integer division. In landscape the height is
    // split into 12 instead: height 1080 gives 1020 / 12 = 85. The result is read once per grid
    // build, so a rotation only takes effect on the next draw.
    private int btnWidth() {

        // Objects.requireNonNull turns a missing window service into an immediate
        // NullPointerException rather than one on the next call.
        WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = Objects.requireNonNull(windowManager).getDefaultDisplay();
        Point size = new Point();
        // getSize fills the point with the display size in pixels. Width and height swap with
        // orientation, which is why the axis is chosen by the orientation check below rather than
        // by taking the smaller side.
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        // Same density as getDencityMobile, read again here as a float for the margin.
        float DPIdensity = dm.density;


        // Ten dp converted to pixels and truncated: density 2.625 gives 26.25, stored as 26, and
        // density 3.0 gives 30. The margin is counted on both sides before dividing.
        int Gtmargin = (int) (10 * DPIdensity);
        // Only ORIENTATION_PORTRAIT picks the width; landscape and any other orientation value
        // fall to the height branch.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            return (width - (Gtmargin * 2)) / 11;
        } else {
            return (height - (Gtmargin * 2)) / 12;
        }


    }

    // Draws the 000 range into the passed view: 100 cells labelled 000 to 099, ten up-arrow
    // buttons on the row below and ten left-arrow buttons in the column to the right, all placed
    // by top and left margins inside tripleContent. Each cell keeps its grid index 0 to 99 so a
    // server reply can relabel it, and the 000 keys are padded to three characters so they match
    // the labels and the stored bid keys.
    private void addButtons(View view) {

        // Found on the passed view, since this runs from onCreateView before requireView() can be
        // used.
        RelativeLayout layout = view.findViewById(R.id.tripleContent);

        // The array is captured by every listener below, so a reply always relabels the Button
        // objects made by this call, even if a tab handler has since cleared the layout and built
        // new ones.
        Button[] btn = new Button[100];
        // Computed once and used for the size and margins of all 120 buttons, so the whole grid is
        // laid out for the orientation in force at the time it is drawn.
        int BtnWidth = btnWidth();
        // rk runs 0 to 99 in row-major order, rk = i * 10 + h. It is the index into btn, the view
        // id of the cell and, once padded, the number shown on it.
        int rk = 0;
        for (int i = 0; i < 10; i++) {
            for (int h = 0; h < 10; h++) {
                // The MATCH_PARENT and WRAP_CONTENT sizes given here are overwritten by the fixed
                // height and width below; only the margins place the button inside the
                // RelativeLayout.
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
                btn[rk] = new Button(getContext());

                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                // The margins put cell (i, h) at a fixed pixel offset from the layout's top left
                // corner: with a 92 pixel cell, row 3 column 7 sits 276 down and 644 across. No
                // rule-based alignment is used, so cells never shift when neighbours change size.
                int topMargin = i * BtnWidth;
                int leftMargin = h * BtnWidth;

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                // The view id equals rk, so ids 0 to 99 here and 0 to 9 on the arrow buttons
                // repeat within the same layout; getId below simply gives back rk.
                btn[rk].setId(rk);
                // Formats as "0" followed by the row digit and the column digit, so rk 37 shows
                // 037 and rk 5 shows 005.
                btn[rk].setText(String.format("%s%s%s", 0, i, h));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);

                // Copied into a final local so the click listener can capture this cell's index
                // after rk has moved on.
                final int idx = btn[rk].getId();

                // The label text, for example 037, is the key used to look up a bid already stored
                // for this cell.
                final String idxText = btn[rk].getText().toString();
                // Added to the layout before the stored-bid check; the check only changes text,
                // size and background, so the order does not affect placement.
                layout.addView(btn[rk]);


                // The instance is created with the application context and the result dropped; the
                // lookup that follows is a static call on the class, and every handler below keeps
                // this same order.
                SharePrefManager.getInstance(requireContext().getApplicationContext());
                // A null result means nothing is stored for this number, and the cell keeps the
                // plain look and 14 sp label set above.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                // A stored bid switches the cell to the bid drawable, a smaller 10 sp text and a
                // two-part label, the same look a reply gives a cell after a successful bid.
                if (getPlaceAmount != null) {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    // The label becomes the number as a heading with the stored amount in a
                    // paragraph below it, parsed as compact HTML; both values are placed in the
                    // markup as they are.
                    btn[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1><p>" + getPlaceAmount + "</p>", FROM_HTML_MODE_COMPACT));
                }
                // Bids on this one cell. The amount and the tick value are read when the cell is
                // tapped, not when the grid was drawn, so changes made in the host after drawing
                // count. Each tap sends its own request; nothing here blocks a second tap while
                // one is in flight.
                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getBidAmount returns an int that is sent and stored as its decimal text,
                        // for example 50 becomes "50".
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        // Pads the grid index to three characters for the storage key and the
                        // label: "5" becomes 005 and "42" becomes 042.
                        String bidNo = String.valueOf(idx);
                        String bidNoX;
                        if (bidNo.length() == 1) {
                            bidNoX = "00" + bidNo;
                        } else if (bidNo.length() == 2) {
                            bidNoX = "0" + bidNo;
                        } else {
                            bidNoX = bidNo;
                        }
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        // The mobile value is read from SharePrefManager at tap time and sent as
                        // the ag form field.
                        final String StoreTxtMobile = SharePrefManager.getMobile();
                        // The tick view's text is parsed with Integer.parseInt, which throws
                        // NumberFormatException if it is empty, signed oddly or not a whole
                        // number, so the tap then fails before any request is built.
                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                        // The bid is sent only while the shown value is 12 or more; at 11 or below
                        // the Timeup toast appears and nothing is sent or stored.
                        if (Integer.parseInt(timeRemaining) > 11) {

                            // Needed because bidNoX is assigned in three branches and so is not
                            // effectively final for the anonymous classes below.
                            final String finalBidNoX = bidNoX;
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            // A form POST to urlBid. Volley calls the reply listener and the error
                            // listener on the main thread, so both may touch views directly.
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid, new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    try {
                                        // A reply that is not a JSON object throws JSONException
                                        // here and ends in the error toast with nothing on screen
                                        // or in storage changed.
                                        JSONObject jsonObject = new JSONObject(response);
                                        String balnce = jsonObject.getString("balnce");
                                        // The value is dropped, but getString still throws when
                                        // mybidsno is missing, so such a reply stops before the
                                        // balance is shown.
                                        jsonObject.getString("mybidsno");
                                        TextView balance;
                                        // The views are found on the held activity each time, so
                                        // the reply writes into whatever balance and allbidss
                                        // views the host shows at that moment.
                                        balance = game.findViewById(R.id.balance);
                                        // Keys are read in the order balnce, mybidsno, mybids, so
                                        // a reply missing only mybids still updates the balance
                                        // line before the exception skips the rest.
                                        balance.setText(String.format("BALANCE : %s", balnce));
                                        String mybidamount = jsonObject.getString("mybids");
                                        TextView mybids;
                                        mybids = game.findViewById(R.id.allbidss);
                                        mybids.setText(String.format("BIDS : %s", mybidamount));

                                        // Records this bid under the padded key and then reads the
                                        // stored value back, so the cell shows whatever the store
                                        // now holds for, say, 037 rather than just the amount of
                                        // this tap.
                                        SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(finalBidNoX, bidAmt);
                                        SharePrefManager.getInstance(game.getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(finalBidNoX);
                                        // Only cell idx changes; btn is the array captured from
                                        // this grid build.
                                        btn[idx].setTextColor(Color.WHITE);
                                        btn[idx].setTextSize(10);
                                        btn[idx].setText(Html.fromHtml("<h1>" + finalBidNoX + "</h1><p>" + getPlaceAmount + "</p>", FROM_HTML_MODE_COMPACT));
                                        btn[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                    } catch (JSONException e) {
                                        // The toast uses the held activity's context rather than
                                        // requireContext(), which throws once the dialog is
                                        // detached. Local storage is untouched because storing
                                        // comes after all three keys are read.
                                        e.printStackTrace();
                                        Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    // Any Volley failure, such as no network, a timeout or an
                                    // error status, lands here: no key is read, nothing is stored
                                    // and the cell keeps its look.
                                    Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                }
                            }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    // Single-cell bids send the mobile as ag, bdtp "s", the
                                    // unpadded grid index as bidno (5 rather than 005), the amount
                                    // and route "3"; only storage and the label use the padded
                                    // form.
                                    params.put("ag", StoreTxtMobile);
                                    params.put("bdtp", "s");
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("route", "3");
                                    return params;
                                }
                            };

                            // The request is handed to RequestHandler's queue, obtained with the
                            // application context rather than the fragment.
                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        } else {
                            // Shown at 11 and below; the tapped cell keeps its current label and
                            // no request is built.
                            Toast.makeText(requireContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Incremented last, after idx and idxText have been copied, so each listener holds
                // its own cell's index.
                rk++;
            }
        }


        // Row below the grid: each button bids on a whole column of numbers
        Button[] AllBidbtn = new Button[10];
        // Bottom row: arrow j bids on every number whose last digit is j, that is grid indices j,
        // 10 + j and so on up to 90 + j.
        for (int j = 0; j < 10; j++) {
            AllBidbtn[j] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;
            // Row 10 sits just below the ten grid rows: with a 92 pixel cell the arrows start 920
            // pixels down.
            int topMargin = 10 * BtnWidth;
            int leftMargin = j * BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);

            // Ids 0 to 9 repeat the ids of the first ten grid cells; the listeners use the
            // captured idx and never look a view up by id.
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);
            final int idx = AllBidbtn[j].getId();
            layout.addView(AllBidbtn[j]);
            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at tap time, as for single cells; the same amount is applied to each of
                    // the ten numbers.
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // The column digit alone is sent as bidno, for example "7"; together with bdtp
                    // "t" and bdtp1 "v" below it marks a column bid.
                    final String bidNo = String.valueOf(idx);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    // Same gate as single cells: nothing is sent at 11 or below.
                    if (Integer.parseInt(timeRemaining) > 11) {

                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String balnce = jsonObject.getString("balnce");
                                    jsonObject.getString("mybidsno");
                                    TextView balance;
                                    balance = game.findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));
                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids;
                                    mybids = game.findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));

                                    // Marks all ten numbers of the column locally once a reply
                                    // carrying all three keys has parsed; each is stored with the
                                    // full chosen amount, not a share of it.
                                    for (int g = 0; g < 10; g++) {
                                        // Builds the key from row digit g and column digit bidNo:
                                        // g 4 with column 7 gives 047.
                                        String bidNoy = "0" + String.valueOf(g) + bidNo;
                                        // Parsing 047 drops the leading zero, giving 47, which is
                                        // exactly the grid index of row 4 column 7, so the string
                                        // serves as both key and array index.
                                        int idAvi = Integer.parseInt(bidNoy);
                                        SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                        SharePrefManager.getInstance(game.getApplicationContext());

                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                        btn[idAvi].setTextColor(Color.WHITE);
                                        btn[idAvi].setTextSize(10);
                                        btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1><p>" + getPlaceAmount + "</p>", FROM_HTML_MODE_COMPACT));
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
                                // Column bids send bdtp "t" with bdtp1 "v" and carry no route
                                // field, unlike single-cell bids.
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
        // Right column: arrow k bids on every number of grid row k, indices 10k to 10k + 9.
        for (int k = 0; k < 10; k++) {
            AllBidbtnxp[k] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;
            int topMargin = k * BtnWidth;
            // Column 10 sits right of the ten grid columns at ten cell widths across.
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
                    // First grid index of the row: arrow 3 gives 30, so the reply loop covers 30
                    // to 39.
                    final int startNo = idx * 10;
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Sent unpadded, so arrow 0 sends "0" and arrow 3 sends "30".
                    final String bidNo = String.valueOf(startNo);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    if (Integer.parseInt(timeRemaining) > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlBid, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    String balnce = jsonObject.getString("balnce");
                                    jsonObject.getString("mybidsno");
                                    TextView balance;
                                    balance = game.findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));
                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids;
                                    mybids = game.findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));


                                    // This k shadows the outer loop variable and walks the row's
                                    // grid indices; each is padded into the storage key, so 30
                                    // becomes 030 and 7 becomes 007.
                                    for (int k = startNo; k < startNo + 10; k++) {
                                        String kc = String.valueOf(k);
                                        String bidNoz;
                                        if (kc.length() == 1) {
                                            bidNoz = "00" + String.valueOf(k);
                                        } else if (kc.length() == 2) {
                                            bidNoz = "0" + String.valueOf(k);
                                        } else {
                                            bidNoz = String.valueOf(k);
                                        }
                                        SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                        SharePrefManager.getInstance(game.getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                        // k is also the grid index, so btn[k] is exactly the cell
                                        // whose label the padded key names.
                                        btn[k].setTextColor(Color.WHITE);
                                        btn[k].setTextSize(10);
                                        btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1><p>" + getPlaceAmount + "</p>", FROM_HTML_MODE_COMPACT));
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
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                // bdtp1 "h" marks a row bid, where the column arrows send "v".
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

    // Selects the 000 tab and redraws that range the way addButtons does, with requests going to
    // an address given inline. The layout is cleared first, so listeners from any earlier grid are
    // left only on detached buttons, though their pending replies still relabel those detached
    // buttons.
    @OnClick(R.id.button000)
    public void button000(View view) {
        // The chosen tab gets centre_button_bidpre and the other nine centre_button_bid; the same
        // two drawables also mark grid cells without and with a stored bid.
        button000.setBackgroundResource(R.drawable.centre_button_bidpre);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bid);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bid);


        // requireView() is safe to call here because tab clicks can only arrive after onCreateView
        // has returned.
        RelativeLayout layout = requireView().findViewById(R.id.tripleContent);
        // Removes every cell and arrow of the previous range, so its listeners can no longer be
        // tapped.
        layout.removeAllViews();
        // A fresh array per tap, final so the listeners below can capture it; replies therefore
        // update only this build's buttons.
        final Button[] btn = new Button[100];
        // Recomputed on every tap, so a grid drawn after rotating picks up the new cell size.
        int BtnWidth=btnWidth();

        int rk = 0;
        for(int i=0;i<10;i++)
        {
            for(int h=0;h<10;h++)
            {
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(getContext());

                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;

                int topMargin = BtnWidth * i;
                int leftMargin = BtnWidth * h;

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);



                btn[rk].setId(rk);
                // The char '0' and the two digit strings give the same labels as addButtons: row 0
                // column 9 shows 009, row 8 column 1 shows 081.
                btn[rk].setText(String.format("%s%s%s",'0', String.valueOf(i),
                       String.valueOf(h)));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);
                // idx equals rk, copied final so it survives the loop.
                final int idx = btn[rk].getId();
                final String idxText=btn[rk].getText().toString();
                layout.addView(btn[rk]);

                SharePrefManager.getInstance(requireContext().getApplicationContext());


                // The padded label, for example 009, is the lookup key, the same key the reply
                // below stores under.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                if(getPlaceAmount!=null)
                {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    String inner = "<h1>" + idxText + "</h1><p>" + getPlaceAmount + "</p>";
                    btn[idx].setText(Html.fromHtml(inner, Html.FROM_HTML_MODE_COMPACT));
                }



                // Same single-cell flow as in addButtons: read amount and tick, gate at 11, post,
                // then store and relabel on a JSON reply.
                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt= String.valueOf(bidAmtx);
                        // Unpadded index text, for example "9", which becomes the bidno sent to
                        // the server.
                        final String bidNo = String.valueOf(idx);
                        String bidNoX;
                        // Pads to three characters: "9" becomes 009 and "45" becomes 045, matching
                        // the keys this grid reads when drawn.
                        if(bidNo.length()==1)
                        {
                            bidNoX="00"+bidNo;
                        }
                        else if(bidNo.length()==2)
                        {
                            bidNoX="0"+bidNo;
                        }
                        else
                        {
                            bidNoX=bidNo;

                        }


                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();
                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();



                        // bids are only accepted while more than 11 seconds remain
                        if (Integer.parseInt(timeRemaining) > 11) {
                            // bidNoX is reassigned in the branches above, so this final copy is
                            // what the reply listener captures.
                            final String finalBidNoX = bidNoX;
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            // Posts the same five form fields as the single-cell request in
                            // addButtons, to an address given inline.
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                    new Response.Listener<String>()
                                    {
                                        @Override
                                        public void onResponse(String response) {

                                            try {

                                                JSONObject jsonObject = new JSONObject(response);
                                                String balnce = jsonObject.getString("balnce");
                                                // Its value is not kept, but the key must be
                                                // present: getString throws before any view is
                                                // touched when it is missing.
                                                jsonObject.getString("mybidsno");

                                                TextView balance = game.findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));

                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids = game.findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));

                                                // Stores under the padded key so the next redraw of
                                                // the 000 range finds this bid.
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(finalBidNoX,bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                // Read back after storing, so the cell shows the
                                                // stored value for 009 whatever TripleNumberBids
                                                // made of the new amount.
                                                String getPlaceAmount = SharePrefManager.getBidTriple(finalBidNoX);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                String inner = "<h1>" + finalBidNoX + "</h1><p>" + getPlaceAmount + "</p>";
                                                btn[idx].setText(Html.fromHtml(inner, Html.FROM_HTML_MODE_COMPACT));
                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                // The activity's context is used because the dialog
                                                // may already be gone when the reply arrives.
                                                Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                            }


                                        }
                                    },
                                    new Response.ErrorListener() {
                                        // Network and server errors show a toast, and the cell
                                        // keeps its previous look.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {


                                    Map<String, String> params = new HashMap<String, String>();

                                    params.put("ag", StoreTxtMobile);
                                    params.put("bdtp", "s");
                                    // bidNo is the unpadded index, so the server receives 9 while
                                    // the device stores 009.
                                    params.put("bidno", bidNo);
                                    params.put("bidamt", bidAmt);
                                    params.put("route", "3");

                                    return params;
                                }

                            };


                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        }
                        else
                        {
                            Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                        }

                    }


                });
                rk++;
            }




        }



        /* -------UP ARROW GENERATION----------*/

        Button[] AllBidbtn = new Button[10];

        // Bottom-row arrows for the 000 range; arrow j covers grid indices j to 90 + j in steps of
        // 10.
        for(int j=0;j<10;j++)
        {
            AllBidbtn[j]= new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            rel_btnxp.height=BtnWidth;
            rel_btnxp.width=BtnWidth;


            // Ten cells down, directly under grid row 9.
            int topMargin = BtnWidth*10;
            int leftMargin = BtnWidth*j;

            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);

            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);

            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);
            // Equals j; copied into a final local for the listener.
            final int idx = AllBidbtn[j].getId();
            layout.addView(AllBidbtn[j]);



            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    int bidAmtx=((spinner)requireActivity()).getBidAmount();
                    final String bidAmt= String.valueOf(bidAmtx);
                    // One digit, the column, for example "4".
                    final String bidNo = String.valueOf(idx);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining)>11) {

                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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


                                            String bidNoy;
                                            int idAvi ;
                                            for(int g=0;g<10;g++)
                                            {
                                                // Row digit g comes before the column digit: g 2
                                                // with column 4 gives 024.
                                                bidNoy="0"+String.valueOf(g)+bidNo;
                                                // Parsing 024 yields 24, the grid index of row 2
                                                // column 4, which picks the cell to relabel.
                                                idAvi=Integer.parseInt(bidNoy);
                                                // Each of the ten numbers is stored separately with
                                                // the full chosen amount.
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);

                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                String inner = "<h1>" + bidNoy + "</h1><p>" + getPlaceAmount + "</p>";
                                                btn[idAvi].setText(Html.fromHtml(inner, Html.FROM_HTML_MODE_COMPACT));
                                                btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);

                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams() {


                                Map<String, String> params = new HashMap<String, String>();
                                params.put("ag", StoreTxtMobile);
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                // bdtp1 "v" tells the server this was a column bid.
                                params.put("bdtp1", "v");

                                return params;
                            }

                        };


                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                    }
                    else
                    {
                        Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                    }


                }




            });

        }

        /*----------------------LEFT ARROW GENRATION------*/


        Button[]AllBidbtnxp= new Button[10];

        // Right-column arrows for the 000 range; arrow k covers grid indices 10k to 10k + 9.
        for(int k=0;k<10;k++)
        {


            AllBidbtnxp[k]= new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );

            rel_btnxpk.height=BtnWidth;
            rel_btnxpk.width=BtnWidth;



            int topMargin = BtnWidth*k;
            // Ten cells across, directly right of grid column 9.
            int leftMargin = BtnWidth*10;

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


                                                       // First grid index of the row: arrow 6 gives 60.
                                                       int nm = idx*10;

                                                       int bidAmtx=((spinner)requireActivity()).getBidAmount();
                                                       final String bidAmt= String.valueOf(bidAmtx);
                                                       // Sent unpadded: row 0 sends "0", row 6 sends "60".
                                                       final String bidNo =  String.valueOf(nm);


                                                       SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                       final String StoreTxtMobile = SharePrefManager.getMobile();
                                                       String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                                                       if(Integer.parseInt(timeRemaining)>11) {


                                                           // The game screen is held here, so a reply
                                                           // that comes after the dialog closes still
                                                           // reaches it.
                                                           final spinner game = (spinner) requireActivity();
                                                           StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                                                   new Response.Listener<String>() {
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


                                                                               String bidNoz;

                                                                               // This k shadows the enclosing loop variable and
                                                                               // runs over grid indices nm to nm + 9.
                                                                               for(int k=nm;k<nm+10;k++)
                                                                               {

                                                                                   String kc = String.valueOf(k);
                                                                                   // Pads to three characters: 7 becomes 007 and 63
                                                                                   // becomes 063, the form the cell labels use.
                                                                                   if(kc.length()==1)
                                                                                   {
                                                                                       bidNoz="00"+String.valueOf(k);
                                                                                   }
                                                                                   else if(kc.length()==2)
                                                                                   {
                                                                                       bidNoz="0"+String.valueOf(k);
                                                                                   }
                                                                                   else
                                                                                   {
                                                                                       bidNoz=String.valueOf(k);
                                                                                   }
                                                                                   SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz,bidAmt );


                                                                                   SharePrefManager.getInstance(game.getApplicationContext());
                                                                                   String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);

                                                                                   // k is the grid index of the padded key, so the
                                                                                   // matching cell is relabelled.
                                                                                   btn[k].setTextColor(Color.WHITE);
                                                                                   btn[k].setTextSize(10);
                                                                                   String inner = "<h1>" + bidNoz + "</h1><p>" + getPlaceAmount + "</p>";
                                                                                   btn[k].setText(Html.fromHtml(inner, Html.FROM_HTML_MODE_COMPACT));
                                                                                   btn[k].setBackgroundResource(R.drawable.centre_button_bid);

                                                                               }

                                                                           } catch (JSONException e) {
                                                                               e.printStackTrace();
                                                                               Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                                                           }

                                                                       }
                                                                   },
                                                                   new Response.ErrorListener() {
                                                                       @Override
                                                                       public void onErrorResponse(VolleyError error) {
                                                                           Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                                                       }
                                                                   }) {
                                                               @Override
                                                               protected Map<String, String> getParams() {


                                                                   Map<String, String> params = new HashMap<String, String>();
                                                                   params.put("ag", StoreTxtMobile);
                                                                   params.put("bdtp", "t");
                                                                   params.put("bidno", bidNo);
                                                                   params.put("bidamt", bidAmt);
                                                                   // bdtp1 "h" marks a row bid.
                                                                   params.put("bdtp1", "h");


                                                                   return params;
                                                               }

                                                           };


                                                           RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                                                       }
                                                       else
                                                       {
                                                           Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                                                       }
                                                   }

                                               });



        }

    }

    // Selects the 100 tab and draws 100 to 199. The label here is the plain sum of 100 and the
    // grid index, so no padding is needed: the same text is the label, the storage key and the
    // bidno sent to the server.
    @OnClick(R.id.button100)
    public void button100(View view) {
        // Only button100 takes the selected look; the other nine tabs are reset.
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


        // Cleared before the new grid is drawn, so only the 100 range is on screen afterwards.
        RelativeLayout layout = requireView().findViewById(R.id.tripleContent);
        layout.removeAllViews();

        int rk = 0;

        // Fresh per tap and captured by this build's listeners.
        final Button[] btn = new Button[100];

        // Holds the cell side in pixels from btnWidth; it sizes and places every button below.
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

                int topMargin = i * btnIndex;
                int leftMargin = h * btnIndex;
                // The number shown on the cell: rk 37 gives 137, rk 99 gives 199.
                int rakesh = rk + 100;


                rel_btn.setMargins(leftMargin, topMargin, 0, 0);

                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));

                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);

                btn[rk].setLayoutParams(rel_btn);

                // Same value as rk; not declared final but never reassigned, so the listener can
                // capture it.
                int idx = btn[rk].getId();
                String idxText = btn[rk].getText().toString();
                layout.addView(btn[rk]);

                SharePrefManager.getInstance(requireContext().getApplicationContext());
                // Keyed by the three-digit label, for example 137.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                if (getPlaceAmount != null) {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1>" + "<p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                }

                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        // The label text itself, for example "137", serves as bidno and as storage
                        // key.
                        String bidNo = String.valueOf(idxText);

                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();

                        // Parsed only for the gate; a non-numeric tick text throws
                        // NumberFormatException.
                        final String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                        if (Integer.parseInt(timeRemaining) > 11) {
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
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


                                                // Stored under the same key the grid reads when it
                                                // is drawn again.
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNo, bidAmt);
                                                {
                                                    SharePrefManager.getInstance(game.getApplicationContext());
                                                    String getPlaceAmount = SharePrefManager.getBidTriple(bidNo);
                                                    btn[idx].setTextColor(Color.WHITE);
                                                    btn[idx].setTextSize(10);
                                                    btn[idx].setText(Html.fromHtml("<h1>" + bidNo + "</h1>" + "<p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                                                }

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();

                                    params.put("ag", StoreTxtMobile);
                                    params.put("bdtp", "s");
                                    // Here bidno is the three-digit label, unlike the 000 range
                                    // which sends the unpadded index.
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

            int idx = AllBidbtn[j].getId();

            layout.addView(AllBidbtn[j]);

            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // Column's first number: arrow 7 sends 107.
                    String bidNo = String.valueOf(idx + 100);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    final String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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


                                            // Walks the ten rows of the column; g is the tens
                                            // digit of the grid index.
                                            for (int g = 0; g < 10; g++) {
                                                // "0", g and idx join into a key such as 047 for g 4
                                                // and idx 7.
                                                String bidNoyx = "0" + String.valueOf(g) + idx;
                                                // 047 parses to 47, the grid index, which selects
                                                // the cell.
                                                int idAvi = Integer.parseInt(bidNoyx);
                                                // Adds the range base: 47 becomes 147, both key and
                                                // label.
                                                String bidNoy = String.valueOf(idAvi + 100);

                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1>" + "<p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();

                                params.put("ag", StoreTxtMobile);
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                // bdtp1 "v": column bid, with bidno the column's first number.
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
                    // First grid index of the row: arrow 3 gives 30.
                    int startNo = idx * 10;
                    final int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // The row's first number: arrow 3 sends 130.
                    String bidNo = String.valueOf(startNo + 100);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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

                                            // This k shadows the outer loop variable and runs over
                                            // grid indices startNo to startNo + 9.
                                            for (int k = startNo; k < (startNo + 10); k++) {
                                                String.valueOf(k);
                                                // Grid index plus base: 35 becomes 135.
                                                String bidNoz = String.valueOf(k + 100);

                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1>" + "<p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<>();

                                params.put("ag", StoreTxtMobile);
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                // bdtp1 "h": row bid.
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
     * Shows the 200-299 grid: 100 number buttons, a row of column-bid buttons
     * below it and a column of row-bid buttons to its right.
     */
    @OnClick(R.id.button200)
    public void button200(View view) {
        // The 200 tab takes the selected look and the other nine are reset, as in every range
        // handler.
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
        // The same tripleContent layout as the other ranges, cleared so only the 200 grid remains.
        RelativeLayout myRelativeLayout = requireView().findViewById(R.id.tripleContent);
        myRelativeLayout.removeAllViews();

        // Not declared final but never reassigned, so the listeners may capture it.
        Button[] btn = new Button[100];
        // Final and reused for every button in this build.
        final int BtnWidth = btnWidth();

        int rk = 0;
        for (int i=0; i<10; i++){
            for (int h=0; h<10; h++){

                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                btn[rk] = new Button(getContext());
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                int topMargin = (i*BtnWidth);
                int leftMargin = (h*BtnWidth);
                // Label and storage key: rk 37 gives 237.
                int bidNumber = (rk+200);

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(bidNumber));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);

                btn[rk].setLayoutParams(rel_btn);
                int idx = btn[rk].getId();
                String idxText = btn[rk].getText().toString();

                myRelativeLayout.addView(btn[rk]);

                SharePrefManager.getInstance(requireContext().getApplicationContext());
                // Looks up the label, for example 237; null keeps the plain look.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                if (getPlaceAmount != null){
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>"+ idxText +"</h1>"+"<p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
                }

                btn[rk].setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        // The label text as bidno, for example "237".
                        String bidNo = String.valueOf(idxText);
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        String StoreTxtMobile = SharePrefManager.getMobile();

                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                        // Parsed once; NumberFormatException if the tick text is not a whole
                        // number.
                        int timeRemain = Integer.parseInt(timeRemaining);
                        if (timeRemain > 11){
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            // Same form fields as the other single-cell bids; the address is given
                            // inline.
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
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
                                                // Stored under 237; the grid reads this key when
                                                // drawn again.
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNo,bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNo);
                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText(Html.fromHtml("<h1>"+ bidNo +"</h1>"+"<p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<>();
                                    params.put("ag", StoreTxtMobile);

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

            // Here x is the top margin and y the left margin. setMargins takes left first, so
            // setMargins(y, x, 0, 0) puts arrow j at j cells across and ten cells down.
            int x = (BtnWidth*10);
            int y = (j*BtnWidth);

            rel_btnxp.setMargins(y, x, 0, 0);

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
                    // Column's first number: arrow 4 sends 204.
                    int startNo = (200 + (idx));
                    String bidNo = String.valueOf(startNo);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int timeRemain = Integer.parseInt(timeRemaining);
                    if (timeRemain > 11){
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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

                                            // every number in this column: g*10 + idx
                                            for (int g=0; g<10; g++){
                                                String bidNoyx = "0"+String.valueOf(g)+ idx;
                                                // For g 6 and column 4, "064" parses to 64, the grid
                                                // index.
                                                int idAvi = Integer.parseInt(bidNoyx);
                                                // 64 plus 200 gives 264, the key and label.
                                                String bidNoy = String.valueOf(idAvi+200);
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy,bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText(Html.fromHtml("<h1>"+ bidNoy +"</h1>"+"<p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
                                                btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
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

            // In this loop y is the top margin and x the left, the reverse of the column loop
            // above, so setMargins(x, y, 0, 0) places arrow k ten cells across and k cells down.
            int y = (k*BtnWidth);
            int x = (BtnWidth*10);

            rel_btnxpk.setMargins(x, y, 0, 0);

            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);
            int idx = AllBidbtnxp[k].getId();
            myRelativeLayout.addView(AllBidbtnxp[k]);

            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // f is a fixed factor of 10, so startNo is the row's first grid index: arrow 5
                    // gives 50.
                    int f = 10;
                    int startNo = (f*(idx));
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // Sends 250 for arrow 5.
                    String bidNo = String.valueOf(200 + startNo);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int timeRemain = Integer.parseInt(timeRemaining);
                    if (timeRemain > 11){
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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

                                            // This k shadows the outer loop variable and covers
                                            // grid indices 50 to 59 for arrow 5; adding 200 gives
                                            // keys 250 to 259.
                                            for (int k=startNo; k<(startNo+10); k++){
                                                String bidNoz = String.valueOf(k+200);
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz,bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText(Html.fromHtml("<h1>"+ bidNoz +"</h1>"+"<p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
                                                btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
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

    @OnClick({R.id.button300})
    public void button300(View view) {
        // The 300 tab takes the selected look.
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
        // Cleared before redrawing.
        RelativeLayout layout = requireView().findViewById(R.id.tripleContent);
        layout.removeAllViews();
        // Not declared final but never reassigned, so the listeners capture it.
        Button[] btn = new Button[100];
        int BtnWidth = btnWidth();
        int rk = 0;
        for (int i = 0; i < 10; i++) {
            for (int h = 0; h < 10; h++) {
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(getContext());
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                int topMargin = i * BtnWidth;
                int leftMargin = h * BtnWidth;
                // Label and key, for example 337 for rk 37.
                int rakesh = rk + 300;
                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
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
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                if (getPlaceAmount != null) {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1>" + "<p>" + getPlaceAmount + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                }
                btn[rk].setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Declared before the gate and assigned only inside it.
                        StringRequest stringRequest;
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        // The label text as bidno, for example "337".
                        String bidNo = String.valueOf(idxText);
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();
                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                        // The parsed tick value is kept in this int; the gate compares it with 11.
                        int idAvi = Integer.parseInt(timeRemaining);
                        if (idAvi > 11) {
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                                @Override
                                public void onResponse(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String balnce = jsonObject.getString("balnce");
                                        // getString still throws when mybidsno is missing, which
                                        // ends the update before the balance line.
                                        String mybidsno = jsonObject.getString("mybidsno");
                                        TextView balance = game.findViewById(R.id.balance);
                                        balance.setText(String.format("BALANCE : %s", balnce));
                                        String mybidamount = jsonObject.getString("mybids");
                                        TextView mybids = game.findViewById(R.id.allbidss);
                                        mybids.setText(String.format("BIDS : %s", mybidamount));
                                        // Stored under the label key, then read back for the new
                                        // cell text.
                                        SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNo, bidAmt);
                                        SharePrefManager.getInstance(game.getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNo);
                                        btn[idx].setTextColor(Color.WHITE);
                                        btn[idx].setTextSize(10);
                                        btn[idx].setText(Html.fromHtml("<h1>" + bidNo + "</h1>" + "<p>" + getPlaceAmount + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                                        btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                // Network failures show a toast and write no local record, so
                                // the grid stays as it was.
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                }
                            }) {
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
                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        } else {
                            Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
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
            int topMargin = 10 * BtnWidth;
            int leftMargin = j * BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);
            int idx = AllBidbtn[j].getId();
            layout.addView(AllBidbtn[j]);
            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    StringRequest stringRequest;
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // Column's first number: arrow 2 sends 302.
                    int idAvix = idx + 300;
                    String bidNo = String.valueOf(idAvix);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    // Tick value parsed for the gate.
                    int idAvi = Integer.parseInt(timeRemaining);
                    if (idAvi > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String balnce = jsonObject.getString("balnce");
                                    String mybidsno = jsonObject.getString("mybidsno");
                                    TextView balance = game.findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));
                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids = game.findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));
                                    // Every grid button in column idx: indices idx, 10 + idx, ..., 90 + idx
                                    for (int g = 0; g < 10; g++) {
                                        String str = "0" + String.valueOf(g) + idx;
                                        // This int and idAvix below shadow the onClick locals of
                                        // the same names; here they are the grid index and the
                                        // number with base 300, for example 52 and 352.
                                        int idAvi = Integer.parseInt(str);
                                        int idAvix = idAvi + 300;
                                        String bidNoy = String.valueOf(idAvix);
                                        SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                        SharePrefManager.getInstance(game.getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                        btn[idAvi].setTextColor(Color.WHITE);
                                        btn[idAvi].setTextSize(10);
                                        btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1>" + "<p>" + getPlaceAmount + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                                        btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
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
        Button[] AllBidbtnxp = new Button[10];
        for (int k = 0; k < 10; k++) {
            AllBidbtnxp[k] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;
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
                    // Row's first grid index: arrow 8 gives 80.
                    int startNo = idx * 10;
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // Row's first number: 380 for arrow 8.
                    int idAvix = startNo + 300;
                    String bidNo = String.valueOf(idAvix);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    // Tick value for the gate.
                    int idAvi = Integer.parseInt(timeRemaining);
                    if (idAvi > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
                            @Override
                            public void onResponse(String s) {
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    String balnce = jsonObject.getString("balnce");
                                    String mybidsno = jsonObject.getString("mybidsno");
                                    TextView balance = game.findViewById(R.id.balance);
                                    balance.setText(String.format("BALANCE : %s", balnce));
                                    String mybidamount = jsonObject.getString("mybids");
                                    TextView mybids = game.findViewById(R.id.allbidss);
                                    mybids.setText(String.format("BIDS : %s", mybidamount));
                                    // This k shadows the outer loop variable and walks grid
                                    // indices 80 to 89 for arrow 8.
                                    for (int k = startNo; k < startNo + 10; k++) {
                                        // Shadows the onClick local of the same name; here it is
                                        // each cell's number, 380 to 389.
                                        int idAvix = k + 300;
                                        String bidNoz = String.valueOf(idAvix);
                                        SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                        SharePrefManager.getInstance(game.getApplicationContext());
                                        String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                        btn[k].setTextColor(Color.WHITE);
                                        btn[k].setTextSize(10);
                                        btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1>" + "<p>" + getPlaceAmount + "</p>", HtmlCompat.FROM_HTML_MODE_COMPACT));
                                        btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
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

    //on click this button is highlighted while the others are reset, and the 400 range grid is built.
    @OnClick({R.id.button400})
    public void button400(View submit) {
        // The 400 tab takes the selected look.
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

        // The same container as the other ranges, emptied first.
        RelativeLayout pickerLayout = requireView().findViewById(R.id.tripleContent);
        pickerLayout.removeAllViews();
        //the below iteration will  be used to create 100 buttons dynamically using for a 10 by 10 grid.
        final Button[] btn = new Button[100];
        // Final cell side for every button in this build.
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

                // A copy of rk, used only to compute the label.
                final int finalRk = rk;
                // Label: rk 37 gives 437.
                int rakesh = finalRk + 400;

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);

                btn[rk].setLayoutParams(rel_btn);
                int idx = btn[rk].getId();
                final String idxText = btn[rk].getText().toString();
                pickerLayout.addView(btn[rk]);

                // The instance is kept this time, and getBidTriple, a static method as the other
                // handlers show, is called through it; the result is the same as calling it on the
                // class.
                final SharePrefManager prefhelper2 = SharePrefManager.getInstance(requireContext().getApplicationContext());
                // Lookup by label, for example 437.
                String getPlaceAmount = prefhelper2.getBidTriple(idxText);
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

                        final int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        // The label text, for example "437".
                        final String bidNo = String.valueOf(idxText);

                        // The mobile is read through the kept instance; getMobile is the same
                        // static method.
                        final SharePrefManager prefhelper = SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = prefhelper.getMobile();
                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                        if (Integer.parseInt(timeRemaining) > 11) {

                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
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

                                        // Store then read back under the label key, so the cell
                                        // shows the stored amount for 437.
                                        final SharePrefManager prefhelper3 = SharePrefManager.getInstance(game.getApplicationContext());
                                        prefhelper3.TripleNumberBids(bidNo, bidAmt);

                                        final SharePrefManager prefhelper2 = SharePrefManager.getInstance(game.getApplicationContext());
                                        String getPlaceAmount = prefhelper2.getBidTriple(bidNo);
                                        btn[idx].setTextColor(Color.WHITE);
                                        btn[idx].setTextSize(10);
                                        btn[idx].setText(Html.fromHtml("<h1>"+bidNo +"</h1>"+"<p>"+ getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                        btn[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError volleyError) {
                                    Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                }
                            }) {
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
        // Bottom row for the 400 range; arrow x covers indices x, 10 + x, up to 90 + x.
        for (int x = 0;x<10;x++) {

            AllBidbtn[x] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //给Button左上角位置设置左右间距
            rel_btnxp.height = BtnWidth;
            rel_btnxp.width = BtnWidth;
            // Ten cells down, under row 9.
            final int topMarginx = BtnWidth * 10;
            final int leftMarginx = x * BtnWidth;
            rel_btnxp.setMargins(leftMarginx, topMarginx, 0, 0);
            AllBidbtn[x].setId(x);
            AllBidbtn[x].setTextSize(10);
            AllBidbtn[x].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[x].setLayoutParams(rel_btnxp);
            // Equals x.
            int idx = AllBidbtn[x].getId();
            pickerLayout.addView(AllBidbtn[x]);

            AllBidbtn[x].setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    final int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Column's first number: arrow 3 sends 403.
                    final String bidNo = String.valueOf(400 + idx);

                    final SharePrefManager prefhelper = SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = prefhelper.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {

                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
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

                                    //mark every number of this column in the grid
                                    for (int y = 0;y<10;y++) {
                                        String xb = String.valueOf(y);
                                        // Row digit then column digit: row 5, column 3 gives 053.
                                        String bn = "0" + xb + idx;
                                        // 053 parses to 53, the grid index.
                                        int xId = Integer.parseInt(bn);

                                        // 53 plus 400 gives 453.
                                        String bx = String.valueOf(xId + 400);
                                        final SharePrefManager prefhelper3 = SharePrefManager.getInstance(game.getApplicationContext());
                                        prefhelper3.TripleNumberBids(bx, bidAmt);

                                        final SharePrefManager prefhelper2 = SharePrefManager.getInstance(game.getApplicationContext());
                                        String getPlaceAmount = prefhelper2.getBidTriple(bx);

                                        btn[xId].setTextColor(Color.WHITE);
                                        btn[xId].setTextSize(10);
                                        btn[xId].setText(Html.fromHtml("<h1>"+bx +"</h1>"+"<p>"+ getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                        btn[xId].setBackgroundResource(R.drawable.centre_button_bid);
                                    }



                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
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
        // Right column for the 400 range; arrow xb covers indices 10·xb to 10·xb + 9.
        for (int xb = 0;xb<10;xb++) {

            AllBidbtnxp[xb] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //giving the button upper left corner
            rel_btnxpk.height = BtnWidth;
            rel_btnxpk.width = BtnWidth;
            final int topMarginx = xb * BtnWidth;
            // Ten cells across, right of column 9.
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

                    // The row's first grid index: 70 for arrow 7.
                    int startNo = idx * 10;
                    final int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Sends 470 for arrow 7.
                    final String bidNo = String.valueOf(400 + startNo);

                    final SharePrefManager prefhelper = SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = prefhelper.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {

                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php", new Response.Listener<String>() {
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

                                    //mark every number of this row in the grid
                                    for (int j = startNo;j<startNo+10;j++) {
                                        // j walks grid indices 70 to 79 for arrow 7; adding 400
                                        // gives the keys 470 to 479.
                                        String bidNoz = String.valueOf(j + 400);
                                        final SharePrefManager prefhelper3 = SharePrefManager.getInstance(game.getApplicationContext());
                                        prefhelper3.TripleNumberBids(bidNoz, bidAmt);
                                        final SharePrefManager prefhelper2 = SharePrefManager.getInstance(game.getApplicationContext());
                                        String getPlaceAmount = prefhelper2.getBidTriple(bidNoz);

                                        btn[j].setTextColor(Color.WHITE);
                                        btn[j].setTextSize(10);
                                        btn[j].setText(Html.fromHtml("<h1>"+bidNoz +"</h1>"+"<p>"+ getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                                        btn[j].setBackgroundResource(R.drawable.centre_button_bid);
                                    }



                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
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

    @OnClick(R.id.button500)
    public void button500(View v){
        // The 500 tab takes the selected look.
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
        layout.removeAllViews();
        // A C-style array declaration, the same type as Button[]; final so the listeners capture
        // it.
        final Button buttons[] = new Button[100];
        int BtnWidth  = btnWidth();
        int rk=0;
        for (int i=0; i<10; i++){
            for(int h=0; h<10; h++){
                // FILL_PARENT is the older name for MATCH_PARENT; both sizes are replaced by the
                // fixed ones below.
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                buttons[rk] = new Button(getContext());

                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;

                int topMargin = i*BtnWidth;
                int leftMargin = h*BtnWidth;
                // Label: rk 37 gives 537.
                int rakesh = rk+500;
                rel_btn.setMargins(leftMargin, topMargin, 0 ,0);

                buttons[rk].setId(rk);
                buttons[rk].setText(String.valueOf(rakesh));
                buttons[rk].setTextSize(14);
                buttons[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                buttons[rk].setTextColor(Color.WHITE);
                buttons[rk].setLayoutParams(rel_btn);

                // Grid index, final for capture.
                final int idx = buttons[rk].getId();
                final String idxText = buttons[rk].getText().toString();

                layout.addView(buttons[rk]);

                SharePrefManager.getInstance(requireContext().getApplicationContext());
                // Lookup by label, for example 537.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                if(getPlaceAmount != null){
                    buttons[idx].setTextColor(Color.WHITE);
                    buttons[idx].setTextSize(10);
                    buttons[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    buttons[idx].setText(Html.fromHtml("<h1>" + idxText + "</h1><p>"+getPlaceAmount+"</p>",Html.FROM_HTML_MODE_COMPACT));
                }

                buttons[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        // Label text, for example "537", as bidno and key.
                        final String bidNo = String.valueOf(idxText);
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();
                        String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                        if(Integer.parseInt(timeRemaining) > 11){
                            // A single-cell bid sends bdtp "s" and route "3", while row and column
                            // bids send bdtp "t" with a bdtp1 direction instead.
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            // Posts to an address given inline with the single-cell form fields.
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                //get balance
                                                String balnce = jsonObject.getString("balnce");
                                                jsonObject.getString("mybidsno");
                                                TextView balance =  game.findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));

                                                //get all bids amount
                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids =  game.findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));

                                                //update button
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNo,bidAmt);
                                                // Instance call before the static read-back, as in
                                                // the other handlers.
                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNo);
                                                buttons[idx].setTextColor(Color.WHITE);
                                                buttons[idx].setTextSize(10);
                                                buttons[idx].setText(Html.fromHtml("<h1>" + bidNo + "</h1><p>"+getPlaceAmount+"</p>",Html.FROM_HTML_MODE_COMPACT));
                                                buttons[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                            }
                                        }}, new Response.ErrorListener(){ @Override public void onErrorResponse(VolleyError error) { Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show(); }}) {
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

            int topMargin = 10*BtnWidth;
            int leftMargin = j*BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0 ,0);

            // Ids 0 to 9 again.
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
                    // Column's first number: arrow 6 gives 506.
                    int rakesh = idx + 500;
                    final String bidNo = String.valueOf(rakesh);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining) > 11){
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            //get balance
                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            TextView balance =  game.findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));

                                            //get all bids amount
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids =  game.findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            //update buttons
                                            for (int g=0; g<10; g++){
                                                // grid index of row g in column idx
                                                String bidNoyx = "0"+String.valueOf(g)+idx;
                                                // For g 2 and column 6, "026" parses to 26, the grid
                                                // index.
                                                int idAvi = Integer.parseInt(bidNoyx);
                                                // 26 plus 500 gives 526.
                                                int rakesh = idAvi + 500;
                                                String bidNoy = String.valueOf(rakesh);
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy,bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                                buttons[idAvi].setTextColor(Color.WHITE);
                                                buttons[idAvi].setTextSize(10);
                                                buttons[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1><p>"+getPlaceAmount+"</p>",Html.FROM_HTML_MODE_COMPACT));
                                                buttons[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }}, new Response.ErrorListener(){ @Override public void onErrorResponse(VolleyError error) { Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show(); }}) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("ag", StoreTxtMobile);
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                // bdtp1 "v": column bid.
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
            int leftMargin = 10*BtnWidth;
            rel_btnxpk.setMargins(leftMargin, topMargin, 0 ,0);

            actBidbtnx[k].setId(k);
            actBidbtnx[k].setTextSize(10);
            actBidbtnx[k].setBackgroundResource(R.drawable.leftarrow_40);
            actBidbtnx[k].setLayoutParams(rel_btnxpk);


            final int idx = actBidbtnx[k].getId();

            layout.addView(actBidbtnx[k]);
            actBidbtnx[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First grid index of row idx: arrow 4 gives 40.
                    int p = idx*10;
                    int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Sends 540.
                    final String bidNo = String.valueOf(p+500);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining) > 11){
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            //get balance
                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            TextView balance =  game.findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));

                                            //get all bids amount
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids =  game.findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            //update button
                                            for (int k=p; k<p+10; k++){
                                                // Here k shadows the outer loop variable and walks
                                                // 40 to 49 for arrow 4; adding 500 gives keys 540 to
                                                // 549.
                                                int xy = k+500;
                                                String bidNoz = String.valueOf(xy);
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz,bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                                buttons[k].setTextColor(Color.WHITE);
                                                buttons[k].setTextSize(10);
                                                buttons[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1><p>"+getPlaceAmount+"</p>",Html.FROM_HTML_MODE_COMPACT));
                                                buttons[k].setBackgroundResource(R.drawable.centre_button_bid);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }}, new Response.ErrorListener(){ @Override public void onErrorResponse(VolleyError error) { Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show(); }}) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String, String> params = new HashMap<String, String>();
                                params.put("ag", StoreTxtMobile);
                                params.put("bdtp", "t");
                                params.put("bidno", bidNo);
                                params.put("bidamt", bidAmt);
                                // bdtp1 "h": row bid.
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

    // Builds the 600-699 bid grid plus the column (up arrow) and row (left arrow) bulk-bid buttons.
    @OnClick(R.id.button600)
    public void button600(View v) {
        // The 600 tab takes the selected look.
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

        // Cleared and refilled with the 600 grid.
        RelativeLayout layout = requireView().findViewById(R.id.tripleContent);
        layout.removeAllViews();

        final Button[] btn = new Button[100];
        int BtnWidth = btnWidth();
        int rk = 0;
        // Declared outside the loop but used only as the row counter.
        int i;
        for (i = 0; i < 10; i++) {
            for (int h = 0; h < 10; h++) {

                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(this.getContext());
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;
                int topMargin = i * BtnWidth;
                int leftMargin = h * BtnWidth;
                // Label 637 for rk 37.
                int rakesh = rk + 600;
                rel_btn.setMargins(leftMargin, topMargin, 0, 0);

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
                // Lookup by label.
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
                        int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                        String bidAmt = String.valueOf(bidAmtx);
                        // Label text, for example "637".
                        String bidNo = String.valueOf(idxText);
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        String StoreTxtMobile = SharePrefManager.getMobile();

                        String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                        if (Integer.parseInt(timeRemaining) > 11) {
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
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

                                                // Stored under the label key.
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNo, bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNo);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText(Html.fromHtml("<h1>" + bidNo + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);



                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        // Network and server errors show a toast: balance, storage
                                        // and cell stay as they were.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

                                        }
                                    }) {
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
                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);

                        } else {
                            Toast.makeText(getContext().getApplicationContext(), "Timeup...", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                rk++;
            }
        }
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
                    // Column's first number: arrow 1 sends 601.
                    String bidNo = String.valueOf(idx + 600);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if (Integer.parseInt(timeRemaining) > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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


                                            // Every number in this column: tens digit g, units digit idx.
                                            for (int g = 0; g < 10; g++) {

                                                // g 9 and column 1 give "091".
                                                String bidNoyx = "0"+String.valueOf(g)+idx;
                                                // 091 parses to 91, the grid index.
                                                int idAvi = Integer.parseInt(bidNoyx);
                                                // 91 plus 600 gives 691.
                                                String bidNoy = String.valueOf(idAvi+600);
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);
                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                            }


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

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
                    // Row start: arrow 2 gives 20.
                    int startNo = idx * 10;
                    int bidAmtx = ((spinner)requireActivity()).getBidAmount();
                    String bidAmt = String.valueOf(bidAmtx);
                    // Sends 620.
                    String bidNo = String.valueOf(startNo + 600);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner)requireActivity()).avitick.getText().toString();
                    if (Integer.parseInt(timeRemaining) > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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


                                            // This k shadows the outer loop variable; it covers 20
                                            // to 29 for arrow 2.
                                            for (int k = startNo; k < (startNo + 10); k++) {

                                                String.valueOf(k);
                                                // Grid indices 20 to 29 plus 600 give keys 620 to
                                                // 629.
                                                String bidNoz = String.valueOf(k+600);
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);
                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                            }


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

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

    // Selects the 700 tab and draws 700 to 799 like the other ranges. rk is advanced in the inner
    // loop header rather than at the end of the body, so each listener is made before rk moves on.
    @OnClick(R.id.button700) public void button700(View view){
        button000.setBackgroundResource(R.drawable.centre_button_bid);
        button100.setBackgroundResource(R.drawable.centre_button_bid);
        button200.setBackgroundResource(R.drawable.centre_button_bid);
        button300.setBackgroundResource(R.drawable.centre_button_bid);
        button400.setBackgroundResource(R.drawable.centre_button_bid);
        button500.setBackgroundResource(R.drawable.centre_button_bid);
        button600.setBackgroundResource(R.drawable.centre_button_bid);
        button700.setBackgroundResource(R.drawable.centre_button_bidpre);
        button800.setBackgroundResource(R.drawable.centre_button_bid);
        button900.setBackgroundResource(R.drawable.centre_button_bid);

        // Cleared before redrawing.
        RelativeLayout rl_Content = requireView().findViewById(R.id.tripleContent);

        rl_Content.removeAllViews();

        // Final array captured by the listeners.
        final Button btn[] = new Button[100];
        int BtnWidth=btnWidth();
        int rk = 0;
        for(int i = 0 ; i < 10 ; i++){
            // h and rk advance together, so rk equals 10 * i + h throughout the body.
            for(int h = 0; h < 10 ; h++, rk++){
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                // Dynamically creating Button widget
                btn[rk] = new Button(getContext());
                rel_btn.height=BtnWidth;
                rel_btn.width=BtnWidth;
                final int topMargin= i * BtnWidth;
                final int leftMargin= h * BtnWidth;
                // Label 737 for rk 37.
                final int rakesh=rk+700;
                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);
                final int idx = btn[rk].getId();
                final String idxText=btn[rk].getText().toString();

                rl_Content.addView(btn[rk]);

                SharePrefManager.getInstance( requireContext().getApplicationContext());
                // Lookup by label.
                final String getPlaceAmount=SharePrefManager.getBidTriple(idxText);
                if(getPlaceAmount!=null){
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText( Html.fromHtml("<h1>"+idxText+"</h1><p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
                }

                btn[rk].setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view) {

                        int bidAmtx=((spinner)requireActivity()).getBidAmount();
                        final String bidAmt=String.valueOf(bidAmtx);
                        // Label text, for example "737".
                        final String bidNo=String.valueOf(idxText);
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile=SharePrefManager.getMobile();

                        final String timeRemaining=((spinner)requireActivity()).avitick.getText().toString();
                        // Gate on the parsed tick text.
                        if(Integer.parseInt(timeRemaining)>11) {

                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidding.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                //converting response to json object
                                                JSONObject jsonObject = new JSONObject(response);

                                                String balnce = jsonObject.getString("balnce");
                                                jsonObject.getString("mybidsno");
                                                // Lint's check on repeated findViewById calls with
                                                // one id is suppressed for this local lookup.
                                                @SuppressLint("CutPasteId") TextView balance = game.findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));
                                                String mybidamount = jsonObject.getString("mybids");
                                                @SuppressLint("CutPasteId") TextView mybids = game.findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s",mybidamount));

                                                // Stored under the label key.
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNo,bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());

                                                final String getPlaceAmount=SharePrefManager.getBidTriple(bidNo);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText( Html.fromHtml("<h1>"+bidNo+"</h1><p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));

                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        // A network failure shows a toast: nothing is stored and
                                        // the cell keeps its current look.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String,String> params = new HashMap<>();
                                    params.put("ag",StoreTxtMobile);
                                    params.put("bdtp","s");
                                    params.put("bidno",bidNo);
                                    params.put("bidamt",bidAmt);
                                    params.put("route","3");
                                    return params;
                                }
                            };

                            RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
                        }else{
                            Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }
        }

        final Button[] AllBidbtn = new Button[10];
        for(int j = 0 ; j < 10 ; j++ ){

            AllBidbtn[j] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_btnxp.height=BtnWidth;
            rel_btnxp.width=BtnWidth;
            final int topMargin= 10 * BtnWidth;
            final int leftMargin= j * BtnWidth;
            rel_btnxp.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtn[j].setId(j);
            AllBidbtn[j].setTextSize(10);
            AllBidbtn[j].setBackgroundResource(R.drawable.uparrow_40);
            AllBidbtn[j].setLayoutParams(rel_btnxp);
            final int idx=AllBidbtn[j].getId();

            rl_Content.addView(AllBidbtn[j]);

            AllBidbtn[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int bidAmtx=((spinner)requireActivity()).getBidAmount();
                    final String bidAmt=String.valueOf(bidAmtx);
                    // Column's first number: arrow 5 sends 705.
                    final String bidNo=String.valueOf(idx+700);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile=SharePrefManager.getMobile();

                    final String timeRemaining=((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining)>11) {

                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidding.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            //converting response to json object
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            @SuppressLint("CutPasteId") TextView balance = game.findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            @SuppressLint("CutPasteId") TextView mybids = game.findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s",mybidamount));

                                            for (int g = 0 ; g < 10 ; g++){
                                                // g 3 and column 5 give "035".
                                                String bidNoyx = "0"+String.valueOf(g)+idx;
                                                // 035 parses to 35.
                                                int idAvi= Integer.parseInt(bidNoyx);
                                                // 35 plus 700 gives 735.
                                                String bidNoy=String.valueOf(idAvi+700);

                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy,bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());

                                                final String getPlaceAmount=SharePrefManager.getBidTriple(bidNoy);

                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText( Html.fromHtml("<h1>"+bidNoy+"</h1><p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));

                                                btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);

                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String,String> params = new HashMap<>();
                                params.put("ag",StoreTxtMobile);
                                params.put("bdtp","t");
                                params.put("bidno",bidNo);
                                params.put("bidamt",bidAmt);
                                params.put("bdtp1","v");
                                return params;
                            }
                        };

                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);

                    }else{
                        Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

        final Button[] AllBidbtnxp = new Button[10];
        for(int k = 0 ; k < 10 ; k++){
            AllBidbtnxp[k] = new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.FILL_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            rel_btnxpk.height=BtnWidth;
            rel_btnxpk.width=BtnWidth;
            final int topMargin= k * BtnWidth;
            final int leftMargin= 10 * BtnWidth;
            rel_btnxpk.setMargins(leftMargin, topMargin, 0, 0);
            AllBidbtnxp[k].setId(k);
            AllBidbtnxp[k].setTextSize(10);
            AllBidbtnxp[k].setBackgroundResource(R.drawable.leftarrow_40);
            AllBidbtnxp[k].setLayoutParams(rel_btnxpk);
            final int idx=AllBidbtnxp[k].getId();

            rl_Content.addView(AllBidbtnxp[k]);

            AllBidbtnxp[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row start: arrow 9 gives 90.
                    final int startNo=idx*10;
                    int bidAmtx=((spinner)requireActivity()).getBidAmount();
                    final String bidAmt=String.valueOf(bidAmtx);
                    // Sends 790.
                    final String bidNo=String.valueOf(startNo+700);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile=SharePrefManager.getMobile();
                    final String timeRemaining=((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining)>11) {

                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidding.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            //converting response to json object
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            @SuppressLint("CutPasteId") TextView balance = game.findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            @SuppressLint("CutPasteId") TextView mybids = game.findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s",mybidamount));

                                            // This k shadows the loop variable; 90 to 99 for arrow
                                            // 9, which reaches the last cell of the array.
                                            for (int k=startNo; k < startNo + 10; k++){
                                                String.valueOf(k);
                                                // Keys 790 to 799.
                                                String bidNoz=String.valueOf(k+700);
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz,bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());

                                                final String getPlaceAmount=SharePrefManager.getBidTriple(bidNoz);

                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText( Html.fromHtml("<h1>"+bidNoz+"</h1><p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));

                                                btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();
                                    }
                                }) {
                            @Override
                            protected Map<String, String> getParams() {
                                Map<String,String> params = new HashMap<>();
                                params.put("ag",StoreTxtMobile);
                                params.put("bdtp","t");
                                params.put("bidno",bidNo);
                                params.put("bidamt",bidAmt);
                                params.put("bdtp1","h");
                                return params;
                            }
                        };

                        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);

                    }else{
                        Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }

    }

    @OnClick({R.id.button800})
    public void button800(View v){
        // The 800 tab takes the selected look.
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
        RelativeLayout  layout = requireView().findViewById(R.id.tripleContent);
        // Cleared so only the 800 grid remains.
        layout.removeAllViews();

        // Final array.
        final Button btn[] = new Button[100];
        // Final cell side.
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

                int topMargin = i * BtnWidth;
                int leftMargin = h * BtnWidth;
                // Label 837 for rk 37.
                int rakesh =rk+800;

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


                SharePrefManager.getInstance(requireContext().getApplicationContext());
                // Lookup by label.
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

                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        // Label text, for example "837".
                        final String bidNo = String.valueOf(idxText);

                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();

                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                        // Gate on the tick value.
                        if (Integer.parseInt(timeRemaining) > 11) {
                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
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


                                                // Stored under the label key.
                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNo, bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());

                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNo);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText(Html.fromHtml("<h1>" + bidNo + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                            }


                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

                                        }
                                    }) {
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

            int topMargin = 10*BtnWidth;
            int leftMargin = j*BtnWidth;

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

                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Column's first number: arrow 0 sends 800.
                    final String bidNo = String.valueOf(idx + 800);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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

                                            for (int g = 0; g < 10; g++) {
                                                // g 0 and column 0 give "000".
                                                final String bidNoyx = "0" + String.valueOf(g) + idx;
                                                // "000" parses to 0.
                                                final int idAvi = Integer.parseInt(bidNoyx);

                                                // 0 plus 800 gives 800; row 9 of this column gives
                                                // 890.
                                                final String bidNoy = String.valueOf(idAvi + 800);

                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());

                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);

                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }


                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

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
            int leftMargin = 10*BtnWidth;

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

                    // Row start: arrow 1 gives 10.
                    int startNo = idx*10;
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Sends 810.
                    final String bidNo = String.valueOf(startNo + 800);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();

                    if (Integer.parseInt(timeRemaining) > 11) {
                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidserver.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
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


                                            // This k shadows the loop variable; 10 to 19.
                                            for (int k=startNo;k<(startNo+10);k++){

                                                // Keys 810 to 819.
                                                final String bidNoz = String.valueOf(k+800);

                                                SharePrefManager.getInstance(game.getApplicationContext()).TripleNumberBids(bidNoz, bidAmt);
                                                SharePrefManager.getInstance(game.getApplicationContext());

                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);

                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText(Html.fromHtml("<h1>" + bidNoz + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));
                                                btn[k].setBackgroundResource(R.drawable.centre_button_bid);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }


                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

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

    @OnClick(R.id.button900)
    public void button900(View v){
        // The 900 tab takes the selected look.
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

        RelativeLayout layout = requireView().findViewById(R.id.tripleContent);
        // Cleared.
        layout.removeAllViews();

        // Final array.
        final Button[] btn = new Button[100];
        int BtnWidth = btnWidth();
        int rk=0;
        // 10 x 10 grid of the numbers 900..999
        for (int i = 0; i < 10; i++)
        {
            for (int h = 0; h < 10; h++) {
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(getContext());

                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;

                int topMargin = i *BtnWidth;
                int leftMargin = h * BtnWidth;
                // Label 937 for rk 37; the last index, 99, gives 999.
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
                // Lookup by label.
                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                if(getPlaceAmount !=null){
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText(Html.fromHtml("<h1>"+idxText+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));
                }
                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt = String.valueOf(bidAmtx);
                        // Label text, for example "937".
                        final String bidNo = String.valueOf(idxText);

                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile = SharePrefManager.getMobile();

                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                        // Parsed tick value.
                        int valAvi = Integer.parseInt(timeRemaining);

                        // Gate.
                        if (valAvi > 11) {

                            // The game screen is held here, so a reply that comes after the dialog
                            // closes still reaches it.
                            final spinner game = (spinner) requireActivity();
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);

                                                String balnce = (jsonObject.getString("balnce"));
                                                jsonObject.getString("mybidsno");

                                                TextView balance = game.findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));
                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids = game.findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));


                                                // Stored under the label key.
                                                SharePrefManager.getInstance(game.getApplicationContext())
                                                        .TripleNumberBids(bidNo, bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNo);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText(Html.fromHtml("<h1>"+bidNo+"</h1><p>"+getPlaceAmount+"</p>", Html.FROM_HTML_MODE_COMPACT));

                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);


                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

                                        }
                                    }) {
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

            int topMargin = (10) * BtnWidth;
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

                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Column's first number: arrow 8 sends 908.
                    final String bidNo = String.valueOf(idx + 900);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int valAvi = Integer.parseInt(timeRemaining);

                    if (valAvi > 11) {

                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = (jsonObject.getString("balnce"));
                                            jsonObject.getString("mybidsno");

                                            TextView balance = game.findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = game.findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            for(int g=0;g<10;g++) {
                                                // grid index of row g in this column
                                                String bidNoyx = String.valueOf("0"+g+idx);
                                                // 078 parses to 78.
                                                final int idAvi = Integer.parseInt(bidNoyx);
                                                // 78 plus 900 gives 978.
                                                final String bidNoy = String.valueOf(idAvi + 900);
                                                
                                                SharePrefManager.getInstance(game.getApplicationContext())
                                                        .TripleNumberBids(bidNoy, bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);

                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);

                                                btn[idAvi].setText(Html.fromHtml("<h1>" + bidNoy + "</h1><p>" + getPlaceAmount + "</p>", Html.FROM_HTML_MODE_COMPACT));

                                                btn[idAvi].setBackgroundResource(R.drawable.centre_button_bid);

                                            }


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            Toast.makeText(game.getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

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
            int leftMargin = (10) * BtnWidth;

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
                    // Row start: arrow 0 gives 0.
                    final int startNo = (idx*10);
                    int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                    final String bidAmt = String.valueOf(bidAmtx);
                    // Sends 900.
                    final String bidNo = String.valueOf(startNo+900);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();

                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    int valAvi = Integer.parseInt(timeRemaining);

                    if (valAvi > 11) {

                        // The game screen is held here, so a reply that comes after the dialog
                        // closes still reaches it.
                        final spinner game = (spinner) requireActivity();
                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bids.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = (jsonObject.getString("balnce"));
                                            jsonObject.getString("mybidsno");

                                            TextView balance = game.findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            TextView mybids = game.findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s", mybidamount));

                                            // This k shadows the loop variable; 0 to 9 for arrow
                                            // 0.
                                            for(int k=startNo;k<(startNo+10);k++) {

                                                // Keys 900 to 909.
                                                final String bidNoz = String.valueOf(k + 900);

                                                SharePrefManager.getInstance(game.getApplicationContext())
                                                        .TripleNumberBids(bidNoz, bidAmt);

                                                SharePrefManager.getInstance(game.getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);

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
                                },
                                new Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {
                                        Toast.makeText(game.getApplicationContext(), "Something went wrong..", Toast.LENGTH_SHORT).show();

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
    // Closes the dialog: restores the host's triplebid button to centre_button_two, then
    // dismisses. The spinner cast means this handler also needs a spinner host.
    @OnClick(R.id.tripleexit)
    public void exitpopup(View v){
        ((spinner) requireActivity()).triplebid.setBackgroundResource(R.drawable.centre_button_two);
        // Requests already queued still deliver to the held activity after the dialog closes.
        dismiss();
    }
}
