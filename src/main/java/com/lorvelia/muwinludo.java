/*
 * Lets the user pick a date, fetches the entries for the stored mobile on that day, and lists them
 * as a seven-column table in this dialog. Tapping the date field opens a picker that writes
 * year-MM-dd text. The button accepts text of at least ten characters and passes it to
 * getResultTday. That method shows a progress dialog and queues a POST with the date and the
 * mobile on the shared RequestHandler. On reply it rebuilds the table as a blue header row, then
 * one row per entry, and colours each Won cell by that entry's win status. A server error flag,
 * malformed data and a network failure each end in a toast.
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
import androidx.annotation.Nullable;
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
 * ButterKnife fills the two annotated fields when onCreateView binds the view. The three date ints
 * only seed the picker with today's date.
 */
public class muwinludo extends DialogFragment {
	/**
	 * Built once per view and reused for every search. It is shown before each request and
	 * dismissed by whichever listener answers, unless the fragment has already been detached.
	 */
	private ProgressDialog progress;
	private int mYear;
	@BindView(R.id.lomchomHodaVoda)
	Button lomchomHodaVoda;
	@BindView(R.id.mywinInputText)
	EditText mywinInputText;
	private int mMonth;
	private int mDay;

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Besides the bound field and button, this layout must hold newTableLayout, which the
		// success listener looks up.
		final View view = inflater.inflate(R.layout.fragment_mywins, container, false);
		ButterKnife.bind(this,view);
		progress = new ProgressDialog(view.getContext());
		return view;
	}

	@OnClick(R.id.lomchomHodaVoda)
	public void OnClick2(View v) {
		// This local name shadows the bound field, and both refer to the same EditText.
		EditText mywinInputText = requireView().findViewById(R.id.mywinInputText);
		String txtDate = mywinInputText.getText().toString().trim();
		// The picker's output is exactly ten characters for a four-digit year, so anything shorter
		// means no date has been chosen. Longer text is not rejected.
		if (txtDate.length() >= 10) {
			getResultTday(requireView(),txtDate);
		} else {
			Toast.makeText(requireContext().getApplicationContext(), "Please select date and try again.....", Toast.LENGTH_SHORT).show();
		}
	}

	// Column width: screen width minus the side margins, shared by seven columns
	private int btnWidth() {
		WindowManager windowManager = (WindowManager) requireContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = Objects.requireNonNull(windowManager).getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		DisplayMetrics dm;
		dm = requireContext().getApplicationContext().getResources().getDisplayMetrics();
		float DPIdensity = dm.density;
		// 30 dp per side is converted to pixels. Example: a screen 1080 px wide at density 3 gives
		// 90 px margins and (1080 - 180) / 7 = 128 px per column, and integer division drops the 4
		// px left over.
		int Gtmargin = (int) (30 * DPIdensity);
		return (width - (Gtmargin * 2)) / 7;
	}

	private void getResultTday(View view, final String txtDate) {
		progress.setMessage("Connecting Server..........");
		progress.show();
		// Pixels per dp, used for the 30 dp header height and the serial-cell height.
		float scale = view.getContext().getResources().getDisplayMetrics().density;
		// Captured for getParams, which puts it into the map as is.
		final String StoreTxtMobile = SharePrefManager.getMobile();
		StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/getmybidsludo.php",
				new Response.Listener<String>() {
					@Override
					public void onResponse(String response) {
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
								// If the data array is missing, this throws into the catch before
								// anything is drawn.
								JSONArray jsonArray = jsonObject.getJSONArray("data");
								TableLayout tablLaout = view.findViewById(R.id.newTableLayout);
								// Clearing first means a second search replaces the earlier rows
								// instead of appending to them.
								tablLaout.removeAllViews();
								TableRow trx = new TableRow(getActivity());
								TextView idTxtHDR = new TextView(getActivity());
								TextView timeTxtHDR = new TextView(getActivity());
								TextView tripleTxtHDR = new TextView(getActivity());
								TextView doubleTxtHDR = new TextView(getActivity());
								TextView singleTxtHDR = new TextView(getActivity());
								TextView wonTxtHDR = new TextView(getActivity());
								TextView resultTxtHDR = new TextView(getActivity());

								// Only header cells get an explicit width. TableLayout makes each
								// column as wide as its widest cell, so the data cells follow the
								// headers.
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

								trx.addView(idTxtHDR);
								trx.addView(timeTxtHDR);
								trx.addView(tripleTxtHDR);
								trx.addView(doubleTxtHDR);
								trx.addView(resultTxtHDR);
								trx.addView(singleTxtHDR);
								// TableRow applies gravity at layout time, so setting it before
								// the last cell is added has the same effect as setting it after.
								trx.setGravity(Gravity.CENTER);
								trx.addView(wonTxtHDR);
								// The header order is Sl#, Time, Bid #, Type, Result, Chips, Won.
								// Each data row adds its cells in the same order, so the JSON keys
								// map to columns as bdtm, bid_no, bid_tp, game_res, bid_amt,
								// win_amt.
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
									TextView wonTxt = new TextView(getActivity());
									TextView resultTxt = new TextView(getActivity());

									// The colour comes from win_sts, while the cell's text comes
									// from win_amt. Example: "1" gives green with black text, and
									// "0" or "-1" gives red with white text. Text that is not an
									// integer throws NumberFormatException, which the catch below
									// handles.
									String winAmt = String.valueOf(resultHistory.getString("win_sts"));
									int winIntAmount = Integer.parseInt(winAmt);
									if (winIntAmount > 0) {
										wonTxt.setBackgroundColor(Color.GREEN);
										wonTxt.setTextColor(Color.BLACK);
									} else {
										wonTxt.setBackgroundColor(Color.RED);
										wonTxt.setTextColor(Color.WHITE);
									}

									// Serials run 1, 2, 3 and so on in array order, independent of
									// any server field.
									idTxt.setText(String.valueOf(i + 1));
									idTxt.setTextColor(Color.BLACK);
									idTxt.setTextSize(12);
									idTxt.setHeight((int) (30 * scale));
									// These padding values are raw pixels, unlike the dp-scaled
									// height.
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
									wonTxt.setText(String.valueOf(resultHistory.getString("win_amt")));
									// No text colour is set here because the win_sts branch above
									// already chose one to match the background.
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
									// Rows are appended in array order, directly under the header
									// row.
									tablLaout.addView(tr);
								}
							} else {
								//error message
								Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException | NumberFormatException e) {
							// A bad key or type stops drawing here, and a toast tells the user.
							// Rows already added stay visible.
							e.printStackTrace();
							Toast.makeText(requireContext().getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
						}
					}
				},

				new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// Returning early avoids requireContext, which throws when the fragment is
						// no longer attached.
						if (!isAdded()) {
							return;
						}
						// On network or HTTP failure the dialog is closed, and Volley's error
						// message is shown as a toast.
						progress.dismiss();
						Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
					}
				}) {
			@Override
			protected Map<String, String> getParams() {
				//Adding parameters to request
				Map<String, String> params = new HashMap<>();
				// The body holds just two fields: the stored mobile under ag and the picked date
				// text under dts.
				params.put("ag", StoreTxtMobile);
				params.put("dts", txtDate);
				//returning parameters
				return params;
			}
		};

		//Adding the string request to the queue
		RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
	}

	@OnClick(R.id.mywinInputText)
	public void OnClick(View v) {
		// The clock is read on every tap, so the picker opens on today and not on the last date
		// picked.
		final Calendar c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		// v is the tapped field, and findViewById matches a view's own id before searching its
		// children, so this yields the same EditText.
		mywinInputText = v.findViewById(R.id.mywinInputText);
		// TYPE_NULL keeps the keyboard closed, so the field only ever holds picker output.
		mywinInputText.setInputType(InputType.TYPE_NULL);
		@SuppressLint("SetTextI18n") DatePickerDialog datePickerDialog = new DatePickerDialog(requireContext(),
				new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {


						DecimalFormat formatter = new DecimalFormat("00");
						// The picker reports months from zero, so one is added. The "00" pattern
						// pads single digits: month index 8 and day 7 become 09 and 07.
						String aFormattedx = formatter.format(monthOfYear + 1);
						String aFormattedy = formatter.format(dayOfMonth);

						// This text is what OnClick2 trims and measures against its ten-character
						// minimum.
						mywinInputText.setText(year + "-" +aFormattedx + "-" +aFormattedy);

					}
				}, mYear, mMonth, mDay);
		datePickerDialog.show();
	}
}
