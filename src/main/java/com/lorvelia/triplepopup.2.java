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
 * Dialog showing a 10 by 10 board of the numbers 000 to 099 to bid on, plus one arrow per column
 * and one per row that bids on all ten numbers of that line at once. Each bid is posted to
 * bidnow.php, and on a successful reply it is recorded in SharePrefManager under the three-digit
 * label.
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
     * Marks button000 as selected, gives the other nine range buttons the plain background, then
     * rebuilds the board for 000 to 099 with any bids already stored.
     */
    @OnClick(R.id.button000)
    public void button000(View view) {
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


        RelativeLayout layout = (RelativeLayout) requireView().findViewById(R.id.tripleContent);
        // Clearing first lets a repeat tap rebuild the board instead of stacking another 120
        // buttons on top.
        layout.removeAllViews();
        // One slot per number 000 to 099. The arrow listeners below reach into this array to
        // relabel whole rows and columns.
        final Button[] btn = new Button[100];
        int BtnWidth=btnWidth();

        int rk = 0;
        for(int i=0;i<10;i++)
        {
            for(int h=0;h<10;h++)
            {
                RelativeLayout.LayoutParams rel_btn = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                btn[rk] = new Button(getContext());

                // These overwrite the MATCH_PARENT and WRAP_CONTENT given to the constructor, so
                // each cell is a BtnWidth square.
                rel_btn.height = BtnWidth;
                rel_btn.width = BtnWidth;

                // Cells are placed by margins alone. Row i, column h sits i cells down and h cells
                // across from the top-left corner.
                int topMargin = BtnWidth * i;
                int leftMargin = BtnWidth * h;

                rel_btn.setMargins(leftMargin, topMargin, 0, 0);



                // The ids 0 to 99 equal rk, so the id read back into idx below also serves as the
                // index into btn.
                btn[rk].setId(rk);
                // The label is 0 followed by the row and the column, so i=4 and h=7 give 047. This
                // exact string is the key for stored bids.
                btn[rk].setText(String.format("%s%s%s",'0', String.valueOf(i),
                       String.valueOf(h)));
                btn[rk].setTextSize(14);
                btn[rk].setBackgroundResource(R.drawable.centre_button_bidpre);
                btn[rk].setTextColor(Color.WHITE);
                btn[rk].setLayoutParams(rel_btn);
                final int idx = btn[rk].getId();
                final String idxText=btn[rk].getText().toString();
                layout.addView(btn[rk]);

                SharePrefManager.getInstance(requireContext().getApplicationContext());


                String getPlaceAmount = SharePrefManager.getBidTriple(idxText);
                // A null from the store means there is no bid on this number yet, so the cell
                // keeps the plain label set above.
                if(getPlaceAmount!=null)
                {
                    btn[idx].setTextColor(Color.WHITE);
                    btn[idx].setTextSize(10);
                    btn[idx].setBackgroundResource(R.drawable.centre_button_bid);
                    String inner = "<h1>" + idxText + "</h1><p>" + getPlaceAmount + "</p>";
                    // Html.fromHtml with a flags argument exists only from API level 24 on.
                    btn[idx].setText(Html.fromHtml(inner, Html.FROM_HTML_MODE_COMPACT));
                }



                btn[rk].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The bid amount and the countdown both come from the host activity, which
                        // must be a spinner or the cast throws ClassCastException.
                        int bidAmtx = ((spinner) requireActivity()).getBidAmount();
                        final String bidAmt= String.valueOf(bidAmtx);
                        final String bidNo = String.valueOf(idx);
                        String bidNoX;
                        // Pads idx to three digits so the key matches the label: 7 becomes 007 and
                        // 47 becomes 047. Only the local store uses this padded form.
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
                        // The countdown text must parse as an integer. Any other text makes
                        // parseInt throw NumberFormatException inside the click handler.
                        String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();



                        // bids are only accepted while more than 11 seconds remain
                        if (Integer.parseInt(timeRemaining) > 11) {
                            final String finalBidNoX = bidNoX;
                            StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
                                    new Response.Listener<String>()
                                    {
                                        @Override
                                        public void onResponse(String response) {

                                            try {

                                                JSONObject jsonObject = new JSONObject(response);
                                                String balnce = jsonObject.getString("balnce");
                                                // The value is discarded, but getString still throws
                                                // when the key is missing, and that skips every
                                                // update below.
                                                jsonObject.getString("mybidsno");

                                                // The balance is written before mybids is read. A
                                                // response without mybids therefore updates the
                                                // balance but records no bid locally.
                                                TextView balance = ((spinner) requireActivity()).findViewById(R.id.balance);
                                                balance.setText(String.format("BALANCE : %s", balnce));

                                                String mybidamount = jsonObject.getString("mybids");
                                                TextView mybids = ((spinner) requireActivity()).findViewById(R.id.allbidss);
                                                mybids.setText(String.format("BIDS : %s", mybidamount));

                                                // The cell then shows whatever the store returns for
                                                // the key after recording. That need not be bidAmt
                                                // itself.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(finalBidNoX,bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(finalBidNoX);

                                                btn[idx].setTextColor(Color.WHITE);
                                                btn[idx].setTextSize(10);
                                                String inner = "<h1>" + finalBidNoX + "</h1><p>" + getPlaceAmount + "</p>";
                                                btn[idx].setText(Html.fromHtml(inner, Html.FROM_HTML_MODE_COMPACT));
                                                btn[idx].setBackgroundResource(R.drawable.centre_button_bid);

                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    },
                                    new Response.ErrorListener() {
                                        // Network and server errors are ignored. No message
                                        // appears, and the cell keeps its previous look.
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                        }
                                    }) {
                                @Override
                                protected Map<String, String> getParams() {


                                    Map<String, String> params = new HashMap<String, String>();

                                    params.put("ag", StoreTxtMobile);
                                    // A single-number bid is sent with bdtp s and route 3.
                                    params.put("bdtp", "s");
                                    // The number goes out unpadded, for example 7 rather than 007.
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

        for(int j=0;j<10;j++)
        {
            AllBidbtn[j]= new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
            rel_btnxp.height=BtnWidth;
            rel_btnxp.width=BtnWidth;


            // The up arrows form an eleventh row under the grid, one per column.
            int topMargin = BtnWidth*10;
            int leftMargin = BtnWidth*j;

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


                    int bidAmtx=((spinner)requireActivity()).getBidAmount();
                    final String bidAmt= String.valueOf(bidAmtx);
                    // An up arrow stands for the whole column j. Only its single digit is sent,
                    // together with bdtp t and bdtp1 v.
                    final String bidNo = String.valueOf(idx);

                    SharePrefManager.getInstance(requireContext().getApplicationContext());
                    final String StoreTxtMobile = SharePrefManager.getMobile();
                    String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                    if(Integer.parseInt(timeRemaining)>11) {

                        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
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


                                            String bidNoy;
                                            int idAvi ;
                                            for(int g=0;g<10;g++)
                                            {
                                                // Builds the three-digit key from 0, the row g and
                                                // the column. For j = 3 this gives 003, 013 ... 093,
                                                // and parseInt turns them into 3, 13 ... 93, which
                                                // are the grid indices g*10+j of column j.
                                                bidNoy="0"+String.valueOf(g)+bidNo;
                                                idAvi=Integer.parseInt(bidNoy);
                                                // Each of the ten numbers is recorded locally with
                                                // the full bidAmt.
                                                SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoy, bidAmt);

                                                SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                String getPlaceAmount = SharePrefManager.getBidTriple(bidNoy);

                                                // idAvi is always 0 to 99 here because g and j are
                                                // single digits, so it stays inside btn.
                                                btn[idAvi].setTextColor(Color.WHITE);
                                                btn[idAvi].setTextSize(10);
                                                String inner = "<h1>" + bidNoy + "</h1><p>" + getPlaceAmount + "</p>";
                                                btn[idAvi].setText(Html.fromHtml(inner, Html.FROM_HTML_MODE_COMPACT));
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


                                Map<String, String> params = new HashMap<String, String>();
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
                        Toast.makeText(getContext().getApplicationContext(),"Timeup...",Toast.LENGTH_SHORT).show();
                    }


                }




            });

        }

        /*----------------------LEFT ARROW GENRATION------*/


        Button[]AllBidbtnxp= new Button[10];

        for(int k=0;k<10;k++)
        {


            AllBidbtnxp[k]= new Button(getContext());
            RelativeLayout.LayoutParams rel_btnxpk = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );

            rel_btnxpk.height=BtnWidth;
            rel_btnxpk.width=BtnWidth;



            int topMargin = BtnWidth*k;
            // The left arrows form an eleventh column to the right of the grid, one per row. The
            // corner at row 10, column 10 stays empty.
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


                                                       // A left arrow stands for a whole row. Row 4 gives
                                                       // nm = 40, which is sent as the bid number and also
                                                       // starts the local range 40 to 49.
                                                       int nm = idx*10;

                                                       int bidAmtx=((spinner)requireActivity()).getBidAmount();
                                                       final String bidAmt= String.valueOf(bidAmtx);
                                                       final String bidNo =  String.valueOf(nm);


                                                       SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                       final String StoreTxtMobile = SharePrefManager.getMobile();
                                                       String timeRemaining = ((spinner) requireActivity()).avitick.getText().toString();
                                                       if(Integer.parseInt(timeRemaining)>11) {


                                                           StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/bidnow.php",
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


                                                                               String bidNoz;

                                                                               // This k belongs to the listener method and shadows
                                                                               // the arrow loop's k. It runs over the ten grid
                                                                               // indices of the row, for example 40 to 49.
                                                                               for(int k=nm;k<nm+10;k++)
                                                                               {

                                                                                   String kc = String.valueOf(k);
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
                                                                                   SharePrefManager.getInstance(requireContext().getApplicationContext()).TripleNumberBids(bidNoz,bidAmt );


                                                                                   SharePrefManager.getInstance(requireContext().getApplicationContext());
                                                                                   String getPlaceAmount = SharePrefManager.getBidTriple(bidNoz);

                                                                                   // k runs from nm to nm+9, and nm is at most 90, so k
                                                                                   // stays within the 100 slots of btn.
                                                                                   btn[k].setTextColor(Color.WHITE);
                                                                                   btn[k].setTextSize(10);
                                                                                   String inner = "<h1>" + bidNoz + "</h1><p>" + getPlaceAmount + "</p>";
                                                                                   btn[k].setText(Html.fromHtml(inner, Html.FROM_HTML_MODE_COMPACT));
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


                                                                   Map<String, String> params = new HashMap<String, String>();
                                                                   params.put("ag", StoreTxtMobile);
                                                                   params.put("bdtp", "t");
                                                                   params.put("bidno", bidNo);
                                                                   params.put("bidamt", bidAmt);
                                                                   // Row bids send bdtp1 h, while column bids send v.
                                                                   // Both send bdtp t.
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

}
