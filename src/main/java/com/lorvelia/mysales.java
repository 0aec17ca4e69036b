/*
 * Shows the sales history of the stored mobile number for one chosen day, as a four-column table
 * inside a dialog. Tapping the date field opens a date picker, which writes a year-MM-dd string
 * into the field. Tapping the button reads that string and posts it to the sales history endpoint,
 * together with the mobile number and a fixed token. The reply's data array is drawn as a blue
 * header row plus one row per entry, and each numeric reconciliation code becomes a coloured
 * status cell. The progress dialog made in onCreateView is shown for each request, so onCreateView
 * must run before any click.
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

public class mysales extends DialogFragment {

    /**
     * Created once per inflated view and reused for every request: getResultTday shows it, and the
     * response or error listener dismisses it.
     */
    private ProgressDialog progress;
    @BindView(R.id.lomchomHodaVoda)
    Button lomchomHodaVoda;

    @BindView(R.id.mywinInputText)
    EditText mywinInputText;

    public mysales() {
        // Required empty public constructor
    }

    /**
     * Refilled with today's date each time the picker opens, so the picker always starts on the
     * current day rather than on the last choice.
     */
    private int mYear, mMonth, mDay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mysales, container, false);
        // Must follow inflation, because ButterKnife.bind builds the generated binding for this
        // fragment, which looks up both ids in this view and attaches the two click handlers.
        ButterKnife.bind(this,view);
        progress = new ProgressDialog(view.getContext());
        return view ;
    }

    @SuppressLint("ResourceAsColor")
    @OnClick(R.id.lomchomHodaVoda)
    public void OnClick2(View v){
        // Looks the field up again in the current view instead of using the bound field. The
        // trimmed text is whatever the picker last wrote, and it is sent unchanged.
        EditText mywinInputText = requireView().findViewById(R.id.mywinInputText);
        String txtDate =  mywinInputText.getText().toString().trim();
        getResultTday(requireView(), txtDate);
    }

    /**
     * Splits the screen width, less a 30 dp margin on both sides, equally between four columns.
     * For example, a 1080 px screen at density 3.0 gives a 90 px margin and (1080 - 180) / 4 = 225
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

        int Gtmargin = (int)(30*DPIdensity);    // Margin on each side of the table
        int btnWidthCount = 4;                  // Number of table columns

        // Integer division drops the remainder, so the four columns together can fall a few pixels
        // short of the space between the margins.
        return (w-(Gtmargin*2))/btnWidthCount;
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    private void getResultTday(View view,String txtDate){
        progress.setMessage("Connecting Server.........." );
        progress.show();
        // Pixels per dp, used to make the header cells 30 dp tall; at density 2.0 that is 60 px.
        final float scale = view.getContext().getResources().getDisplayMetrics().density;

        // Read once here and captured by getParams, so the number sent is the one stored at tap
        // time.
        final String StoreTxtMobile  = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://appserver.example/apinew/saleshistory.php",
                response -> {
                    // A dialog closed before the reply came has no screen left to show it on.
                    if (!isAdded()) {
                        return;
                    }
                    progress.dismiss();
                    try {
                        JSONObject obj = new JSONObject(response);
                        // A false error flag means success. A true one skips the table and shows
                        // the server's message instead. A missing key or wrong type throws
                        // JSONException and ends in the catch below.
                        if (!obj.getBoolean("error")) {

                            JSONArray jsonArray = obj.getJSONArray("data");

                            TableLayout tablLaout = view.findViewById(R.id.newTableLayout);
                            // Clears the previous result, so a repeated search replaces the table
                            // rather than appending to it.
                            tablLaout.removeAllViews();
                            TableRow trx = new TableRow(getActivity());

                            TextView timeTxtHDR = new TextView(getActivity());
                            TextView tripleTxtHDR = new TextView(getActivity());
                            TextView doubleTxtHDR = new TextView(getActivity());
                            TextView resultTxtHDR = new TextView(getActivity());

                            // Only the header cells get a fixed width. TableLayout sizes each
                            // column to its widest cell, so the data cells below line up under
                            // these widths.
                            int hdrWidth = btnWidth();
                            //****this stripe is outside for loop ****  START
                            timeTxtHDR.setText("Time");
                            timeTxtHDR.setTextColor(Color.WHITE);timeTxtHDR.setTextSize(12);
                            timeTxtHDR.setHeight((int) (30 * scale + 0));timeTxtHDR.setWidth(hdrWidth);
                            timeTxtHDR.setBackgroundColor(Color.BLUE); timeTxtHDR.setGravity(Gravity.CENTER);

                            tripleTxtHDR.setText("Amount");
                            tripleTxtHDR.setTextColor(Color.WHITE);tripleTxtHDR.setTextSize(12);
                            tripleTxtHDR.setHeight((int) (30 * scale + 0));tripleTxtHDR.setWidth(hdrWidth);
                            tripleTxtHDR.setBackgroundColor(Color.BLUE); tripleTxtHDR.setGravity(Gravity.CENTER);

                            doubleTxtHDR.setText("RefId");
                            doubleTxtHDR.setTextColor(Color.WHITE);
                            doubleTxtHDR.setTextSize(12);
                            doubleTxtHDR.setHeight((int) (30 * scale + 0));doubleTxtHDR.setWidth(hdrWidth);
                            doubleTxtHDR.setBackgroundColor(Color.BLUE); doubleTxtHDR.setGravity(Gravity.CENTER);

                            resultTxtHDR.setText("Status");
                            resultTxtHDR.setTextColor(Color.WHITE);
                            resultTxtHDR.setTextSize(12);
                            resultTxtHDR.setHeight((int) (30 * scale + 0));resultTxtHDR.setWidth(hdrWidth);
                            resultTxtHDR.setBackgroundColor(Color.BLUE); resultTxtHDR.setGravity(Gravity.CENTER);
                            trx.addView(timeTxtHDR);trx.addView(tripleTxtHDR);trx.addView(doubleTxtHDR);trx.addView(resultTxtHDR);
                            trx.setGravity(Gravity.CENTER);
                            tablLaout.addView(trx);
                            //+*******************Top stripe of table ends here*************END Of Top Stripe
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each entry must have dttm, amount, txn_id and recon_sts readable
                                // by getString. Otherwise JSONException stops the rebuild
                                // part-way, and the rows added so far stay in the table.
                                JSONObject resultHistory = jsonArray.getJSONObject(i);
                                TableRow tr = new TableRow(getActivity());
                                TextView timeTxt = new TextView(getActivity());
                                TextView tripleTxt = new TextView(getActivity());
                                TextView doubleTxt = new TextView(getActivity());
                                TextView resultTxt = new TextView(getActivity());

                                timeTxt.setText(String.valueOf(resultHistory.getString("dttm")));timeTxt.setTextColor(Color.BLACK);
                                timeTxt.setTextSize(12);
                                timeTxt.setPadding(0, 5, 0, 5);timeTxt.setGravity(Gravity.CENTER);

                                tripleTxt.setText(String.valueOf(resultHistory.getString("amount")));tripleTxt.setTextColor(Color.BLACK);
                                tripleTxt.setTextSize(12);
                                tripleTxt.setPadding(0, 5, 0, 5);tripleTxt.setGravity(Gravity.CENTER);

                                doubleTxt.setText(String.valueOf(resultHistory.getString("txn_id")));
                                doubleTxt.setTextColor(Color.BLACK);
                                doubleTxt.setTextSize(12);
                                doubleTxt.setPadding(0, 5, 0, 5);doubleTxt.setGravity(Gravity.CENTER);

                                resultTxt.setText(String.valueOf(resultHistory.getString("recon_sts")));
                                String deposts = String.valueOf(resultHistory.getString("recon_sts"));
                                // recon_sts must be an integer string. 0 shows Pending on blue, 1
                                // shows Success on green and 2 shows Fail on red. Any other number
                                // keeps the raw code set just above, with default colours.
                                int winIntAmount = Integer.parseInt(deposts);

                                if (winIntAmount==0){
                                    resultTxt.setText("Pending");resultTxt.setTextColor(Color.WHITE);
                                    resultTxt.setBackgroundColor(Color.BLUE);
                                }
                                else if (winIntAmount==1){
                                    resultTxt.setText("Success");
                                    resultTxt.setTextColor(Color.BLACK);
                                    resultTxt.setBackgroundColor(Color.GREEN);
                                }
                                else if (winIntAmount==2){
                                    resultTxt.setText("Fail");
                                    resultTxt.setTextColor(Color.WHITE);
                                    resultTxt.setBackgroundColor(Color.RED);
                                }
                                // Runs for every status cell, whichever branch above was taken.
                                resultTxt.setTextSize(12);
                                resultTxt.setPadding(0, 5, 0, 5);resultTxt.setGravity(Gravity.CENTER);

                                tr.addView(timeTxt);tr.addView(tripleTxt);tr.addView(doubleTxt);tr.addView(resultTxt);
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
                        // A fixed text is shown because the parse failure's details go only to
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
                params.put("mob", StoreTxtMobile);params.put("dts",txtDate);params.put("token", "depostmnt");
                return params;
            }
        };

        //Adding the request to the queue
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Opens a date picker that starts on today and writes the confirmed day into the date field.
     */
    @OnClick(R.id.mywinInputText)
    public void OnClick(View v) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        // The clicked view is the date field itself, and a View's findViewById matches its own id,
        // so this stores the clicked field in the bound field for the picker callback to write
        // into.
        mywinInputText = v.findViewById(R.id.mywinInputText);
        // TYPE_NULL stops the field from taking typed input, so its text comes only from the
        // picker callback below.
        mywinInputText.setInputType(InputType.TYPE_NULL);

        DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
                (view, year, monthOfYear, dayOfMonth) -> {
                    DecimalFormat formatter = new DecimalFormat("00");
                    // monthOfYear counts from zero, hence the +1. The "00" pattern pads both parts
                    // to two digits, so monthOfYear 2 and dayOfMonth 5 become 03 and 05, giving
                    // year-03-05.
                    String aFormattedx = formatter.format(monthOfYear+1);
                    String aFormattedy = formatter.format(dayOfMonth);
                    mywinInputText.setText(year + "-" + aFormattedx + "-" + aFormattedy);
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }


}
