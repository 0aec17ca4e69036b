/*
 * Sends a password change for the stored mobile number. Tapping the button reads three password
 * fields, shows a progress dialog, queues a Volley POST and then clears the fields. The reply's
 * listener dismisses the dialog and toasts the server's message whether or not the change
 * succeeded, or a generic error if the reply is not the expected JSON. onCreateView must run
 * first, since it binds the button and creates the dialog.
 */
package com.lorvelia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public class changepassword extends DialogFragment {

    private ProgressDialog progress;

    @BindView(R.id.btnChangePass)
    Button btnChangePass;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_changepassword, container, false);

        ButterKnife.bind(this, root);

        progress = new ProgressDialog(root.getContext());

        return root;
    }


    @OnClick(R.id.btnChangePass)
    public void OnClick(View view) {

        // The three fields map to form keys below: txtPasswordChange to npwd, txtoldPassChange to
        // opwd and txtReoldPassChange to repwd. All values are trimmed before sending.
        EditText txtPassword = requireView().findViewById(R.id.txtPasswordChange);
        String TxtPassword = txtPassword.getText().toString().trim();

        EditText txtoldPass = requireView().findViewById(R.id.txtoldPassChange);
        String OldPassword = txtoldPass.getText().toString().trim();

        EditText txtReoldPass = requireView().findViewById(R.id.txtReoldPassChange);
        String NewTxtpassword = txtReoldPass.getText().toString().trim();


        // getInstance is called with the application context before the static getMobile read
        // below.
        SharePrefManager.getInstance(requireContext().getApplicationContext());
        String StoreTxtMobile = SharePrefManager.getMobile();

        progress.setMessage("Connecting Server..........");
        progress.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, "https://api.example/apinew/updpwd.php",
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

                            // Success and failure differ only in which branch runs; both show the
                            // server's message as a long toast.
                            if (!jsonObject.getBoolean("error")) {

                                Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"),Toast.LENGTH_LONG).show();
                            }else {

                                Toast.makeText(requireContext().getApplicationContext(), jsonObject.getString("message"),Toast.LENGTH_LONG).show();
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

                        Toast.makeText(requireContext().getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the POST body. gamer carries the stored mobile
                // number.
                Map<String, String> params = new HashMap<>();
                params.put("npwd", TxtPassword);
                params.put("opwd", OldPassword);
                params.put("repwd", NewTxtpassword);
                params.put("gamer", StoreTxtMobile);

                return params;
            }

         };
        RequestHandler.getInstance(requireContext().getApplicationContext()).addToRequestQueue(stringRequest);
        // The fields are cleared as soon as the request is queued, before any reply arrives. This
        // does not change what is sent, because getParams reads the strings captured above rather
        // than the fields.
        txtoldPass.setText("");
        txtPassword.setText("");
        txtReoldPass.setText("");
    }
}
