/*
 * A lobby screen with three buttons, each of which starts a different game activity and closes
 * this one, so Back does not return here. onCreate sets and binds the layout first. Then, if the
 * connectivity check fails, it starts nointernet and finishes the lobby.
 */
package com.lorvelia;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Objects;

public class mylobby extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mylobby);
        ButterKnife.bind(this);
        if (!isOnline()) {
            Intent intent = new Intent(mylobby.this, nointernet.class);
            startActivity(intent);
            finish();
        }
    }
    /**
     * Counts as online only when an active network exists and reports itself both connected and
     * available. Otherwise it shows a toast before returning false.
     */
    private boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = Objects.requireNonNull(conMgr).getActiveNetworkInfo();

        if (netInfo != null && netInfo.isConnected() && netInfo.isAvailable()) {
            return true;
        } else {
            Toast.makeText(getApplicationContext(), "No Internet connection!", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    @OnClick(R.id.spin)
    public void spinGame (View v){
        // finish removes the lobby from the back stack once the game starts, and the other two
        // handlers do the same.
        Intent intent = new Intent(getApplicationContext(), spinner.class);
        startActivity(intent);
        finish();
    }
    @OnClick(R.id.dice)
    public void diceGame (View v){
        Intent intent = new Intent(getApplicationContext(), ludo.class);
        startActivity(intent);
        finish();
    }
    @OnClick(R.id.andarbahar)
    public void andarbaharGame (View v){
        Intent intent = new Intent(getApplicationContext(), AndarBahar.class);
        startActivity(intent);
        finish();
    }
}
