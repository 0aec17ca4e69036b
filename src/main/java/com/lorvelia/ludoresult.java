/*
 * Lets the user pick a date, then fetches that day's results from a server and draws them as a
 * five-column table inside this dialog. Tapping the date field opens a picker that writes the day
 * as year-MM-dd text. Tapping the button checks that the text has at least ten characters and
 * hands it to getResultTday. That method shows a progress dialog and posts the date and the stored
 * mobile through the shared RequestHandler queue. On reply it rebuilds the table as a blue header
 * row sized by btnWidth, then one row per entry in the data array. A server-side error flag,
 * malformed JSON and a network failure each end in a toast.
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

/**
 * The two annotated fields are filled by the generated binder when onCreateView binds the view.
 * mYear, mMonth and mDay only carry today's date into the picker.
 */
public class ludoresult extends DialogFragment {

	/**
	 * Created once per view in onCreateView and reused for every search. Each request shows it,
	 * and each reply path dismisses it unless the fragment has already been detached.
	 */
	private ProgressDialog progress;
	private int mYear;
	@BindView(R.id.lomchomHodaVoda)
	Button lomchomHodaVoda;
	@BindView(R.id.mywinInputText)
	EditText mywinInputText;
	private int mMonth;
	private int mDay;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout must contain the table as well as the date field and the button. The binder
		// called next throws if either bound id is missing.
		final View view = inflater.inflate(R.layout.fragment_ludoresult, container, false);
		ButterKnife.bind(this,view);
		progress = new ProgressDialog(view.getContext());
		return view;
	}

	@OnClick(R.id.lomchomHodaVoda)
	public void OnClick2(View v) {
		// Reads the live view rather than the bound field. After bind has run, both refer to the
		// same EditText.
		EditText inputText = requireView().findViewById(R.id.mywinInputText);
		String txtDate = inputText.getText().toString().trim();
		// The picker writes year-MM-dd text, which is ten characters for a four-digit year, so
		// shorter text means no date has been picked yet. Longer text also passes this check.
		if (txtDate.length() >= 10) {
			getResultTday(requireView(),txtDate);
		} else {
			Toast.makeText(requireContext().getApplicationContext(), "Please select date and try again.....", Toast.LENGTH_SHORT).show();
		}
	}

	// Column width: screen width minus the side margins, shared by five columns
	private int btnWidth() {
		// Reads the display's width in pixels. If the window service is missing, requireNonNull
		// throws at once.
		WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = Objects.requireNonNull(windowManager).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		DisplayMetrics dm;
		dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
		float DPIdensity = dm.density;
		// 50 dp is converted to pixels for each side. Example: a screen 1080 px wide at density 3
		// gives a 150 px margin and (1080 - 300) / 5 = 156 px per column, and integer division
		// drops any remainder.
		int Gtmargin = (int) (50 * DPIdensity);
		return (width - (Gtmargin * 2)) / 5;
	}

	@OnClick(R.id.mywinInputText)
	public void OnClick(View v) {
		// The clock is read on every tap, so the picker always opens on today rather than on the
		// last date chosen.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		// v is the tapped field itself, and findViewById matches a view's own id first, so this
		// returns the same EditText.
		mywinInputText = v.findViewById(R.id.mywinInputText);
		// TYPE_NULL keeps the soft keyboard away, so the field's text comes only from the
		// picker.
		mywinInputText.setInputType(InputType.TYPE_NULL);
		@SuppressLint("SetTextI18n") DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


						DecimalFormat formatter = new DecimalFormat("00");
						// The picker's month is zero-based, so one is added before formatting. The
						// "00" pattern pads to two digits: month index 2 and day 5 become 03 and
						// 05.
						String aFormattedx = formatter.format(monthOfYear + 1);
						String aFormattedy = formatter.format(dayOfMonth);

						mywinInputText.setText(year + "-" +aFormattedx  + "-"+
								aFormattedy);

					}
				}, mYear, mMonth, mDay);
		datePickerDialog.show();
	}

	private void getResultTday(View view, final String txtDate) {
		// The dialog stays up until one of the two listeners below dismisses it.
		progress.setMessage("Connecting Server..........");
		progress.show();
		// Pixels per dp, used to make the header cells and serial cells 30 dp tall.
		float scale = view.getContext().getResources().getDisplayMetrics().density;
		// Read once here and captured by getParams, which Volley calls later when it builds the
		// request body.
		final String StoreTxtMobile = SharePrefManager.getMobile();
		// Volley delivers both listeners on the main thread by default, so they can touch the
		// views directly.
		StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/resulttodtludo.php",
				response -> {
					// A dialog closed before the reply came has no screen left to show it on.
					if (!isAdded()) {
						return;
					}
					progress.dismiss();//Dismissing the progress dialog
					try {
						//converting response to json object
						JSONObject jsonObject = new JSONObject(response);

						//if no error in response
						if (!jsonObject.getBoolean("error")) {
							// If the data array is missing, this throws and control goes to the
							// catch below before the table is touched.
							JSONArray jsonArray = jsonObject.getJSONArray("data");
							TableLayout tablLaout = view.findViewById(R.id.table);
							// Clearing first makes each search replace the table rather than add
							// to it.
							tablLaout.removeAllViews();
							TableRow trx = new TableRow(getActivity());
							TextView idTxtHDR = new TextView(getActivity());
							TextView timeTxtHDR = new TextView(getActivity());
							TextView tripleTxtHDR = new TextView(getActivity());
							TextView doubleTxtHDR = new TextView(getActivity());
							TextView singleTxtHDR = new TextView(getActivity());

							// Every header cell gets this width. TableLayout sizes each column by
							// its widest cell, so the data cells, which set no width, line up
							// under the headers.
							int hdrWidth = btnWidth();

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

							tripleTxtHDR.setText("Number");
							tripleTxtHDR.setTextColor(Color.WHITE);
							tripleTxtHDR.setTextSize(14);
							tripleTxtHDR.setHeight((int) (30 * scale));
							tripleTxtHDR.setWidth(hdrWidth);
							tripleTxtHDR.setBackgroundColor(Color.BLUE);
							tripleTxtHDR.setGravity(Gravity.CENTER);

							doubleTxtHDR.setText("O/E");
							doubleTxtHDR.setTextColor(Color.WHITE);
							doubleTxtHDR.setTextSize(14);
							doubleTxtHDR.setHeight((int) (30 * scale));
							doubleTxtHDR.setWidth(hdrWidth);
							doubleTxtHDR.setBackgroundColor(Color.BLUE);
							doubleTxtHDR.setGravity(Gravity.CENTER);

							singleTxtHDR.setText("S/L");
							singleTxtHDR.setTextColor(Color.WHITE);
							singleTxtHDR.setTextSize(14);
							singleTxtHDR.setHeight((int) (30 * scale));
							singleTxtHDR.setWidth(hdrWidth);
							singleTxtHDR.setBackgroundColor(Color.BLUE);
							singleTxtHDR.setGravity(Gravity.CENTER);

							// The header order here must match the order in which each data row
							// adds its cells: serial, created_at, result, dbls, snls.
							trx.addView(idTxtHDR);
							trx.addView(timeTxtHDR);
							trx.addView(tripleTxtHDR);
							trx.addView(doubleTxtHDR);
							trx.addView(singleTxtHDR);
							trx.setGravity(Gravity.CENTER);
							tablLaout.addView(trx);
							//traversing through all the objects


							for (int i = 0; i < jsonArray.length(); i++) {

								JSONObject resultHistory = jsonArray.getJSONObject(i);

								TableRow tr = new TableRow(getActivity());
								TextView idTxt = new TextView(getActivity());
								TextView timeTxt = new TextView(getActivity());
								TextView tripleTxt = new TextView(getActivity());
								TextView doubleTxt = new TextView(getActivity());
								TextView singleTxt = new TextView(getActivity());

								// Serial numbers start at 1 and follow the order of the array, not
								// any id from the server.
								idTxt.setText(String.valueOf(i + 1));
								idTxt.setTextColor(Color.BLACK);
								idTxt.setTextSize(12);
								idTxt.setHeight((int) (30 * scale));
								// setPadding takes raw pixels, so these 5s do not scale with
								// density the way the 30 dp heights do.
								idTxt.setPadding(0, 5, 0, 5);
								idTxt.setGravity(Gravity.CENTER);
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
								doubleTxt.setText(resultHistory.getString("dbls"));
								doubleTxt.setTextColor(Color.BLACK);
								doubleTxt.setTextSize(12);
								doubleTxt.setPadding(0, 5, 0, 5);
								doubleTxt.setGravity(Gravity.CENTER);
								singleTxt.setText(resultHistory.getString("snls"));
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
						} else {
							//error message
							Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
						}
					} catch (JSONException e) {
						// A missing key or a non-string value stops the loop here. Rows added
						// before that point stay in the table, and a toast tells the user.
						e.printStackTrace();
						Toast.makeText(requireContext().getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
					}
				},

				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Same early return as on the success path. Without it, requireContext
						// would throw once the fragment is detached.
						if (!isAdded()) {
							return;
						}
						progress.dismiss();
						Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				//Adding parameters to request
				Map<String, String> params = new HashMap<>();
				// The body carries a fixed token, the chosen date text and the stored mobile.
				// requireNonNull makes a null mobile throw at the moment Volley asks for the body.
				params.put("token", "resulttodt");
				params.put("dts", txtDate);
				params.put("ag", Objects.requireNonNull(StoreTxtMobile));

				//returning parameters
				return params;
			}
		};

		//Adding the string request to the queue
		RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
	}
}
