/*
 * After setContentView, posts a SplashFinishRunnable, which holds this activity, to run
 * SPLASH_DELAY (2000 ms) later.
 */
package com.vellalia.themesupdate.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalia.themesupdate.R;

import app.listeners.SplashFinishRunnable;

/**
 * Shows the app name for SPLASH_DELAY ms, then SplashFinishRunnable opens home.
 */
public class Splash extends AppCompatActivity {

    public static final long SPLASH_DELAY = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // A Handler on the main looper runs the runnable on the UI thread once the delay has
        // passed.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashFinishRunnable(this), SPLASH_DELAY);
    }
}
