/*
 * On start, checks connectivity and any saved login, then logs in with a mobile number and
 * password. onCreate sends the user to nointernet when offline, or straight to mylobby when
 * SharePrefManager reports a login, and finishes itself in both cases. The login button posts the
 * trimmed fields to the userlogin endpoint. A JSON reply with error false saves id, mob and mail
 * and opens mylobby. An error reply, bad JSON or a network failure shows a toast and leaves the
 * form in place.
 */
package com.lorvelia;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class login extends AppCompatActivity {
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.registerNow)
    TextView registerNow;

    /**
     * Shown while a login request is in flight, and dismissed in both the response and error
     * listeners.
     */
    private ProgressDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        progress = new ProgressDialog(this);
        // Connectivity is checked before the saved login, so an offline user reaches nointernet
        // even when logged in.
        if(!isOnline()){
            Intent intent = new Intent(this,nointernet.class);
            startActivity(intent);
            // finish removes this screen, so back does not return to it.
            finish();
        }
        else if(SharePrefManager.getInstance(getApplicationContext()).isLoggedin()) {
            Intent intent = new Intent(this,mylobby.class);
            startActivity(intent);
            finish();
        }
    }
    private boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // requireNonNull throws if no connectivity service comes back; a null active network
        // counts as offline.
        NetworkInfo netInfo = Objects.requireNonNull(conMgr).getActiveNetworkInfo();
        // No network, not connected or not available all count as offline, and every false result
        // shows the toast, including calls from OnClick.
        if (netInfo == null || !netInfo.isConnected() || !netInfo.isAvailable()) {
            Toast.makeText(getApplicationContext(), "No Internet connection!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    //Onclick event
    @OnClick(R.id.registerNow)
    public void registerNow(View v){

    }
    //Onclick event
    @OnClick(R.id.btnLogin)
    public void OnClick(View v) {
        // Fields are read at click time; after trimming, input made only of spaces counts as
        // empty.
        final EditText txtMob = findViewById(R.id.txtMob);
        final String mob = txtMob.getText().toString().trim();

        EditText txtPass = findViewById(R.id.txtPass);
        final String password = txtPass.getText().toString().trim();

        // When offline at click time, the app goes to nointernet instead of sending a request,
        // after isOnline's toast.
        if(isOnline()) {
            if (!mob.isEmpty() && !password.isEmpty()) {
                progress.setMessage("Connecting Server..........");
                // The dialog stays up until one of the listeners dismisses it.
                progress.show();
                String url = "https://game-server.example/apinew/userlogin.php";
                StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            progress.dismiss();
                            try {
                                //converting response to json object
                                JSONObject jsonObject = new JSONObject(response);

                                //if no error in response
                                if (!jsonObject.getBoolean("error")) {
                                    // The arguments are read before the call, so a missing id, mob
                                    // or mail throws into the catch before anything is stored.
                                    SharePrefManager.getInstance(getApplicationContext()).userLogin(
                                        jsonObject.getInt("id"),
                                        jsonObject.getString("mob"),
                                        jsonObject.getString("mail")
                                    );
                                    //starting lobby activity
                                    Intent intent = new Intent(getApplicationContext(), mylobby.class);
                                    startActivity(intent);

                                    // finish closes login, so back from the lobby does not return
                                    // here.
                                    finish();

                                } else {
                                    // With error true, the server's message text is shown as is; a
                                    // missing message key also goes to the catch.
                                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), "Some Error occured....", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            progress.dismiss();
                            // A network or HTTP failure shows the VolleyError message and leaves
                            // the form for another try.
                            Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // Sent as POST form fields, not JSON, using the trimmed values taken when
                        // the button was pressed.
                        params.put("mob", mob);
                        params.put("password", password);
                        return params;
                    }
                };

                RequestHandler.getInstance(getApplicationContext()).addToRequestQueue(stringRequest);
            } else {
                // Either field empty after trimming stops here without a request or a progress
                // dialog.
                Toast.makeText(getApplicationContext(), "Required fields are missing", Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent intent = new Intent(this,nointernet.class);
            startActivity(intent);
            finish();
        }
    }
}
