/*
 * A dialog asks for a date and shows the account statement for that date as a table. Tapping the
 * date field opens a date picker, which writes the choice into the field as year-MM-dd. Tapping
 * the button checks that text and calls getStatementTday. That method posts the date and the
 * stored mobile number, and on reply it rebuilds the table from JSON. The request and both of its
 * listeners share the ProgressDialog created in onCreateView, so a request cannot start before the
 * view exists.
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

public class myStatement extends DialogFragment {
    /**
     * Created in onCreateView with the inflated view's context. It is shown when a request starts
     * and dismissed by whichever listener runs, as long as the fragment is still attached.
     */
    private ProgressDialog progress;
    /**
     * Filled in by ButterKnife.bind in onCreateView through myStatement_ViewBinding.
     */
    @BindView(R.id.lomchomHodaVoda)
    Button lomchomHodaVoda;
    /**
     * OnClick later reassigns this field, but it gets back the same view.
     */
    @BindView(R.id.mywinInputText)
    EditText mywinInputText;
    /**
     * Today's year, zero-based month and day. OnClick sets them just before the picker opens, and
     * they are used only as its first selection.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mystatement, container, false);
        // Binding must come after inflation, because the generated binding looks up both ids under
        // view and throws if either one is absent.
        ButterKnife.bind(this, view);
        progress = new ProgressDialog(view.getContext());
        return view;
    }


    @OnClick(R.id.lomchomHodaVoda)
    public void OnClick2(View v) {

        // Reads the field through the fragment's view, so this works only after onCreateView has
        // returned a view.
        EditText dateInputText = requireView().findViewById(R.id.mywinInputText);

        String txtDate = dateInputText.getText().toString().trim();
        // A picked date has the form year-MM-dd, which is ten characters for a four-digit year. An
        // empty or shorter entry gets a toast and sends no request.
        if (txtDate.length() >= 10) {
            getStatementTday(requireView(), txtDate);
        } else {
            Toast.makeText(requireContext().getApplicationContext(), "Please select date and try again.....", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Returns one fifth of the screen width in pixels, after taking a 50 dp margin off each side.
     * Example: a screen 1080 px wide at density 2.75 gives a margin of (int) 137.5 = 137, so the
     * result is (1080 - 274) / 5 = 161 with integer division.
     */
    private int btnWidth() {
        WindowManager wm = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        // requireNonNull turns a missing window service into a NullPointerException here rather
        // than later.
        Display display = Objects.requireNonNull(wm).getDefaultDisplay();
        Point size;
        size = new Point();
        display.getSize(size);
        int width = size.x;
        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        int Gtmargin = (int) (50 * DPIdensity);

        return ((width - Gtmargin * 2) / 5);
    }

    @OnClick(R.id.mywinInputText)
    public void OnClick(View v) {
// Get Current Date
        final Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so no adjustment
        // is made here.
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // v is the clicked EditText, and View.findViewById checks the view itself first, so this
        // call returns v.
        mywinInputText = v.findViewById(R.id.mywinInputText);
        // TYPE_NULL stops the field from taking typed text, which leaves the picker as the way to
        // fill it.
        mywinInputText.setInputType(InputType.TYPE_NULL);


        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        DecimalFormat formatter = new DecimalFormat("00");
                        // monthOfYear is zero-based, so one is added. The "00" pattern pads to two
                        // digits: month index 0 with day 5 gives "01" and "05".
                        String aFormattedx = formatter.format(monthOfYear + 1);
                        String aFormattedy = formatter.format(dayOfMonth);


                        // Writes year-MM-dd, the form that OnClick2's length test and the dts
                        // parameter rely on.
                        mywinInputText.setText(year
                                + "-" + aFormattedx + "-" + aFormattedy);

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();


    }


    private void getStatementTday(View view, String txtDate) {
        // If the fragment is detached when the reply arrives, both listeners return early and
        // leave this dialog showing.
        progress.setMessage("Connecting Server..........");
        progress.show();
        // Display density turns the dp sizes below into pixels; at density 2, a 30 dp row becomes
        // 60 px.
        float scale = view.getContext().getResources().getDisplayMetrics().density;
        // Read once when the request is built, and getParams sends this captured value.
        String StoreTxtMobile = SharePrefManager.getMobile();

        // Volley delivers both listeners on the main thread, so they can change views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://statement-server.example/apinew/statement.php",
                // on response
                response -> {
                    // A dialog closed before the reply came has no screen left to show it on.
                    if (!isAdded()) {
                        return;
                    }
                    progress.dismiss();
                    JSONObject j;
                    try {
                        {
                            j = new JSONObject(response);

                            // A missing or non-boolean "error" key throws JSONException. It is
                            // caught below, where a toast tells the user, and the table is left
                            // as it was.
                            boolean error = j.getBoolean("error");


                            if (!error) {
                                // Clears the rows of any earlier statement before adding new ones,
                                // so repeated requests do not stack their tables.
                                TableLayout tablLaout = view.findViewById(R.id.table);
                                tablLaout.removeAllViews();

                                // The opening row holds a 50 dp blank cell, then a label spanning
                                // two columns at twice hdrWidth, then the value. Together they
                                // fill columns 0, 1-2 and 3 of the five that the header row uses.
                                TableRow trx2 = new TableRow(getActivity());
                                TextView openingTXT = new TextView(getActivity());
                                TextView openingTXTVal = new TextView(getActivity());
                                TextView cTXTval = new TextView(getActivity());
                                // Computed once per reply and shared by every header cell and the
                                // opening row.
                                int hdrWidth = btnWidth();
                                cTXTval.setWidth((int) (50 * scale));
                                openingTXT.setText("Opening Balance");
                                openingTXT.setTextColor(Color.BLACK);
                                openingTXT.setTextSize(14);
                                openingTXT.setHeight((int) (30 * scale));
                                openingTXT.setWidth(hdrWidth * 2);
                                openingTXT.setGravity(Gravity.CENTER);
                                openingTXTVal.setText(String.valueOf(j.getString("opening")));
                                openingTXTVal.setTextColor(Color.BLACK);
                                openingTXTVal.setTextSize(14);
                                openingTXTVal.setHeight((int) (30 * scale));
                                openingTXTVal.setWidth(hdrWidth);
                                openingTXTVal.setGravity(Gravity.CENTER);
                                trx2.addView(cTXTval);
                                TableRow.LayoutParams openingSpan = new TableRow.LayoutParams();
                                openingSpan.span = 2;
                                trx2.addView(openingTXT, openingSpan);
                                trx2.addView(openingTXTVal);
                                tablLaout.addView(trx2);
                                // A false token means there are entries to list. A true token
                                // gives the No transaction Found toast below the opening row. A
                                // missing key throws and is caught below.
                                boolean tkn = j.getBoolean("token");
                                if (!tkn) {
                                    JSONArray jsonArray = j.getJSONArray("data");


                                    // Header row of five blue cells, each hdrWidth wide. The data
                                    // cells set no width, so these cells set the smallest width
                                    // each column can have.
                                    TableRow trx = new TableRow(getActivity());
                                    TextView idTxtHDR = new TextView(getActivity());
                                    TextView timeTxtHDR = new TextView(getActivity());
                                    TextView tripleTxtHDR = new TextView(getActivity());
                                    TextView doubleTxtHDR = new TextView(getActivity());
                                    TextView singleTxtHDR = new TextView(getActivity());

                                    idTxtHDR.setText("Sl#.");
                                    idTxtHDR.setTextColor(Color.WHITE);
                                    idTxtHDR.setTextSize(14);
                                    idTxtHDR.setBackgroundColor(Color.BLUE);
                                    idTxtHDR.setHeight((int) (30 * scale));
                                    idTxtHDR.setWidth(hdrWidth);
                                    idTxtHDR.setGravity(Gravity.CENTER);


                                    timeTxtHDR.setText("Perticuler");
                                    timeTxtHDR.setTextColor(Color.WHITE);
                                    timeTxtHDR.setTextSize(14);
                                    timeTxtHDR.setBackgroundColor(Color.BLUE);
                                    timeTxtHDR.setHeight((int) (30 * scale));
                                    timeTxtHDR.setWidth(hdrWidth);
                                    timeTxtHDR.setGravity(Gravity.CENTER);

                                    tripleTxtHDR.setText("Debit");
                                    tripleTxtHDR.setTextColor(Color.WHITE);
                                    tripleTxtHDR.setTextSize(14);
                                    tripleTxtHDR.setBackgroundColor(Color.BLUE);
                                    tripleTxtHDR.setHeight((int) (30 * scale));
                                    tripleTxtHDR.setWidth(hdrWidth);
                                    tripleTxtHDR.setGravity(Gravity.CENTER);

                                    doubleTxtHDR.setText("Credit");
                                    doubleTxtHDR.setTextColor(Color.WHITE);
                                    doubleTxtHDR.setTextSize(14);
                                    doubleTxtHDR.setBackgroundColor(Color.BLUE);
                                    doubleTxtHDR.setHeight((int) (30 * scale));
                                    doubleTxtHDR.setWidth(hdrWidth);
                                    doubleTxtHDR.setGravity(Gravity.CENTER);

                                    singleTxtHDR.setText("Balance");
                                    singleTxtHDR.setTextColor(Color.WHITE);
                                    singleTxtHDR.setTextSize(14);
                                    singleTxtHDR.setBackgroundColor(Color.BLUE);
                                    singleTxtHDR.setHeight((int) (30 * scale));
                                    singleTxtHDR.setWidth(hdrWidth);
                                    singleTxtHDR.setGravity(Gravity.CENTER);

                                    trx.addView(idTxtHDR);
                                    trx.addView(timeTxtHDR);
                                    trx.addView(tripleTxtHDR);
                                    trx.addView(doubleTxtHDR);
                                    trx.addView(singleTxtHDR);

                                    trx.setGravity(Gravity.CENTER);
                                    tablLaout.addView(trx);


                                    // Adds one row per array element. A missing key in any element
                                    // throws JSONException; the rows already added stay in the
                                    // table, and the catch shows a toast.
                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        {
                                            JSONObject resultHistory = jsonArray.getJSONObject(i);

                                            TableRow tr = new TableRow(getActivity());
                                            TextView idTxt = new TextView(getActivity());
                                            TextView timeTxt = new TextView(getActivity());
                                            TextView tripleTxt = new TextView(getActivity());
                                            TextView doubleTxt = new TextView(getActivity());
                                            TextView singleTxt = new TextView(getActivity());

                                            // The serial number is the array position plus one,
                                            // not a value from the reply.
                                            idTxt.setText(String.valueOf(i + 1));
                                            idTxt.setTextColor(Color.BLACK);
                                            idTxt.setTextSize(12);
                                            idTxt.setPadding(0, 5, 0, 5);

                                            idTxt.setHeight((int) (30 * scale));

                                            idTxt.setGravity(Gravity.CENTER);

                                            timeTxt.setText(String.valueOf(resultHistory.getString("perticuler")));
                                            timeTxt.setTextColor(Color.BLACK);
                                            timeTxt.setTextSize(12);
                                            timeTxt.setPadding(0, 5, 0, 5);
                                            timeTxt.setGravity(Gravity.CENTER);


                                            tripleTxt.setText(String.valueOf(resultHistory.getString("debit")));
                                            tripleTxt.setTextColor(Color.BLACK);
                                            tripleTxt.setTextSize(12);
                                            tripleTxt.setPadding(0, 5, 0, 5);
                                            tripleTxt.setGravity(Gravity.CENTER);

                                            doubleTxt.setText(String.valueOf(resultHistory.getString("credit")));
                                            doubleTxt.setTextColor(Color.BLACK);
                                            doubleTxt.setTextSize(12);
                                            doubleTxt.setPadding(0, 5, 0, 5);
                                            doubleTxt.setGravity(Gravity.CENTER);


                                            singleTxt.setText(String.valueOf(resultHistory.getString("balance")));
                                            singleTxt.setTextColor(Color.BLACK);
                                            singleTxt.setTextSize(12);
                                            singleTxt.setPadding(0, 5, 0, 5);
                                            singleTxt.setGravity(Gravity.CENTER);


                                            tr.addView(idTxt);
                                            tr.addView(timeTxt);
                                            tr.addView(tripleTxt);
                                            tr.addView(doubleTxt);
                                            tr.addView(singleTxt);

                                            tr.setGravity(Gravity.CENTER);
                                            tablLaout.addView(tr);
                                        }
                                    }

                                } else {
                                    Toast.makeText(requireContext().getApplicationContext(), "No transaction Found", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                // When error is true, the reply's message is shown and the table
                                // keeps what it held before.
                                Toast.makeText(requireContext().getApplicationContext(), j.getString("message"), Toast.LENGTH_SHORT).show();
                            }

                        }
                    } catch (JSONException e) {
                        // Reached for malformed JSON or any missing key. The progress dialog was
                        // already dismissed above.
                        e.printStackTrace();
                        Toast.makeText(requireContext().getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                    }
                },
                // on error
                error -> {
                    if (!isAdded()) {
                        return;
                    }
                    progress.dismiss();
                    // Shows the Volley error's message, and the table keeps whatever it held
                    // before.
                    Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The token value is fixed, while dts carries the picked date text and mob the
                // stored mobile number.
                params.put("token", "mystatement");
                params.put("dts", txtDate);
                params.put("mob", StoreTxtMobile);
                return params;
            }
        };

        // Hands the request to RequestHandler's queue. The method returns at once with the
        // progress dialog still showing, and the listeners run later.
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

}
