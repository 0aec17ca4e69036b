package com.lorvelia;
import android.annotation.SuppressLint;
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

import static android.text.Html.FROM_HTML_MODE_COMPACT;

/**
 * Dialog for placing bids on three-digit numbers. Each range button fills tripleContent with a
 * 10x10 grid of number cells, plus one extra row of column buttons below it and one extra column
 * of row buttons to its right. The bottom-right corner cell stays empty, so the whole area is 11 x
 * 11 cells of BtnWidth.
 */
public class triplepopup extends DialogFragment{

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
     * Builds the 700–799 range. Cell index rk runs 0..99, its label is rk + 700, and the array btn
     * is shared with every click handler below so responses can redraw the cells.
     */
    @OnClick(R.id.button700) public void button700(View view){
        // Marks only button700 with the selected drawable and resets the other nine range buttons.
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

        RelativeLayout rl_Content = (RelativeLayout) requireView().findViewById(R.id.tripleContent);

        // Clears the previous range's grid before the new buttons are added, so cells from
        // different ranges never stack.
        rl_Content.removeAllViews();

        final Button btn[] = new Button[100];
        int BtnWidth=btnWidth();
        int rk = 0;
        for(int i = 0 ; i < 10 ; i++){
            for(int h = 0; h < 10 ; h++, rk++){
                // The FILL_PARENT / WRAP_CONTENT sizes are overwritten just below, so every cell
                // ends up square at BtnWidth.
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);

                // Dynamically creating Button widget
                btn[rk] = new Button(getContext());
                rel_btn.height=BtnWidth;
                rel_btn.width=BtnWidth;
                // Position comes from margins only: rk = 23 is row 2, column 3, placed at (3 *
                // BtnWidth, 2 * BtnWidth) and labelled "723".
                final int topMargin= i * BtnWidth;
                final int leftMargin= h * BtnWidth;
                final int rakesh=rk+700;
                rel_btn.setMargins(leftMargin, topMargin, 0, 0);
                // The view id equals the array index, so btn[idx] below is the same button as
                // btn[rk].
                btn[rk].setId(rk);
                btn[rk].setText(String.valueOf(rakesh));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);
                final int idx = btn[rk].getId();
                final String idxText=btn[rk].getText().toString();

                rl_Content.addView(btn[rk]);

                // getInstance is called only for its effect; the returned instance is not used
                // before the static getBidTriple read.
                SharePrefManager.getInstance( requireContext().getApplicationContext());
                final String getPlaceAmount=SharePrefManager.getBidTriple(idxText);
                // A stored amount for this label redraws the cell with the label as a heading and
                // the amount under it. With no stored amount the cell keeps its plain label.
                if(getPlaceAmount!=null){
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    btn[idx].setText( Html.fromHtml("<h1>"+idxText+"</h1><p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));
                }

                btn[rk].setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View view) {

                        // The host activity must be a spinner, or these casts throw
                        // ClassCastException.
                        int bidAmtx=((spinner)requireActivity()).getBidAmount();
                        final String bidAmt=String.valueOf(bidAmtx);
                        final String bidNo=String.valueOf(idxText);
                        final String bidNoX=bidNo;
                        SharePrefManager.getInstance(requireContext().getApplicationContext());
                        final String StoreTxtMobile=SharePrefManager.getMobile();

                        final String timeRemaining=((spinner)requireActivity()).avitick.getText().toString();
                        // The avitick text must parse as an int, or parseInt throws
                        // NumberFormatException. Bids are sent only while it reads above 11. At 11
                        // or below, only the "Timeup..." toast is shown.
                        if(Integer.parseInt(timeRemaining)>11) {

                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidding.example/apinew/bidnow.php",
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                //converting response to json object
                                                JSONObject jsonObject = new JSONObject(response);

                                                // The response must contain balnce, mybidsno and
                                                // mybids. getString throws for any missing key, and
                                                // the catch then skips the local save and the cell
                                                // redraw. The mybidsno value is read only for that
                                                // check.
                                                String balnce = jsonObject.getString("balnce");
                                                jsonObject.getString("mybidsno");
                                                @SuppressLint("CutPasteId") TextView balance = (TextView) ((spinner)requireActivity()).findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));
                                                String mybidamount = jsonObject.getString("mybids");
                                                @SuppressLint("CutPasteId") TextView mybids = (TextView) ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s",mybidamount));

                                                // The bid is stored locally only after a successful
                                                // response, and before the re-read below, so the
                                                // cell shows the amount as stored.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoX,bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());

                                                final String getPlaceAmount=SharePrefManager.getBidTriple(bidNoX);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                btn[idx].setText( Html.fromHtml("<h1>"+bidNoX+"</h1><p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));

                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        // A network failure is ignored: nothing is stored and the
                                        // cell keeps its current look.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String,String> params = new HashMap<>();
                                    params.put("ag",StoreTxtMobile);
                                    // A single-number bid sends the cell label as bidno with bdtp
                                    // "s" and route "3".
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

        // Column buttons sit in an eleventh row under the grid. Button j stands for cells j, 10+j,
        // ..., 90+j. Their ids 0..9 are the same values as the first ten cell ids.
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
                    // The column bid is posted once with the label of its top cell, for example j
                    // = 4 sends "704".
                    final String bidNo=String.valueOf(idx+700);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile=SharePrefManager.getMobile();

                    final String timeRemaining=((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining)>11) {

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidding.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            //converting response to json object
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            @SuppressLint("CutPasteId") TextView balance = (TextView) ((spinner)requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            @SuppressLint("CutPasteId") TextView mybids = (TextView) ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s",mybidamount));

                                            for (int g = 0 ; g < 10 ; g++){
                                                // Builds the cell index as text. "0" + g + idx with
                                                // one-digit idx gives g*10 + idx, and parseInt drops
                                                // the leading zero: g = 3, idx = 4 gives "034", then
                                                // 34, then label "734".
                                                String bidNoyx = "0"+String.valueOf(g)+idx;
                                                int idAvi= Integer.parseInt(bidNoyx);
                                                String bidNoy=String.valueOf(idAvi+700);

                                                // Every cell in the column is saved locally with the
                                                // full bid amount, one entry per label.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoy,bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());

                                                final String getPlaceAmount=SharePrefManager.getBidTriple(bidNoy);

                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                btn[idAvi].setText( Html.fromHtml("<h1>"+bidNoy+"</h1><p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));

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
                                Map<String,String> params = new HashMap<>();
                                params.put("ag",StoreTxtMobile);
                                // bdtp "t" with bdtp1 "v" sends the column form; the row form
                                // below differs only in bdtp1 "h".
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

        // Row buttons sit in an eleventh column right of the grid. Button k stands for cells k*10
        // .. k*10+9.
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
                    // For k = 4, startNo is 40, the posted bidno is "740", and the response
                    // updates cells 40..49, labelled 740..749.
                    final int startNo=idx*10;
                    int bidAmtx=((spinner)requireActivity()).getBidAmount();
                    final String bidAmt=String.valueOf(bidAmtx);
                    final String bidNo=String.valueOf(startNo+700);
                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile=SharePrefManager.getMobile();
                    final String timeRemaining=((spinner)requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining)>11) {

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://bidding.example/apinew/bidnow.php",
                                new Response.Listener<String>() {
                                    @Override
                                    public void onResponse(String response) {
                                        try {
                                            //converting response to json object
                                            JSONObject jsonObject = new JSONObject(response);

                                            String balnce = jsonObject.getString("balnce");
                                            jsonObject.getString("mybidsno");
                                            @SuppressLint("CutPasteId") TextView balance = (TextView) ((spinner)requireActivity()).findViewById(R.id.balance);
                                            balance.setText(String.format("BALANCE : %s", balnce));
                                            String mybidamount = jsonObject.getString("mybids");
                                            @SuppressLint("CutPasteId") TextView mybids = (TextView) ((spinner)requireActivity()).findViewById(R.id.allbidss);
                                            mybids.setText(String.format("BIDS : %s",mybidamount));

                                            // This k is local to the callback, not the outer loop
                                            // k. It walks the ten cell indexes of the row, and
                                            // each is saved and redrawn like a single bid.
                                            for (int k=startNo; k < startNo + 10; k++){
                                                String.valueOf(k);
                                                String bidNoz=String.valueOf(k+700);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoz,bidAmt);
                                                SharePrefManager.getInstance(requireContext().getApplicationContext());

                                                final String getPlaceAmount=SharePrefManager.getBidTriple(bidNoz);

                                                btn[k].setTextColor(Color.WHITE);
                                                btn[k].setTextSize(10);
                                                btn[k].setText( Html.fromHtml("<h1>"+bidNoz+"</h1><p>"+ getPlaceAmount +"</p>",FROM_HTML_MODE_COMPACT));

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

}
