/*
 * Lists the team members linked to the stored mobile number for one chosen day, as a three-column
 * table in a dialog. The date field opens a picker that writes a year-MM-dd string. The button
 * posts that string, the mobile number and a fixed token to the team endpoint. The reply's data
 * array becomes a red header row plus one row per member, showing name, contact number and a date
 * field. The progress dialog made in onCreateView is shown for each request and dismissed by
 * whichever listener answers.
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

public class myteam extends DialogFragment {

    /**
     * Created once per inflated view; getResultTday shows it, and the response or error listener
     * dismisses it.
     */
    private ProgressDialog progress;
    @BindView(R.id.lomchomHodaVoda)
    Button lomchomHodaVoda;

    @BindView(R.id.mywinInputText)
    EditText mywinInputText;

    public myteam() {
        // Required empty public constructor
    }

    /**
     * Reset to today each time the date field is tapped, so the picker never reopens on an earlier
     * choice.
     */
    private int mYear, mMonth, mDay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_myteam, container, false);
        // Must follow inflation so that the generated binding can find the date field and button
        // in this view and attach both click handlers.
        ButterKnife.bind(this,view);
        progress = new ProgressDialog(view.getContext());
        return view ;
    }

    @SuppressLint("ResourceAsColor")
    @OnClick(R.id.lomchomHodaVoda)
    public void OnClick2(View v){
        // Reads the date text from the current view rather than from the bound field, trimmed and
        // sent unchanged.
        EditText mywinInputText = requireView().findViewById(R.id.mywinInputText);
        String txtDate =  mywinInputText.getText().toString().trim();
        getResultTday(requireView(), txtDate);
    }

    /**
     * Splits the screen width, less a 20 dp margin on both sides, equally between three columns.
     * For example, a 1080 px screen at density 3.0 gives a 60 px margin and (1080 - 120) / 3 = 320
     * px per column.
     */
    private int btnWidth() {
        WindowManager wm = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = Objects.requireNonNull(wm).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int w = size.x;

        // Used to get width in accordance to DPI, as the size.x provide device width.
        DisplayMetrics displayMetrics = requireContext().getApplicationContext().getResources().getDisplayMetrics();
        float DPIdensity = displayMetrics.density;

        int Gtmargin = (int)(20*DPIdensity);    // Margin on each side of the table
        int btnWidthCount = 3;                  // Number of table columns

        // Integer division drops any remainder, so the columns can total slightly less than the
        // space between the margins.
        return (w-(Gtmargin*2))/btnWidthCount;
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    private void getResultTday(View view,String txtDate){
        progress.setMessage("Connecting Server.........." );
        progress.show();
        // Pixels per dp, used for the 30 dp header height; at density 2.0 that gives 60 px.
        final float scale = view.getContext().getResources().getDisplayMetrics().density;

        // getInstance is called with the application context before the static getMobile read
        // below, and its return value is not kept.
        SharePrefManager.getInstance(requireContext().getApplicationContext());
        // Captured by getParams, so the number sent is the one stored when the button was tapped.
        final String StoreTxtMobile  = SharePrefManager.getMobile();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://appserver.example/apinew/myteam.php",
                response -> {
                    // A dialog closed before the reply came has no screen left to show it on.
                    if (!isAdded()) {
                        return;
                    }
                    progress.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response);
                        // A false error flag is the success case. A true one shows the server's
                        // message and leaves the old table in place.
                        if (!obj.getBoolean("error")) {

                            JSONArray jsonArray = obj.getJSONArray("data");

                            TableLayout tablLaout = view.findViewById(R.id.table);
                            // Removes earlier rows, so each search replaces the table instead of
                            // appending to it.
                            tablLaout.removeAllViews();
                            TableRow trx = new TableRow(getActivity());

                            TextView timeTxtHDR = new TextView(getActivity());
                            TextView tripleTxtHDR = new TextView(getActivity());
                            TextView doubleTxtHDR = new TextView(getActivity());

                            // Header cells alone get the computed width. TableLayout widens each
                            // column to fit its widest cell, so the data rows align beneath them.
                            int hdrWidth = btnWidth();
                            //****this stripe is outside for loop ****  START
                            timeTxtHDR.setText("Name");
                            timeTxtHDR.setTextColor(Color.WHITE);timeTxtHDR.setTextSize(14);
                            timeTxtHDR.setHeight((int) (30 * scale + 0));timeTxtHDR.setWidth(hdrWidth);
                            timeTxtHDR.setBackgroundColor(Color.RED); timeTxtHDR.setGravity(Gravity.CENTER);

                            tripleTxtHDR.setText("Mobile #");
                            tripleTxtHDR.setTextColor(Color.WHITE);tripleTxtHDR.setTextSize(14);
                            tripleTxtHDR.setHeight((int) (30 * scale + 0));tripleTxtHDR.setWidth(hdrWidth);
                            tripleTxtHDR.setBackgroundColor(Color.RED); tripleTxtHDR.setGravity(Gravity.CENTER);

                            doubleTxtHDR.setText("Date");
                            doubleTxtHDR.setTextColor(Color.WHITE);
                            doubleTxtHDR.setTextSize(14);
                            doubleTxtHDR.setHeight((int) (30 * scale + 0));doubleTxtHDR.setWidth(hdrWidth);
                            doubleTxtHDR.setBackgroundColor(Color.RED); doubleTxtHDR.setGravity(Gravity.CENTER);

                            trx.addView(timeTxtHDR);trx.addView(tripleTxtHDR);trx.addView(doubleTxtHDR);
                            trx.setGravity(Gravity.CENTER);
                            tablLaout.addView(trx);
                            //+*******************Top stripe of table ends here*************END Of Top Stripe
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Every entry needs Agent_name, Agent_cont_no and lbl_dt_3. A
                                // missing one throws JSONException, leaving the rows built so far
                                // and showing the generic toast.
                                JSONObject resultHistory = jsonArray.getJSONObject(i);
                                TableRow tr = new TableRow(getActivity());
                                TextView timeTxt = new TextView(getActivity());
                                TextView tripleTxt = new TextView(getActivity());
                                TextView doubleTxt = new TextView(getActivity());

                                timeTxt.setText(String.valueOf(resultHistory.getString("Agent_name")));timeTxt.setTextColor(Color.BLACK);
                                timeTxt.setTextSize(12);
                                timeTxt.setPadding(0, 5, 0, 5);timeTxt.setGravity(Gravity.CENTER);

                                tripleTxt.setText(String.valueOf(resultHistory.getString("Agent_cont_no")));tripleTxt.setTextColor(Color.BLACK);
                                tripleTxt.setTextSize(12);
                                tripleTxt.setPadding(0, 5, 0, 5);tripleTxt.setGravity(Gravity.CENTER);

                                doubleTxt.setText(String.valueOf(resultHistory.getString("lbl_dt_3")));
                                doubleTxt.setTextColor(Color.BLACK);
                                doubleTxt.setTextSize(12);
                                doubleTxt.setPadding(0, 5, 0, 5);doubleTxt.setGravity(Gravity.CENTER);

                                tr.addView(timeTxt);tr.addView(tripleTxt);tr.addView(doubleTxt);
                                tr.setGravity(Gravity.CENTER);
                                tablLaout.addView(tr);
                            }
                        }
                        else {
                            Toast.makeText(requireContext().getApplicationContext(), obj.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (JSONException e) {
                        e.printStackTrace();
                        // Generic text, since the exception itself is only printed by
                        // printStackTrace.
                        Toast.makeText(requireContext().getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                    }
                },
                error -> {
                    if (!isAdded()) {
                        return;
                    }
                    progress.dismiss();
                    // Shows the text of the network error reported by Volley.
                    Toast.makeText(requireContext().getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
                }){
            @NonNull
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("token", "myteam");params.put("dts",txtDate);params.put("mob", StoreTxtMobile);
                return params;
            }
        };

        //Adding the request to the queue
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Opens a date picker on today's date and writes the confirmed day into the date field.
     */
    @OnClick(R.id.mywinInputText)
    public void OnClick(View v) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // The clicked view is the date field, which its own findViewById returns, so the bound
        // field now points at it for the callback.
        mywinInputText = v.findViewById(R.id.mywinInputText);
        // With TYPE_NULL the field accepts no typed text, so only the picker fills it.
        mywinInputText.setInputType(InputType.TYPE_NULL);

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    DecimalFormat formatter = new DecimalFormat("00");
                    // monthOfYear starts at zero, so 1 is added. The "00" pattern pads to two
                    // digits, so monthOfYear 11 and dayOfMonth 9 give year-12-09.
                    String aFormattedx = formatter.format(monthOfYear+1);
                    String aFormattedy = formatter.format(dayOfMonth);
                    mywinInputText.setText(year + "-" + aFormattedx + "-" + aFormattedy);
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


}
