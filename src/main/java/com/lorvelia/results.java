/*
 * A dialog that lets the user pick a day and then lists that day's results in a table fetched from
 * the server. Tapping the date field opens a date picker, which writes the day into the field as
 * year-month-day. Tapping the button checks that the text is at least ten characters and posts it,
 * with the stored mobile number, through the shared Volley queue. The response callback rebuilds
 * the table: a blue header row, then one row for each item in the reply's data array. onCreateView
 * must have run first, because it binds the views and creates the progress dialog that both
 * request callbacks dismiss.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class results extends DialogFragment {
    /**
     * Injected by ButterKnife.bind in onCreateView and assigned again in OnClick before the picker
     * writes to it.
     */
    @BindView(R.id.mywinInputText) EditText mywinInputText;
    @BindView(R.id.lomchomHodaVoda) Button lomchomHodaVoda;

    /**
     * Today's date, captured each time the picker opens and used as its starting selection.
     */
    private int mYear, mMonth, mDay;
    /**
     * Created in onCreateView and shown before each request; the callbacks dismiss it only while
     * the dialog is still attached.
     */
    private ProgressDialog progress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result, container, false);
        ButterKnife.bind(this, view);

        progress = new ProgressDialog(view.getContext());

        return view;
    }

    @OnClick(R.id.lomchomHodaVoda)
    public void OnClick2(View view) {
        // The date is read from the view tree rather than from the bound field; requireView throws
        // if the fragment has no view.
        EditText dateInputText = requireView().findViewById(R.id.mywinInputText);
        String txtDate = dateInputText.getText().toString().trim();
        // The picker writes a four-digit year, a two-digit month and a two-digit day joined by
        // dashes, ten characters in all, so shorter text means no date was picked; longer text
        // passes with no further check.
        if (txtDate.length() < 10) {
            Toast.makeText(requireContext().getApplicationContext(), "Please select date and try again.....", Toast.LENGTH_SHORT).show();
        } else {
            getResultTday(requireView(), txtDate);
        }
    }

    @SuppressWarnings("deprecation")
    private int btnWidth() {
        WindowManager wm = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        // requireNonNull turns a missing window service into an immediate NullPointerException.
        Display display = Objects.requireNonNull(wm).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        int Gtmargin = (int) (50 * DPIdensity);

        return (width - (Gtmargin * 2)) / 5;
    }

    @SuppressLint("SetTextI18n")
    private void getResultTday(View view, String txtDate){
        progress.setMessage("Connecting Server..........");
        progress.show();

        // Density converts dp to pixels: rows below use 30 * scale, so at density 2 each row is 60
        // px tall after the int cast.
        float scale = view.getContext().getResources().getDisplayMetrics().density;
        String StoreTxtMobile = SharePrefManager.getMobile();

        // Volley sends the map from getParams as the POST form body and delivers both callbacks on
        // the main thread, which is why they can change views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/resulttodt.php",
                response -> {
                    // A dialog closed before the reply came has no screen left to show it on.
                    if (!isAdded()) {
                        return;
                    }
                    progress.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // A false error flag means success; any other value shows the server's
                        // message instead. A missing flag or data array throws JSONException and
                        // lands in the catch below.
                        if (!jsonObject.getBoolean("error")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            TableLayout tablLaout = view.findViewById(R.id.table);
                            // Clearing first stops a second search from stacking its rows under
                            // the previous table.
                            tablLaout.removeAllViews();

                            TableRow trx = new TableRow(getActivity());
                            TextView idTxtHDR = new TextView(getActivity());
                            TextView timeTxtHDR = new TextView(getActivity());
                            TextView tripleTxtHDR = new TextView(getActivity());
                            TextView doubleTxtHDR = new TextView(getActivity());
                            TextView singleTxtHDR = new TextView(getActivity());
                            // Computed once per response and applied only to the header cells; the
                            // data cells below set no width of their own.
                            int hdrWidth = btnWidth();

                            // SHOW HEADER LINE IN THE TABLE
                            idTxtHDR.setText("Sl#.");
                            idTxtHDR.setTextColor(Color.WHITE);
                            idTxtHDR.setTextSize(14);
                            idTxtHDR.setHeight((int) (30 * scale));
                            idTxtHDR.setWidth(hdrWidth);
                            idTxtHDR.setBackgroundColor(Color.BLUE);
                            idTxtHDR.setGravity(Gravity.CENTER);

                            timeTxtHDR.setText("Date and Time");
                            timeTxtHDR.setTextColor(Color.WHITE);
                            timeTxtHDR.setTextSize(14);
                            timeTxtHDR.setHeight((int) (30 * scale));
                            timeTxtHDR.setWidth(hdrWidth);
                            timeTxtHDR.setBackgroundColor(Color.BLUE);
                            timeTxtHDR.setGravity(Gravity.CENTER);

                            tripleTxtHDR.setText("Triple");
                            tripleTxtHDR.setTextColor(Color.WHITE);
                            tripleTxtHDR.setTextSize(14);
                            tripleTxtHDR.setHeight((int) (30 * scale));
                            tripleTxtHDR.setWidth(hdrWidth);
                            tripleTxtHDR.setBackgroundColor(Color.BLUE);
                            tripleTxtHDR.setGravity(Gravity.CENTER);

                            doubleTxtHDR.setText("Double");
                            doubleTxtHDR.setTextColor(Color.WHITE);
                            doubleTxtHDR.setTextSize(14);
                            doubleTxtHDR.setHeight((int) (30 * scale));
                            doubleTxtHDR.setWidth(hdrWidth);
                            doubleTxtHDR.setBackgroundColor(Color.BLUE);
                            doubleTxtHDR.setGravity(Gravity.CENTER);

                            singleTxtHDR.setText("Single");
                            singleTxtHDR.setTextColor(Color.WHITE);
                            singleTxtHDR.setTextSize(14);
                            singleTxtHDR.setHeight((int) (30 * scale));
                            singleTxtHDR.setWidth(hdrWidth);
                            singleTxtHDR.setBackgroundColor(Color.BLUE);
                            singleTxtHDR.setGravity(Gravity.CENTER);

                            trx.addView(idTxtHDR);
                            trx.addView(timeTxtHDR);
                            trx.addView(tripleTxtHDR);
                            trx.addView(doubleTxtHDR);
                            trx.addView(singleTxtHDR);
                            trx.setGravity(Gravity.CENTER);
                            tablLaout.addView(trx);

                            // Rows are numbered from one by i + 1, and each item must hold
                            // created_at, result, dbls and snls. If an item lacks a key, getString
                            // throws and the loop stops; the rows already added stay while the
                            // catch shows a toast. An empty data array leaves only the header.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject resultHistory = jsonArray.getJSONObject(i);

                                TableRow tr = new TableRow(getActivity());
                                TextView idTxt = new TextView(getActivity());
                                TextView timeTxt = new TextView(getActivity());
                                TextView tripleTxt = new TextView(getActivity());
                                TextView doubleTxt = new TextView(getActivity());
                                TextView singleTxt = new TextView(getActivity());

                                // Set txt inside the text view which exist inside the row
                                idTxt.setText(String.valueOf(i+1));
                                idTxt.setTextColor(Color.BLACK);
                                idTxt.setTextSize(12);
                                idTxt.setHeight((int) (30 * scale));
                                // Padding is given in raw pixels, unlike the height, so it does
                                // not scale with density.
                                idTxt.setPadding(0,5,0,5);
                                idTxt.setGravity(Gravity.CENTER);

                                timeTxt.setText(resultHistory.getString("created_at"));
                                timeTxt.setTextColor(Color.BLACK);
                                timeTxt.setTextSize(12);
                                timeTxt.setPadding(0,5,0,5);
                                timeTxt.setGravity(Gravity.CENTER);

                                tripleTxt.setText(resultHistory.getString("result"));
                                tripleTxt.setTextColor(Color.BLACK);
                                tripleTxt.setTextSize(12);
                                tripleTxt.setPadding(0,5,0,5);
                                tripleTxt.setGravity(Gravity.CENTER);

                                doubleTxt.setText(resultHistory.getString("dbls"));
                                doubleTxt.setTextColor(Color.BLACK);
                                doubleTxt.setTextSize(12);
                                doubleTxt.setPadding(0,5,0,5);
                                doubleTxt.setGravity(Gravity.CENTER);

                                singleTxt.setText(resultHistory.getString("snls"));
                                singleTxt.setTextColor(Color.BLACK);
                                singleTxt.setTextSize(12);
                                singleTxt.setPadding(0,5,0,5);
                                singleTxt.setGravity(Gravity.CENTER);

                                // Add columns to the row (table)
                                tr.addView(idTxt);
                                tr.addView(timeTxt);
                                tr.addView(tripleTxt);
                                tr.addView(doubleTxt);
                                tr.addView(singleTxt);

                                tr.setGravity(Gravity.CENTER);
                                tablLaout.addView(tr);
                            }

                        } else {
                            Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        // A body that is not the expected JSON is logged and a toast tells the user.
                        e.printStackTrace();
                        Toast.makeText(requireContext().getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                    }
                },

                error -> {
                    if (!isAdded()) {
                        return;
                    }
                    // The progress dialog closes on failure as well as on success, as long as the
                    // dialog is still attached.
                    progress.dismiss();
                    Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("token", "resulttodt");
                params.put("dts", txtDate);
                params.put("ag", Objects.requireNonNull(StoreTxtMobile));
                return params;
            }
        };

        // Queued on the shared queue obtained with the application context; the method returns at
        // once, and the reply arrives through the callbacks above.
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

    @OnClick(R.id.mywinInputText)
    public void OnClick(View view) {
        // Process to get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // The clicked view is the date field itself, and findViewById on a view returns that view
        // when its own id matches, so this leaves mywinInputText on the same field.
        mywinInputText = view.findViewById(R.id.mywinInputText);
        // TYPE_NULL keeps the soft keyboard from opening for the field, so the date comes only
        // from the picker.
        mywinInputText.setInputType(InputType.TYPE_NULL);

        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        DecimalFormat formatter = new DecimalFormat("00");
                        // DatePicker months run from 0 to 11, hence the + 1; the "00" pattern pads
                        // to two digits, so month index 2 becomes "03" and day 7 becomes "07".
                        String aFormattedx = formatter.format(monthOfYear + 1);
                        String aFormattedy = formatter.format(dayOfMonth);
                        mywinInputText.setText(year + "-" + aFormattedx + "-" + aFormattedy);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }
}
