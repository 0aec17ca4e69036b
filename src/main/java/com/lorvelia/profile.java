/*
 * Shows the user's bank details in a dialog and lets them be entered when none are stored.
 * onCreateView fires three independent POSTs keyed by the stored mobile value: one fills the
 * bank-name autocomplete, one decides whether the entry form or the details layout is shown, and
 * one fills the detail text views. Their replies may arrive in any order, and each one touches
 * only its own views. The submit button posts the typed form and, on success, fetches the details
 * again and swaps the form for the details layout. The shared progress dialog is shown only during
 * the submit.
 */
package com.lorvelia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class profile extends DialogFragment {

    int status = 0;
    private ProgressDialog progress;
    @BindView(R.id.bankdetailsLayout)
    LinearLayout bankdetailsLayout;

    @BindView(R.id.bankupdateLayout)
    LinearLayout bankupdateLayout;
    @BindView(R.id.nameTV)
    TextView nameTV;
    @BindView(R.id.bankNM)
    TextView bankNM;
    @BindView(R.id.AccNoTV)
    TextView AccNoTV;
    @BindView(R.id.ifscode)
    TextView ifscode;
    @BindView(R.id.txtBankname)
    AutoCompleteTextView txtBankname;
    ArrayAdapter<String> stateadapter;
    ArrayList<String> statelist;
    @BindView(R.id.txtInputBankname)
    TextInputLayout txtInputBankname;
    @BindView(R.id.appStatus)
    TextView appStatus;
    @BindView(R.id.btnChangePass)
    Button btnChangePass;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this,view);
        // Must exist before the submit handler runs; the three fetches below do not use it.
        progress = new ProgressDialog(view.getContext());
        // All three requests are queued at once with no ordering between them. Each listener
        // checks isAdded because the dialog may close before a reply arrives.
        getlistbank();
        getstatus();
        viewdetails();
        return view;
    }

    /**
     * Asks the server whether bank details exist and reveals one of the two layouts. On a JSON
     * failure neither layout is changed and the user sees nothing.
     */
    private void getstatus() {

        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apihost.example/apinew/banksts.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A dialog closed before the reply came has no screen left to show it on.
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);
                            // Read from the data field. A missing or non-boolean value throws
                            // JSONException, which is only logged.
                            boolean error =  jsonObject.getBoolean("data");
                            // no bank details stored yet: show the entry form, otherwise show the details
                            if(!error){
                                // Only VISIBLE is set here, so the other layout keeps whatever
                                // visibility it already had.
                                bankupdateLayout.setVisibility(View.VISIBLE);
                            }else {
                                bankdetailsLayout.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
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
                        Toast.makeText(requireContext().getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mob", StoreTxtMobile);
                // Each of the three fetches sends its own fixed token alongside the same mob
                // value.
                params.put("token", "bnksts");
                return params;
            }
        };

        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Fills the five detail labels from one reply, each with a fixed prefix and shown in capitals.
     * The submit handler also calls this to refresh them after a successful save.
     */
    private void viewdetails() {
        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apihost.example/apinew/checkbank.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);
                            boolean error =  jsonObject.getBoolean("error");
                            if(!error){
                                // getString throws on the first missing key. The labels set before
                                // it keep their new text, the rest keep their old text, and the
                                // exception is only logged.
                                nameTV.setText("Name On Cheque : "+jsonObject.getString("benefc_nm"));
                                nameTV.setAllCaps(true);
                                bankNM.setText("Bank name : "+jsonObject.getString("bank_nm"));
                                bankNM.setAllCaps(true);
                                AccNoTV.setText("A/C Number : "+jsonObject.getString("bank_ac_no"));
                                AccNoTV.setAllCaps(true);
                                ifscode.setText("IFSC : "+jsonObject.getString("ifsc"));
                                ifscode.setAllCaps(true);
                                appStatus.setText("Status : "+jsonObject.getString("status"));
                                appStatus.setAllCaps(true);
                            }else {
                                Toast.makeText(requireContext().getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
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
                        Toast.makeText(requireContext().getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mob", StoreTxtMobile);
                params.put("token", "bankdtl");
                return params;
            }
        };

        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Loads bank names into the suggestions for txtBankname. On a failed reply the field simply
     * has no suggestions.
     */
    private void getlistbank(){
        final String StoreTxtMobile = SharePrefManager.getMobile();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apihost.example/apinew/banklistx.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (!isAdded()) {
                            return;
                        }
                        try {
                            //converting response to json object
                            JSONObject jsonObject = new JSONObject(response);
                            boolean error =  jsonObject.getBoolean("error");
                            if(!error){
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // A fresh list on each reply, so a repeated call replaces the
                                // suggestions instead of adding duplicates. An empty array gives
                                // an adapter with no suggestions.
                                statelist = new ArrayList<>();
                                //now looping through all the elements of the json array
                                for(int i = 0;i<jsonArray.length();i++){
                                    //getting bank object from json array
                                    JSONObject product = jsonArray.getJSONObject(i);
                                    String text = (product.getString("name"));
                                    statelist.add(text);
                                }
                                stateadapter = new ArrayAdapter<>(requireContext().getApplicationContext(), R.layout.tv_entity, statelist);
                                txtBankname.setAdapter(stateadapter);
                                // Suggestions appear once one character has been typed.
                                txtBankname.setThreshold(1);
                            }else {
                                Toast.makeText(requireContext().getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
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
                        Toast.makeText(requireContext().getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("mob", StoreTxtMobile);
                params.put("token", "getbanklist");
                return params;
            }
        };

        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
    }

    /**
     * Sends the typed bank details. Each value is read and trimmed before the request is queued,
     * and an empty field is sent as an empty string.
     */
    @OnClick(R.id.btnSubmit)
    public void StoreBankdetails(View v) {
        final EditText txtName = requireView().findViewById(R.id.txtName);
        final String name = txtName.getText().toString().trim();

        final EditText txtAccno = requireView().findViewById(R.id.txtAccno);
        final String Accno = txtAccno.getText().toString().trim();

        final EditText txtIFSC = requireView().findViewById(R.id.txtIFSC);
        final String IFSC = txtIFSC.getText().toString().trim();

        // The same view as the bound txtBankname field, looked up again by id.
        final EditText txtBankname1 = requireView().findViewById(R.id.txtBankname);
        final String Bankname = txtBankname1.getText().toString().trim();

        // Called before getMobile; its return value is not used.
        SharePrefManager.getInstance(requireContext().getApplicationContext());
        final String StoreTxtMobile = SharePrefManager.getMobile();

        progress.setMessage("Connecting Server..........");
        progress.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://apihost.example/apinew/addbank.php",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (!isAdded()) {
                            return;
                        }
                        progress.dismiss();

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            boolean error =  jsonObject.getBoolean("error");
                            if(!error){
                                Toast.makeText(requireContext().getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_LONG).show();
                                viewdetails();
                                // After a successful save the details are fetched again and the
                                // form is hidden. INVISIBLE, unlike GONE, keeps the form's space
                                // in the layout.
                                bankupdateLayout.setVisibility(View.INVISIBLE);
                                bankdetailsLayout.setVisibility(View.VISIBLE);
                            }else{
                                Toast.makeText(requireContext().getApplicationContext(),jsonObject.getString("message"),Toast.LENGTH_LONG).show();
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
                        // Closes the spinner on a network failure. The typed values are already
                        // gone from the form.
                        progress.dismiss();
                        Toast.makeText(requireContext().getApplicationContext(),error.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // These read the values captured above, so clearing the fields at the end does not
                // change what is sent.
                Map<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("acno", Accno);
                params.put("ifsc", IFSC);
                params.put("bank", Bankname);
                params.put("mob", StoreTxtMobile);

                return params;
            }
        };

        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);

        // Runs right after queueing, before any reply, so the form is empty whether the server
        // accepts or rejects the details.
        txtName.setText("");
        txtAccno.setText("");
        txtIFSC.setText("");
        txtBankname1.setText("");
    }
}
