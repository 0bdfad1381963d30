/*
 * Shows the about layout and gives its mail and telegram views click listeners, each built with
 * this activity.
 */
package com.vellalia.themesupdate.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalia.themesupdate.R;

import app.listeners.MailClickListener;
import app.listeners.TelegramClickListener;

public class AboutUs extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // findViewById returns null when the layout lacks the id, and the call would then throw.
        findViewById(R.id.mail).setOnClickListener(new MailClickListener(this));
        findViewById(R.id.telegram).setOnClickListener(new TelegramClickListener(this));
    }
}
