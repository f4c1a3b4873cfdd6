/*
 * Shows the profile layout and nothing else; it keeps no state and reads nothing from the intent
 * that opened it.
 */
package com.calsanix.abhishekco858.UPSC_MAG;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Profile page, opened from the home screen's profile button.
 */
public class profile extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }
}
