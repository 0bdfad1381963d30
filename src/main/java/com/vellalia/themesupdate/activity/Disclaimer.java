/*
 * Shows the disclaimer layout; the activity holds no other logic or state.
 */
package com.vellalia.themesupdate.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalia.themesupdate.R;

public class Disclaimer extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclaimer);
    }
}
