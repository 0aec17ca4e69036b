/*
 * Lets the user pick a date, sends it with the stored mobile number as a form POST to a history
 * endpoint, and fills a table with the returned entries, one row each under a blue header of four
 * equal-width columns. Tapping the text field (OnClick) opens a date picker that writes the date
 * as year-month-day. Tapping the button (OnClick2) checks the text and calls getResultTday, which
 * shows the progress dialog and queues the Volley request. Its callbacks then rebuild the table or
 * show a toast. The progress dialog is created in onCreateView, so the button handler relies on
 * the view having been created first.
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

public class statement extends DialogFragment {

    /**
     * Filled by statement_ViewBinding when ButterKnife.bind runs. The fields are package-private
     * so that class can assign them, and the same binding attaches the two click handlers below.
     */
    @BindView(R.id.mywinInputText)
    EditText mywinInputText;
    @BindView(R.id.lomchomHodaVoda)
    Button lomchomHodaVoda;

    /**
     * Set to today's date on each tap of the text field and passed to the picker as its starting
     * date; nothing else reads them.
     */
    private int mYear, mMonth, mDay;
    /**
     * Created in onCreateView, shown when a request starts and dismissed by whichever Volley
     * callback runs.
     */
    private ProgressDialog progress;
    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public statement() {

    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_statement, container, false);
        // Without this bind the fields stay null and neither click handler is attached.
        ButterKnife.bind(this,view);
        progress = new ProgressDialog(view.getContext());
        return view;
    }


    @OnClick({R.id.lomchomHodaVoda})
    public void OnClick2(View v){
        // Reads the field again from the fragment root, shadowing the bound field of the same
        // name.
        EditText mywinInputText = requireView().findViewById(R.id.mywinInputText);
        String txtDate = mywinInputText.getText().toString().trim();
        // The picker writes a four-digit year, a two-digit month and a two-digit day joined by two
        // dashes, ten characters in all. Anything shorter, including an empty field, is treated as
        // no date chosen.
        if(txtDate.length() >= 10){
            getResultTday(requireView(),txtDate);
        }else {
            Toast.makeText(requireContext().getApplicationContext(),
                    "Please select date and try again.....", Toast.LENGTH_SHORT).show();                }

    }

    /**
     * Splits the screen width into four columns after a 30dp margin on each side, with the margin
     * converted to pixels by the display density. At 1080 px wide and density 3 the margin is 90
     * px, leaving 1080 - 180 = 900 px, so each column gets 225 px; integer division drops any
     * remainder.
     */
    private int btnWidth()
    {
        WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = Objects.requireNonNull(windowManager).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        DisplayMetrics dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = dm.density;
        int Gtmargin = (int)(30 * DPIdensity);
        width = width - (Gtmargin * 2);
        width = width / 4;
        return width;
    }

    /**
     * The view is the fragment root and is kept by the callback to find the table; the date goes
     * out as the dts parameter.
     */
    private void getResultTday(final View view,final String txtDate)
    {

        progress.setMessage("Connecting Server..........");
        progress.show();
        // Density, used to turn the 30dp header height into pixels.
        float scale = view.getContext().getResources().getDisplayMetrics().density;
        // Read once here; getParams uses this captured value when Volley builds the body.
        final String StoreTxtMobile =  SharePrefManager.getMobile();
        String urlx = "https://api.example/apinew/depohistory.php";
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlx,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response)
                    {
                        // A dialog closed before the reply came has no screen left to show it on.
                        if (!isAdded())
                        {
                            return;
                        }
                        progress.dismiss();
                        try
                        {
                            JSONObject obj = new JSONObject(response);
                            // A false error flag means the data array is present. A missing flag
                            // or array throws JSONException and lands in the catch below.
                            if(!obj.getBoolean("error"))
                            {
                                JSONArray array = obj.getJSONArray("data");
                                TableLayout tablLaout = view.findViewById(R.id.newTableLayout);
                                // Clears rows from any earlier search, so a repeated query
                                // replaces the table rather than appending to it.
                                tablLaout.removeAllViews();
                                TableRow trx = new TableRow(getActivity());
                                TextView timeTxtHDR = new TextView(getActivity());
                                TextView tripleTxtHDR = new TextView(getActivity());
                                TextView doubleTxtHDR = new TextView(getActivity());
                                TextView resultTxtHDR = new TextView(getActivity());
                                // Only the header cells get an explicit width. TableLayout sizes
                                // each column to its widest cell, so the data cells below line up
                                // under these.
                                int hdrWidth = btnWidth();
                                timeTxtHDR.setText("Time");
                                timeTxtHDR.setTextColor(Color.WHITE);
                                timeTxtHDR.setTextSize(12);
                                timeTxtHDR.setHeight((int) (30 * scale));
                                timeTxtHDR.setWidth(hdrWidth);
                                timeTxtHDR.setBackgroundColor(Color.BLUE);
                                timeTxtHDR.setGravity(Gravity.CENTER);
                                tripleTxtHDR.setText("Amount");
                                tripleTxtHDR.setTextColor(Color.WHITE);
                                tripleTxtHDR.setTextSize(12);
                                tripleTxtHDR.setHeight((int) (30 * scale));
                                tripleTxtHDR.setWidth(hdrWidth);
                                tripleTxtHDR.setBackgroundColor(Color.BLUE);
                                tripleTxtHDR.setGravity(Gravity.CENTER);
                                doubleTxtHDR.setText("RefId");
                                doubleTxtHDR.setTextColor(Color.WHITE);
                                doubleTxtHDR.setTextSize(12);
                                doubleTxtHDR.setHeight((int) (30 * scale));
                                doubleTxtHDR.setWidth(hdrWidth);
                                doubleTxtHDR.setBackgroundColor(Color.BLUE);
                                doubleTxtHDR.setGravity(Gravity.CENTER);
                                resultTxtHDR.setText("Status");
                                resultTxtHDR.setTextColor(Color.WHITE);
                                resultTxtHDR.setTextSize(12);
                                resultTxtHDR.setHeight((int) (30 * scale));
                                resultTxtHDR.setWidth(hdrWidth);
                                resultTxtHDR.setBackgroundColor(Color.BLUE);
                                resultTxtHDR.setGravity(Gravity.CENTER);
                                trx.addView(timeTxtHDR);
                                trx.addView(tripleTxtHDR);
                                trx.addView(doubleTxtHDR);
                                trx.addView(resultTxtHDR);
                                trx.setGravity(Gravity.CENTER);
                                tablLaout.addView(trx);
                                // Each entry becomes one row whose cells follow the header order:
                                // dttm, amount, txn_id, recon_sts.
                                for (int i = 0; i < array.length(); i++)
                                {
                                    JSONObject resultHistory = array.getJSONObject(i);
                                    TableRow tr = new TableRow(getActivity());
                                    TextView timeTxt = new TextView(getActivity());
                                    TextView tripleTxt = new TextView(getActivity());
                                    TextView doubleTxt = new TextView(getActivity());
                                    TextView resultTxt = new TextView(getActivity());
                                    timeTxt.setText(String.valueOf(resultHistory.getString("dttm")));
                                    timeTxt.setTextColor(Color.BLACK);
                                    timeTxt.setTextSize(12);
                                    timeTxt.setPadding(0, 5, 0, 5);
                                    timeTxt.setGravity(Gravity.CENTER);
                                    tripleTxt.setText(String.valueOf(resultHistory.getString("amount")));
                                    tripleTxt.setTextColor(Color.BLACK);
                                    tripleTxt.setTextSize(12);
                                    tripleTxt.setPadding(0, 5, 0, 5);
                                    tripleTxt.setGravity(Gravity.CENTER);
                                    doubleTxt.setText(String.valueOf(resultHistory.getString("txn_id")));
                                    doubleTxt.setTextColor(Color.BLACK);
                                    doubleTxt.setTextSize(12);
                                    doubleTxt.setPadding(0, 5, 0, 5);
                                    doubleTxt.setGravity(Gravity.CENTER);

                                    resultTxt.setText(String.valueOf(resultHistory.getString("recon_sts")));
                                    String deposts = String.valueOf(resultHistory.getString("recon_sts"));
                                    // The status value is read as an integer. Any positive number
                                    // shows Settled in black, and zero or a negative number shows
                                    // Pending in red; for example "1" gives Settled and "0" gives
                                    // Pending.
                                    int winIntAmount = Integer.parseInt(deposts);
                                    if (winIntAmount > 0) {
                                        resultTxt.setText("Settled");
                                        resultTxt.setTextColor(Color.BLACK);
                                    } else {
                                        resultTxt.setText("Pending");
                                        resultTxt.setTextColor(Color.RED);
                                    }

                                    resultTxt.setTextSize(12);
                                    resultTxt.setPadding(0, 5, 0, 5);
                                    resultTxt.setGravity(Gravity.CENTER);
                                    tr.addView(timeTxt);
                                    tr.addView(tripleTxt);
                                    tr.addView(doubleTxt);
                                    tr.addView(resultTxt);
                                    tr.setGravity(Gravity.CENTER);
                                    tablLaout.addView(tr);
                                }
                            }else {
                                // When the server flags an error, its message is shown and the
                                // table is left as it was.
                                Toast.makeText(requireContext().getApplicationContext(), obj.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (JSONException e)
                        {
                            // A malformed entry is logged and a toast tells the user. Rows added
                            // before it stay in the table, and the progress dialog is already
                            // dismissed.
                            e.printStackTrace();
                            Toast.makeText(requireContext().getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Same guard as the success path: a detached fragment has no context for
                        // the toast.
                        if (!isAdded())
                        {
                            return;
                        }
                        progress.dismiss();
                        Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                })
        {
            // Volley sends these three pairs as the form-encoded body of the POST.
            @Override
            protected Map<String, String> getParams()
            {
                Map<String, String> params = new HashMap<>();
                params.put("mob", StoreTxtMobile);
                params.put("dts", txtDate);
                params.put("token", "depostmnt");
                return params;
            }
        };
        // Queued on the shared request queue, built from the application context; Volley delivers
        // the callbacks above on the main thread.
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);

    }

    /**
     * Opens a date picker preset to the current date; the chosen date is written into the field as
     * year-month-day.
     */
    @OnClick({R.id.mywinInputText})
    public void OnClick(View v){
        // Process to get Current Date

        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

        // v is the tapped field itself, and findViewById on a view returns that view when its id
        // matches, so this re-points the field at the same widget.
        mywinInputText = v.findViewById(R.id.mywinInputText);
        // TYPE_NULL keeps the soft keyboard closed, so the text comes from the picker.
        mywinInputText.setInputType(InputType.TYPE_NULL);

        // Launch Date Picker Dialog
        DatePickerDialog dpd = new DatePickerDialog(requireContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Display Selected date in text box
                        DecimalFormat formatter = new DecimalFormat("00");
                        // The picker's month is zero-based, so one is added. The 00 pattern pads
                        // to two digits, turning month index 2 into "03" and day 7 into "07".
                        String aFormattedx = formatter.format((monthOfYear + 1));
                        String aFormattedy = formatter.format((dayOfMonth));
                        mywinInputText.setText(year + "-" + aFormattedx + "-" + aFormattedy);

                    }
                }, mYear, mMonth, mDay);
        dpd.show();

    }

}
