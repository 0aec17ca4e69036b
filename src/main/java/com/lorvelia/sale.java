/*
 * A dialog that shows the user's available balance and sends a withdrawal request for the amount
 * typed in. onCreateView binds the views, creates the progress dialog and starts the balance
 * request at once. The button handler posts the stored mobile number and the amount, then shows
 * the server's reply in a toast. Both requests go through the shared Volley queue, and each
 * callback returns early once the dialog is detached.
 */
package com.lorvelia;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class sale extends DialogFragment {
    @BindView(R.id.TxtBalance)
    TextView TxtBalance;
    @BindView(R.id.btnChangePass)
    Button btnChangePass;

    /**
     * Shown only around the withdrawal request; the balance fetch runs without it.
     */
    private ProgressDialog progress;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sale, container, false);
        ButterKnife.bind(this, view);
        progress = new ProgressDialog(view.getContext());

        // The request starts before the view is returned, but Volley posts its reply to the main
        // thread later, so TxtBalance is bound by then.
        getbalance();

        return view;
    }

    private void getbalance() {
        SharePrefManager.getInstance(requireContext() .getApplicationContext());
        // The number read here is captured by getParams below and sent as ag.
        String StoreTxtMobile = SharePrefManager.getMobile();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/getbalance.php", new Response.Listener<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String response) {
                // A dialog closed before the reply came has no screen left to show it on.
                if (!isAdded()) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply must carry blnce. getString also turns a numeric value into text,
                    // and a missing key throws JSONException, so the catch shows a toast and the
                    // old text stays.
                    String blnce = jsonObject.getString("blnce");
                    TxtBalance.setText("Available Balance : "+blnce);
                } catch (JSONException e) {
                    Toast.makeText(requireContext().getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (!isAdded()) {
                            return;
                        }
                        Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() {
                //Creating parameters
                Map<String, String> params = new HashMap<>();
                //Adding parameters
                params.put("ag", StoreTxtMobile);
                //returning parameters
                return params;
            }
        };

        RequestHandler.getInstance(requireContext() .getApplicationContext()).addToRequestQueue(stringRequest);
    }

    @OnClick(R.id.btnChangePass)
    public void OnClick(View view) {
        // The amount is sent as typed after trimming, so an empty field posts an empty amt value.
        EditText txtAmount = requireView().findViewById(R.id.txtAmount);
        String amount = txtAmount.getText().toString().trim();

        SharePrefManager.getInstance(requireContext() .getApplicationContext());
        String StoreTxtMobile = SharePrefManager.getMobile();

        progress.setMessage("Connecting Server..........");
        progress.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/withreq.php",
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
                            // Both branches show the server's message in a long toast, so success
                            // and refusal differ only in the text the server sends; a missing
                            // error or message key falls to the catch.
                            if (!jsonObject.getBoolean("error")) {
                                Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                            } else {
                                Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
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
                        // The progress dialog closes on a network failure as well, as long as the
                        // dialog is still attached.
                        progress.dismiss();
                        Toast.makeText(requireContext().getApplicationContext(),error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }){
            @Override
            protected Map<String, String> getParams() {
                //Creating parameters
                Map<String, String> params = new HashMap<>();
                //Adding parameters
                params.put("mob", StoreTxtMobile);
                // amount was read into a local before the field is cleared below, so clearing the
                // field does not change what is sent.
                params.put("amt", amount);
                //returning parameters
                return params;
            }
        };

        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
        // The field is emptied as soon as the request is queued, before any reply comes, so it is
        // cleared whether the withdrawal succeeds or fails.
        txtAmount.setText("");
    }
}
