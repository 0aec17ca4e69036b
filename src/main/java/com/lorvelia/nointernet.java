package com.lorvelia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shown instead of a screen that needs the network when there is no active connection.
 */
public class nointernet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);
    }
}
