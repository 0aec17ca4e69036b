/*
 * Shows a dialog where the user picks a date and sees a table of rows fetched from the server for
 * that date. Tapping the date field opens a date picker that writes the date as year-month-day.
 * Tapping the button checks that text and calls getResultTday, which posts the date with the saved
 * mobile number and, on reply, rebuilds the table from the JSON data array. The progress dialog
 * made in onCreateView is shown before each request and dismissed in both reply handlers, and both
 * handlers return early once the dialog is no longer attached.
 */
package com.lorvelia;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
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

public class anbaresult extends DialogFragment {
    private ProgressDialog progress;
    @BindView(R.id.lomchomHodaVoda)
    Button lomchomHodaVoda;
    @BindView(R.id.mywinInputText)
    EditText mywinInputText;
    /**
     * Today's date, refreshed on each tap of the date field and used only as the picker's starting
     * value.
     */
    private int mYear, mMonth, mDay;

    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_anbaresult, container, false);
        // Fills lomchomHodaVoda and mywinInputText and hooks up the two click handlers through
        // anbaresult_ViewBinding.
        ButterKnife.bind(this, v);
        progress = new ProgressDialog(v.getContext());
        return v;
    }

    @OnClick(R.id.lomchomHodaVoda)
    public void OnClick2(View v) {
        EditText dateInputText = requireView().findViewById(R.id.mywinInputText);
        String txtDate = dateInputText.getText().toString().trim();
        // Ten characters is the length of a full year-month-day value as the picker writes it
        // (four-digit year, two-digit month and day, two dashes). Shorter text, including an empty
        // field, gets the toast instead, and longer text is sent as is.
        if (txtDate.length() >= 10) {
            getResultTday(requireView(), txtDate);
        }
        else{
            Toast.makeText(requireContext().getApplicationContext(), "Please select date and try again.....", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Splits the screen width into three equal columns after a 50 dp margin on each side. Example:
     * a 1080 px wide screen at density 3 gives a margin of 150 px, so (1080 - 300) / 3 = 260 px
     * per column; integer division drops any remainder.
     */
    private int btnWidth() {
        WindowManager wm = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = Objects.requireNonNull(wm).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        Resources resources = requireContext().getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float DPIdensity = dm.density;
        int Gtmargin = (int) (50 * DPIdensity);
        int btnWidth = (width - Gtmargin*2) / 3;
        return btnWidth;
    }

    @OnClick(R.id.mywinInputText)
    public void OnClick(View v) {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // v is the tapped field itself, and a view's findViewById matches its own id first, so
        // this reassigns the same EditText.
        mywinInputText = v.findViewById(R.id.mywinInputText);
        // Blocks the soft keyboard so the date can only come from the picker.
        mywinInputText.setInputType(InputType.TYPE_NULL);
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                DecimalFormat formatter = new DecimalFormat("00");
                // monthOfYear counts from 0, so one is added; the "00" pattern pads to two digits,
                // so month index 2 and day 5 become "03" and "05".
                String aFormattedx = formatter.format(monthOfYear + 1);
                String aFormattedy = formatter.format(dayOfMonth);
                mywinInputText.setText(year + "-" + aFormattedx + "-" + aFormattedy);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Posts the date and saved mobile number and, if the reply's error flag is false, replaces the
     * table with a header row plus one row per entry of data. v must be the fragment's root view,
     * because the table is looked up in it when the reply arrives.
     */
    private void getResultTday(View v, String txtDate) {
        progress.setMessage("Connecting Server..........");
        progress.show();
        // Screen density, used to turn dp sizes into pixels: at density 2 the 30 dp row height
        // becomes 60 px.
        final float scale = v.getContext().getResources().getDisplayMetrics().density;
        // Read once, before the request; if no mobile is saved this is null and the requireNonNull
        // in getParams throws when Volley asks for the body.
        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, Constants.URL_RESULT_ANBA_TODAY,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A dialog closed before the reply came has no screen left to show it on.
                        if (!isAdded()) {
                            return;
                        }
                        progress.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A false "error" means success. A missing key throws JSONException,
                            // which a toast reports, and the table is left as it was.
                            if (!jsonObject.getBoolean("error")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                TableLayout tablLaout = v.findViewById(R.id.table);
                                // Clears rows from any earlier date first, so a second lookup
                                // replaces the table instead of appending to it.
                                tablLaout.removeAllViews();
                                TableRow trx = new TableRow(getActivity());
                                TextView idTxtHDR = new TextView(getActivity());
                                TextView timeTxtHDR = new TextView(getActivity());
                                TextView tripleTxtHDR = new TextView(getActivity());
                                TextView doubleTxtHDR = new TextView(getActivity());
                                // Three headers take this computed width while the number column
                                // is fixed at 50 dp. Data cells set no width, so the headers set
                                // the column widths unless a data cell's text is wider.
                                int hdrWidth = btnWidth();
                                idTxtHDR.setText("Sl#.");
                                idTxtHDR.setTextColor(Color.WHITE);
                                idTxtHDR.setTextSize(14);
                                idTxtHDR.setHeight((int) (30 * scale));
                                idTxtHDR.setWidth((int) (50 * scale));
                                idTxtHDR.setBackgroundColor(Color.BLUE);
                                idTxtHDR.setGravity(Gravity.CENTER);
                                // The text views are named after other columns; what counts is the
                                // order they are added to the row: number, Game ID, Date and Time,
                                // Place.
                                doubleTxtHDR.setText("Game ID");
                                doubleTxtHDR.setTextColor(Color.WHITE);
                                doubleTxtHDR.setTextSize(14);
                                doubleTxtHDR.setHeight((int) (30 * scale));
                                doubleTxtHDR.setWidth(hdrWidth);
                                doubleTxtHDR.setBackgroundColor(Color.BLUE);
                                doubleTxtHDR.setGravity(Gravity.CENTER);
                                timeTxtHDR.setText("Date and Time");
                                timeTxtHDR.setTextColor(Color.WHITE);
                                timeTxtHDR.setTextSize(14);
                                timeTxtHDR.setHeight((int) (30 * scale));
                                timeTxtHDR.setWidth(hdrWidth);
                                timeTxtHDR.setBackgroundColor(Color.BLUE);
                                timeTxtHDR.setGravity(Gravity.CENTER);
                                tripleTxtHDR.setText("Place");
                                tripleTxtHDR.setTextColor(Color.WHITE);
                                tripleTxtHDR.setTextSize(14);
                                tripleTxtHDR.setHeight((int) (30 * scale));
                                tripleTxtHDR.setWidth(hdrWidth);
                                tripleTxtHDR.setBackgroundColor(Color.BLUE);
                                tripleTxtHDR.setGravity(Gravity.CENTER);

                                trx.addView(idTxtHDR);
                                trx.addView(doubleTxtHDR);
                                trx.addView(timeTxtHDR);
                                trx.addView(tripleTxtHDR);
                                trx.setGravity(Gravity.CENTER);
                                tablLaout.addView(trx);
                                // An empty data array leaves just the header row. A row missing
                                // dbls, created_at or result throws JSONException partway through,
                                // so the rows built before it stay in the table beside the error
                                // toast.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject resultHistory = jsonArray.getJSONObject(i);
                                    TableRow tr = new TableRow(getActivity());
                                    TextView idTxt = new TextView(getActivity());
                                    TextView timeTxt = new TextView(getActivity());
                                    TextView tripleTxt = new TextView(getActivity());
                                    TextView doubleTxt = new TextView(getActivity());
                                    // The serial number counts from 1, so the first entry shows 1
                                    // rather than its array index 0.
                                    idTxt.setText(String.valueOf(i + 1));
                                    idTxt.setTextColor(Color.BLACK);

                                    idTxt.setTextSize(12);
                                    idTxt.setHeight((int) (30 * scale));
                                    // setPadding takes pixels, unlike the heights above, so these
                                    // 5s are not scaled by density.
                                    idTxt.setPadding(0, 5, 0, 5);
                                    idTxt.setGravity(Gravity.CENTER);
                                    doubleTxt.setText(resultHistory.getString("dbls"));
                                    doubleTxt.setTextColor(Color.BLACK);
                                    doubleTxt.setTextSize(12);
                                    doubleTxt.setPadding(0, 5, 0, 5);
                                    doubleTxt.setGravity(Gravity.CENTER);
                                    timeTxt.setText(resultHistory.getString("created_at"));
                                    timeTxt.setTextColor(Color.BLACK);

                                    timeTxt.setTextSize(12);
                                    timeTxt.setPadding(0, 5, 0, 5);
                                    timeTxt.setGravity(Gravity.CENTER);
                                    tripleTxt.setText(resultHistory.getString("result"));
                                    tripleTxt.setTextColor(Color.BLACK);

                                    tripleTxt.setTextSize(12);
                                    tripleTxt.setPadding(0, 5, 0, 5);
                                    tripleTxt.setGravity(Gravity.CENTER);

                                    tr.addView(idTxt);
                                    tr.addView(doubleTxt);
                                    tr.addView(timeTxt);
                                    tr.addView(tripleTxt);
                                    tr.setGravity(Gravity.CENTER);
                                    tablLaout.addView(tr);
                                }
                            } else {
                                // When error is true the server's message is shown and the table
                                // keeps whatever it showed before.
                                Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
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
                        // Network failures and bad HTTP statuses land here, and the table is not
                        // touched.
                        Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Three form fields are sent: a fixed token value, the date text as checked by
                // OnClick2, and the saved mobile number.
                params.put("token", "resulttodt");
                params.put("dts", txtDate);
                params.put("ag", Objects.requireNonNull(StoreTxtMobile));
                return params;
            }
        };
        // The request runs on the RequestHandler's queue, so both listeners fire later, possibly
        // after the dialog is gone, which is why they check isAdded.
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }
}
