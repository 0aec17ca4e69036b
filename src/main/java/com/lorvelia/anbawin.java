/*
 * Lets the user pick a date, then posts it with the stored mobile number to a remote endpoint and
 * rebuilds an on-screen table from the JSON list of bids the server returns. Tapping the date
 * field opens a date picker that writes a yyyy-MM-dd string into it. Tapping the button checks
 * that string and calls getResultTday, which shows a progress dialog and queues a Volley POST. The
 * reply's listener clears the table, adds a blue header row and one row per returned entry, and
 * colours each Won cell by win status. onCreateView must run first, since it binds the views and
 * creates the progress dialog that getResultTday and both listeners use.
 */
package com.lorvelia;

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

import androidx.annotation.NonNull;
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

public class anbawin extends DialogFragment {

    /**
     * Created once in onCreateView and reused for every query. It is shown before each request and
     * dismissed by whichever listener answers while the fragment is still attached.
     */
    private ProgressDialog progress;

    /**
     * Hold the current date, read each time the date field is tapped, and used as the picker's
     * starting selection.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Bound by anbawin_ViewBinding, whose click listener on this field calls OnClick. OnClick
     * reassigns it to the tapped view, which is this same EditText.
     */
    @BindView(R.id.mywinInputText)
    EditText mywinInputText;

    /**
     * Bound by anbawin_ViewBinding, whose click listener on this button calls OnClick2.
     */
    @BindView(R.id.lomchomHodaVoda)
    Button lomchomHodaVoda;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager adds the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.fragment_anbawin, container, false);
        // Binding has to follow inflation, because the generated binder looks up the field and
        // button inside root and attaches their click handlers there.
        ButterKnife.bind(this, root);

        progress = new ProgressDialog(root.getContext());

        return root;
    }

    @OnClick(R.id.lomchomHodaVoda)
    public void OnClick2(View view) {
        // Looked up again from the fragment's view rather than read from the bound field; both
        // refer to the same EditText.
        EditText mywinInputText = requireView().findViewById(R.id.mywinInputText);
        String txtDate = mywinInputText.getText().toString().trim();
        // A complete yyyy-MM-dd string from the picker is exactly ten characters, so shorter text
        // means no date has been chosen yet. Anything of ten or more characters is sent as is.
        if(txtDate.length()>=10) {
            getResultTday(requireView(), txtDate);
        }else {
            Toast.makeText(requireContext().getApplicationContext(), "Please select date and try again.....",Toast.LENGTH_SHORT).show();
        }
    }

    // width of one table column: screen width minus a 30dp margin on each side, split in six
    private int btnWidth(){
        WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        // getSize reports the width in pixels, so the 30dp margin below is multiplied by density
        // to put both in the same unit before subtracting.
        Display display = Objects.requireNonNull(windowManager).getDefaultDisplay();
        Point pointSize = new Point();
        display.getSize(pointSize);
        int dspwidth = pointSize.x;
        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        int Gtmargin=(int)(30*DPIdensity);
        // Worked example: on a 1080-pixel-wide screen at density 3, the margin is 90 px and each
        // column gets (1080 - 180) / 6 = 150 px. Integer division drops any remainder.
        return (dspwidth-(Gtmargin*2))/6;
    }

    private void getResultTday(View view, String txtDate){

        progress.setMessage("Connecting Server..........");
        progress.show();

        // Density converts dp to pixels for the fixed 30dp header and serial-cell heights; at
        // density 2.0, 30 * scale gives 60 px.
        float scale = view.getContext().getResources().getDisplayMetrics().density;

        // Read once here and captured, together with txtDate, by getParams below when Volley
        // builds the request body.
        String StoreTxtMobile = SharePrefManager.getMobile();
        // POST to the bid-history endpoint. The reply is read as JSON with a boolean error flag,
        // plus a data array on success or a message on failure.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/getmybidsanba.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A dialog closed before the reply came has no screen left to show it on.
                        if (!isAdded()) {
                            return;
                        }

                        // Dismissed only after the isAdded check, while the fragment can still
                        // show and hide it.
                        progress.dismiss();

                        try {
                            // A body that is not JSON, or that lacks the error key, throws
                            // JSONException and ends in the generic error toast.
                            JSONObject jsonObject = new JSONObject(response);

                            if (!jsonObject.getBoolean("error")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                TableLayout tablLaout = view.findViewById(R.id.newTableLayout);
                                // Clearing first stops a second search from stacking its rows
                                // under the previous result.
                                tablLaout.removeAllViews();

                                TableRow trx    = new TableRow(getActivity());
                                // header
                                TextView idTxtHDR    = new TextView(getActivity());
                                TextView timeTxtHDR    = new TextView(getActivity());
                                TextView tripleTxtHDR    = new TextView(getActivity());
                                new TextView(getActivity());
                                TextView singleTxtHDR    = new TextView(getActivity());
                                TextView wonTxtHDR      = new TextView(getActivity());
                                TextView resultTxtHDR      = new TextView(getActivity());
                                // Computed once and given only to the header cells. A TableLayout
                                // sizes each column to its widest cell, so the data cells below
                                // line up under these widths.
                                int hdrWidth = btnWidth();

                                // header text
                                // 1.  idTxtHDR;
                                idTxtHDR.setText("Sl#.");
                                idTxtHDR.setTextColor(Color.WHITE);
                                idTxtHDR.setTextSize(12);
                                idTxtHDR.setHeight((int) (30 * scale));
                                idTxtHDR.setWidth(hdrWidth);
                                idTxtHDR.setBackgroundColor(Color.BLUE);
                                idTxtHDR.setGravity(Gravity.CENTER);

                                // 2.  TextView timeTxtHDR;
                                timeTxtHDR.setText("Time");
                                timeTxtHDR.setTextColor(Color.WHITE);
                                timeTxtHDR.setTextSize(12);
                                timeTxtHDR.setHeight((int) (30 * scale));
                                timeTxtHDR.setWidth(hdrWidth);
                                timeTxtHDR.setBackgroundColor(Color.BLUE);
                                timeTxtHDR.setGravity(Gravity.CENTER);

                                // 3.  TextView tripleTxtHDR;
                                tripleTxtHDR.setText("Bid #");
                                tripleTxtHDR.setTextColor(Color.WHITE);
                                tripleTxtHDR.setTextSize(12);
                                tripleTxtHDR.setHeight((int) (30 * scale));
                                tripleTxtHDR.setWidth(hdrWidth);
                                tripleTxtHDR.setBackgroundColor(Color.BLUE);
                                tripleTxtHDR.setGravity(Gravity.CENTER);

                                // 4.  resultTxtHDR;
                                resultTxtHDR.setText("Result");
                                resultTxtHDR.setTextColor(Color.WHITE);
                                resultTxtHDR.setTextSize(12);
                                resultTxtHDR.setHeight((int) (30 * scale));
                                resultTxtHDR.setWidth(hdrWidth);
                                resultTxtHDR.setBackgroundColor(Color.BLUE);
                                resultTxtHDR.setGravity(Gravity.CENTER);

                                // 5.  singleTxtHDR;
                                singleTxtHDR.setText("Chips");
                                singleTxtHDR.setTextColor(Color.WHITE);
                                singleTxtHDR.setTextSize(12);
                                singleTxtHDR.setHeight((int) (30 * scale));
                                singleTxtHDR.setWidth(hdrWidth);
                                singleTxtHDR.setBackgroundColor(Color.BLUE);
                                singleTxtHDR.setGravity(Gravity.CENTER);

                                // 6.  wonTxtHDR;
                                wonTxtHDR.setText("Won");
                                wonTxtHDR.setTextColor(Color.WHITE);
                                wonTxtHDR.setTextSize(12);
                                wonTxtHDR.setHeight((int) (30 * scale));
                                wonTxtHDR.setWidth(hdrWidth);
                                wonTxtHDR.setBackgroundColor(Color.BLUE);
                                wonTxtHDR.setGravity(Gravity.CENTER);

                                // Headers are added in the order Sl#, Time, Bid #, Result, Chips,
                                // Won. The loop adds each row's cells in the same order so every
                                // value sits under its header.
                                trx.addView(idTxtHDR);
                                trx.addView(timeTxtHDR);
                                trx.addView(tripleTxtHDR);
                                trx.addView(resultTxtHDR);
                                trx.addView(singleTxtHDR);
                                trx.setGravity(Gravity.CENTER);
                                trx.addView(wonTxtHDR);
                                tablLaout.addView(trx);

                                // Adds one row per array entry; an empty data array leaves only
                                // the header row.
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject resultHistory = jsonArray.getJSONObject(i);

                                    TableRow tr    = new TableRow(getActivity());
                                    TextView idTxt    = new TextView(getActivity());
                                    TextView timeTxt    = new TextView(getActivity());
                                    TextView tripleTxt    = new TextView(getActivity());
                                    new TextView(getActivity());
                                    TextView singleTxt    = new TextView(getActivity());
                                    TextView wonTxt      = new TextView(getActivity());
                                    TextView resultTxt      = new TextView(getActivity());

                                    // win_sts only decides the Won cell's colour. The text shown
                                    // in that cell comes from the separate win_amt field further
                                    // down.
                                    String winAmt = String.valueOf(resultHistory.getString("win_sts"));

                                    // Integer.parseInt throws NumberFormatException on an empty or
                                    // non-integer win_sts, which the catch below handles as it
                                    // does JSONException.
                                    int winIntAmount = Integer.parseInt(winAmt);

                                    // Any positive win_sts, such as "1", gives green with black
                                    // text; "0" or a negative value gives red with white text.
                                    if (winIntAmount>0) {
                                        wonTxt.setBackgroundColor(Color.GREEN);
                                        wonTxt.setTextColor(Color.BLACK);
                                    } else {
                                        wonTxt.setBackgroundColor(Color.RED);
                                        wonTxt.setTextColor(Color.WHITE);
                                    }
                                    // 1.  idTxt
                                    idTxt.setText("" + String.valueOf(i + 1));
                                    idTxt.setTextColor(Color.BLACK);
                                    idTxt.setTextSize(12);
                                    idTxt.setHeight((int) (30 * scale));
                                    idTxt.setPadding(0, 5, 0, 5);
                                    idTxt.setGravity(Gravity.CENTER);


                                    // 2.  timeTxt
                                    timeTxt.setText("" + String.valueOf(resultHistory.getString("bdtm")));
                                    timeTxt.setTextColor(Color.BLACK);
                                    timeTxt.setTextSize(12);
                                    timeTxt.setPadding(0, 5, 0, 5);
                                    timeTxt.setGravity(Gravity.CENTER);


                                    // 3.  tripleTxt
                                    tripleTxt.setText(String.valueOf(resultHistory.getString("bid_no")));
                                    tripleTxt.setTextColor(Color.BLACK);
                                    tripleTxt.setTextSize(12);
                                    tripleTxt.setPadding(0, 5, 0, 5);
                                    tripleTxt.setGravity(Gravity.CENTER);

                                    // 4.  resultTxt
                                    resultTxt.setText(String.valueOf(resultHistory.getString("game_res")));
                                    resultTxt.setTextColor(Color.BLACK);
                                    resultTxt.setTextSize(12);
                                    resultTxt.setPadding(0, 5, 0, 5);
                                    resultTxt.setGravity(Gravity.CENTER);


                                    // 5.  singleTxt
                                    singleTxt.setText(String.valueOf(resultHistory.getString("bid_amt")));
                                    singleTxt.setTextColor(Color.BLACK);
                                    singleTxt.setTextSize(12);
                                    singleTxt.setPadding(0, 5, 0, 5);
                                    singleTxt.setGravity(Gravity.CENTER);


                                    // 6.  wonTxt
                                    wonTxt.setText(String.valueOf(resultHistory.getString("win_amt")));
                                    wonTxt.setTextSize(12);
                                    wonTxt.setPadding(0, 5, 0, 5);
                                    wonTxt.setGravity(Gravity.CENTER);


                                    tr.addView(idTxt);
                                    tr.addView(timeTxt);
                                    tr.addView(tripleTxt);
                                    tr.addView(resultTxt);
                                    tr.addView(singleTxt);
                                    tr.addView(wonTxt);
                                    tr.setGravity(Gravity.CENTER);
                                    tablLaout.addView(tr);
                                }
                            }else {
                                // A missing "message" key throws JSONException, which a toast
                                // reports.
                                Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException | NumberFormatException e) {
                            // A failure partway through the loop abandons the remaining entries.
                            // The header and any rows added before the failing entry stay on
                            // screen beneath this toast.
                            e.printStackTrace();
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

                        progress.dismiss();

                        // Shows Volley's own description of the failure, such as a network error
                        // or an HTTP error status.
                        Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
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

        // Queuing only starts the request, so this method returns at once. The listeners above run
        // later, on the main thread, when the reply or an error arrives.
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

    @OnClick(R.id.mywinInputText)
    public void OnClick(View view) {

        // Calendar.getInstance gives the current date in the default time zone, which becomes the
        // picker's initial selection.
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        mywinInputText = view.findViewById(R.id.mywinInputText);
        // TYPE_NULL stops the soft keyboard from opening on this field, so the date can only be
        // entered through the picker.
        mywinInputText.setInputType(InputType.TYPE_NULL);

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        String aFormattedx;
                        String aFormattedy;
                        DecimalFormat formatter = new DecimalFormat("00");
                        // DatePicker months are zero-based, so 1 is added. The "00" pattern pads
                        // to two digits, turning month index 2 into "03" and day 5 into "05".
                        aFormattedx = formatter.format(monthOfYear+1);
                        aFormattedy = formatter.format(dayOfMonth);
                        // Produces the ten-character year-MM-dd form that OnClick2 checks for and
                        // getResultTday sends as dts.
                        mywinInputText.setText(year + "-" + aFormattedx + "-" + aFormattedy);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
}
