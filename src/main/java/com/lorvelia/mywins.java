/*
 * Shows a dialog where the user picks a day and sees a table of that day's bids, fetched from a
 * server. Tapping the text field opens a date picker that writes the choice into the field as
 * year-month-day. Tapping the lomchomHodaVoda button checks that text and passes it to
 * getResultTday. getResultTday posts the stored mobile value and the date; on success it clears
 * the TableLayout and rebuilds it as one blue header row plus one row per returned item. The
 * progress dialog made in onCreateView is shared by every request, and btnWidth sizes the header
 * cells.
 */
package com.lorvelia;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class mywins extends DialogFragment {
    /**
     * Created once per view in onCreateView and reused for each request, so getResultTday can only
     * run after the view exists.
     */
    private ProgressDialog progress;
    @BindView(R.id.lomchomHodaVoda)
    Button lomchomHodaVoda;
    @BindView(R.id.mywinInputText)
    EditText mywinInputText;
    /**
     * Today's year, month and day, refreshed on each tap of the text field and used only as the
     * picker's starting date. The month is zero-based, as Calendar gives it.
     */
    private int mYear, mMonth, mDay;


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mywins, container, false);
        // Binding fills the two @BindView fields and wires both @OnClick handlers, so it has to
        // run before any click can be handled.
        ButterKnife.bind(this,view);
        progress = new ProgressDialog(view.getContext());
        return view;
    }

    @OnClick({R.id.lomchomHodaVoda})
    public void OnClick2(View v){
        // A local lookup from the root view by the same id as the bound field, which it hides
        // inside this method.
        final EditText mywinInputText = requireView().findViewById(R.id.mywinInputText);
        String mywinInputTexts = mywinInputText.getText().toString().trim();
        // The picker writes a four-digit year, two two-digit parts and two dashes, which is 10
        // characters, so shorter text means no date was picked. Longer text passes this check and
        // is sent unchanged.
        if(mywinInputTexts.length()>=10){
            getResultTday(requireView(),mywinInputTexts);
        }else{
            Toast.makeText(requireContext().getApplicationContext(), "Please select date and try again.....", Toast.LENGTH_SHORT).show();
        }
    }

    // Width of one table column: screen width minus both side margins, split into 7 columns
    private int btnWidth(){
        WindowManager wm = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = Objects.requireNonNull(wm).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int Gtmargin;
        float DPIdensity;
        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        DPIdensity = dm.density;
        // The side margin is 30 dp converted to pixels. For example, a 1080 px wide display at
        // density 3.0 gives a margin of 90, so (1080 - 180) / 7 = 128 after integer division.
        Gtmargin = (int) (DPIdensity*30);
        width = (width - (2*Gtmargin))/7;
        return  width;
    }

    /**
     * Sends one POST and, on success, replaces the whole table. view must be the dialog's root so
     * the TableLayout can be found, and txtDate is sent unchanged as the dts field.
     */
    private void getResultTday(final View view,final String txtDate) {

        // Stays on screen until a listener dismisses it, and each listener does that only while
        // the dialog is still added.
        progress.setMessage("Connecting Server..........");
        progress.show();

        // Pixels per dp, used to make cells 30 dp tall. At density 2.0 that gives 60 px.
        final float scale = view.getContext().getResources().getDisplayMetrics().density;

        // Read once here and captured as final for getParams, which runs when the request is sent.
        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apihost.example/apinew/getmybids.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A dialog closed before the reply came has no screen left to show it on.
                        if (!isAdded()) {
                            return;
                        }
                        progress.dismiss();

                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing or non-boolean "error" throws a JSONException. It is
                            // reported below, so the table stays as it was.
                            boolean error =  jsonObject.getBoolean("error");
                            // When error is true, the server's message field is shown and the
                            // table is left untouched. A missing message throws and lands in the
                            // catch below.
                            if(!error) {

                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                TableLayout tablLaout = (TableLayout)view. findViewById(R.id.newTableLayout);
                                // Clearing first makes each search replace the previous table,
                                // header row included, instead of appending to it.
                                tablLaout.removeAllViews();
                                TableRow trx = new TableRow(getActivity());
                                TextView idTxtHDR = new TextView(getActivity());
                                TextView timeTxtHDR = new TextView(getActivity());
                                TextView tripleTxtHDR = new TextView(getActivity());
                                TextView doubleTxtHDR = new TextView(getActivity());
                                TextView singleTxtHDR = new TextView(getActivity());
                                TextView wonTxtHDR = new TextView(getActivity());
                                TextView resultTxtHDR = new TextView(getActivity());
                                // Computed once per response and set on every header cell. A
                                // TableLayout column is as wide as its widest cell, so these
                                // widths act as the minimum for each data column below.
                                int hdrWidth = btnWidth();
                                idTxtHDR.setText("Sl#.");
                                idTxtHDR.setTextColor(Color.WHITE);
                                idTxtHDR.setTextSize(12);
                                idTxtHDR.setHeight((int) (30 * scale));
                                idTxtHDR.setWidth(hdrWidth);
                                idTxtHDR.setBackgroundColor(Color.BLUE);
                                idTxtHDR.setGravity(Gravity.CENTER);
                                timeTxtHDR.setText("Time");
                                timeTxtHDR.setTextColor(Color.WHITE);
                                timeTxtHDR.setTextSize(12);
                                timeTxtHDR.setHeight((int) (30 * scale));
                                timeTxtHDR.setWidth(hdrWidth);
                                timeTxtHDR.setBackgroundColor(Color.BLUE);
                                timeTxtHDR.setGravity(Gravity.CENTER);
                                tripleTxtHDR.setText("Bid #");
                                tripleTxtHDR.setTextColor(Color.WHITE);
                                tripleTxtHDR.setTextSize(12);
                                tripleTxtHDR.setHeight((int) (30 * scale));
                                tripleTxtHDR.setWidth(hdrWidth);
                                tripleTxtHDR.setBackgroundColor(Color.BLUE);
                                tripleTxtHDR.setGravity(Gravity.CENTER);
                                doubleTxtHDR.setText("Type");
                                doubleTxtHDR.setTextColor(Color.WHITE);
                                doubleTxtHDR.setTextSize(12);
                                doubleTxtHDR.setHeight((int) (30 * scale));
                                doubleTxtHDR.setWidth(hdrWidth);
                                doubleTxtHDR.setBackgroundColor(Color.BLUE);
                                doubleTxtHDR.setGravity(Gravity.CENTER);
                                resultTxtHDR.setText("Result");
                                resultTxtHDR.setTextColor(Color.WHITE);
                                resultTxtHDR.setTextSize(12);
                                resultTxtHDR.setHeight((int) (30 * scale));
                                resultTxtHDR.setWidth(hdrWidth);
                                resultTxtHDR.setBackgroundColor(Color.BLUE);
                                resultTxtHDR.setGravity(Gravity.CENTER);
                                singleTxtHDR.setText("Chips");
                                singleTxtHDR.setTextColor(Color.WHITE);
                                singleTxtHDR.setTextSize(12);
                                singleTxtHDR.setHeight((int) (30 * scale));
                                singleTxtHDR.setWidth(hdrWidth);
                                singleTxtHDR.setBackgroundColor(Color.BLUE);
                                singleTxtHDR.setGravity(Gravity.CENTER);
                                wonTxtHDR.setText("Won");
                                wonTxtHDR.setTextColor(Color.WHITE);
                                wonTxtHDR.setTextSize(12);
                                wonTxtHDR.setHeight((int) (30 * scale));
                                wonTxtHDR.setWidth(hdrWidth);
                                wonTxtHDR.setBackgroundColor(Color.BLUE);
                                wonTxtHDR.setGravity(Gravity.CENTER);

                                // The order of addView calls, not the order of declaration, sets
                                // the columns: Sl#, Time, Bid #, Type, Result, Chips, Won. Each
                                // data row adds its views in the same order so its values sit
                                // under these labels.
                                trx.addView(idTxtHDR);
                                trx.addView(timeTxtHDR);
                                trx.addView(tripleTxtHDR);
                                trx.addView(doubleTxtHDR);
                                trx.addView(resultTxtHDR);
                                trx.addView(singleTxtHDR);
                                trx.setGravity(Gravity.CENTER);
                                trx.addView(wonTxtHDR);

                                tablLaout.addView(trx);

                                //now looping through all the elements of the json array
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    //getting bid object from json array
                                    JSONObject resultHistory = jsonArray.getJSONObject(i);

                                    TableRow tr = new TableRow(getActivity());
                                    TextView idTxt = new TextView(getActivity());
                                    TextView timeTxt = new TextView(getActivity());
                                    TextView tripleTxt = new TextView(getActivity());
                                    TextView doubleTxt = new TextView(getActivity());
                                    TextView singleTxt = new TextView(getActivity());
                                    TextView wonTxt = new TextView(getActivity());
                                    TextView resultTxt = new TextView(getActivity());

                                    String winAmt = String.valueOf(resultHistory.getString("win_amt"));
                                    // A "win_amt" that is not a plain integer throws a
                                    // NumberFormatException. The handler below catches it as it
                                    // does JSONException, and the remaining rows are not added.
                                    int winIntAmount = Integer.parseInt(winAmt);
                                    // Any amount above zero gets green with black text; zero or a
                                    // negative amount gets red with white text, so a win of 0
                                    // shows red.
                                    if(winIntAmount>0){
                                        wonTxt.setBackgroundColor(Color.GREEN);
                                        wonTxt.setTextColor(Color.BLACK);
                                    }else{
                                        wonTxt.setBackgroundColor(Color.RED);
                                        wonTxt.setTextColor(Color.WHITE);
                                    }

                                    // Serial numbers count from 1 in the order the server returned
                                    // the items; they come from the loop index, not from any item
                                    // field.
                                    idTxt.setText(String.valueOf(i+1));
                                    idTxt.setTextColor(Color.BLACK);
                                    idTxt.setTextSize(12);
                                    // Only the serial cell gets the fixed 30 dp height. The other
                                    // cells size to their text plus 5 px of top and bottom
                                    // padding, and the row takes the height of its tallest cell.
                                    idTxt.setHeight((int) (30 * scale));
                                    idTxt.setPadding(0, 5, 0, 5);
                                    idTxt.setGravity(Gravity.CENTER);
                                    timeTxt.setText(String.valueOf(resultHistory.getString("bdtm")));
                                    timeTxt.setTextColor(Color.BLACK);
                                    timeTxt.setTextSize(12);
                                    timeTxt.setPadding(0, 5, 0, 5);
                                    timeTxt.setGravity(Gravity.CENTER);
                                    tripleTxt.setText(String.valueOf(resultHistory.getString("bid_no")));
                                    tripleTxt.setTextColor(Color.BLACK);
                                    tripleTxt.setTextSize(12);
                                    tripleTxt.setPadding(0, 5, 0, 5);
                                    tripleTxt.setGravity(Gravity.CENTER);
                                    doubleTxt.setText(String.valueOf(resultHistory.getString("bid_tp")));
                                    doubleTxt.setTextColor(Color.BLACK);
                                    doubleTxt.setTextSize(12);
                                    doubleTxt.setPadding(0, 5, 0, 5);
                                    doubleTxt.setGravity(Gravity.CENTER);
                                    resultTxt.setText(String.valueOf(resultHistory.getString("game_res")));
                                    resultTxt.setTextColor(Color.BLACK);
                                    resultTxt.setTextSize(12);
                                    resultTxt.setPadding(0, 5, 0, 5);
                                    resultTxt.setGravity(Gravity.CENTER);
                                    singleTxt.setText(String.valueOf(resultHistory.getString("bid_amt")));
                                    singleTxt.setTextColor(Color.BLACK);
                                    singleTxt.setTextSize(12);
                                    singleTxt.setPadding(0, 5, 0, 5);
                                    singleTxt.setGravity(Gravity.CENTER);
                                    // Shows the raw win_amt string rather than the parsed number,
                                    // so text such as leading zeros or a plus sign appears as the
                                    // server sent it.
                                    wonTxt.setText(String.valueOf(resultHistory.getString("win_amt")));
                                    wonTxt.setTextSize(12);
                                    wonTxt.setPadding(0, 5, 0, 5);
                                    wonTxt.setGravity(Gravity.CENTER);


                                    tr.addView(idTxt);
                                    tr.addView(timeTxt);
                                    tr.addView(tripleTxt);
                                    tr.addView(doubleTxt);
                                    tr.addView(resultTxt);
                                    tr.addView(singleTxt);
                                    tr.addView(wonTxt);
                                    tr.setGravity(Gravity.CENTER);

                                    tablLaout.addView(tr);

                                }
                            }else{
                                Toast.makeText(requireContext().getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            // Because the table was cleared before the loop, a failure partway
                            // through leaves the header and the rows built so far on screen.
                            Toast.makeText(requireContext().getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (!isAdded()) {
                            return;
                        }
                        // On a network failure the spinner is closed and the table keeps its
                        // earlier contents.
                        progress.dismiss();
                        Toast.makeText(requireContext().getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("ag", StoreTxtMobile);
                params.put("dts", txtDate);

                return params;
            }
        };

        // Queued through RequestHandler with the application context. The reply returns through
        // the two listeners above, whose isAdded checks cover a dialog that is already gone.
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.mywinInputText})
    public void OnClick(View v){
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // v is the tapped field itself, and View.findViewById matches a view's own id, so this
        // reassigns the bound field to the same view.
        mywinInputText = v.findViewById(R.id.mywinInputText);
        // TYPE_NULL stops the soft keyboard from opening, so the picker is the only way to fill
        // the field.
        mywinInputText.setInputType(InputType.TYPE_NULL);
        DatePickerDialog datePickerDialogSellStartDate = new DatePickerDialog(requireContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Example: picking the third month and day 5 gives monthOfYear 2, written
                        // as 03, and day 05. The +1 is needed because the picker counts months
                        // from zero, and the pattern pads each part to two digits.
                        DecimalFormat mFormat= new DecimalFormat("00");
                        String aFormattedx = mFormat.format(monthOfYear+1);
                        String aFormattedy = mFormat.format(dayOfMonth);
                        mywinInputText.setText(year + "-"
                                + (aFormattedx) + "-" + (aFormattedy));

                    }
                }, mYear, mMonth, mDay);
        datePickerDialogSellStartDate.show();
    }
}
