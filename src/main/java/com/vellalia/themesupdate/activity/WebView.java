/*
 * Builds the guide screen in onCreate: it runs the ad setup, loads the bundled page into the
 * layout's web view, wires the feedback button, and asks AdMobBanner to fill the layAds container
 * only when AdConfig.adNetwork is "ADMOB". What load returns is kept in the static adExtras. The
 * up arrow in the action bar starts HomeActivity and closes this screen.
 */
package com.vellalia.themesupdate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.vellalia.themesupdate.R;

import java.util.Objects;

import app.ads.AdMobBanner;
import app.config.AdConfig;
import app.listeners.AdsInitializer;
import app.listeners.WebViewBannerAd;
import app.listeners.WebViewBundleCallback;
import app.listeners.WebViewShareClickListener;

/**
 * Shows the guide page shipped in the app's assets, a feedback button, and one banner.
 */
public class WebView extends AppCompatActivity {

    public static final String PAGE_URL = "file:///android_asset/gbwa.html";

    /**
     * Both fields are static, so a later instance overwrites them. adContainer is set on every
     * onCreate, but adExtras is set only on the ADMOB path.
     */
    public static Bundle adExtras;
    public static RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(this);
        setContentView(R.layout.activity_webview);
        // requireNonNull makes a theme without an action bar fail here with a
        // NullPointerException.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        MobileAds.initialize(this, WebViewBundleCallback.INSTANCE);

        android.webkit.WebView page = findViewById(R.id.web_page);
        page.loadUrl(PAGE_URL);
        findViewById(R.id.feedback).setOnClickListener(new WebViewShareClickListener(this));

        adContainer = findViewById(R.id.layAds);
        // AdMob's banner; when it has no ad, WebViewBannerAd adds the banner of AdConfig.bannerNetwork
        if (AdConfig.adNetwork.equals("ADMOB")) {
            adExtras = AdMobBanner.load(this, adContainer, new WebViewBannerAd(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the up arrow. HomeActivity is started before finish, so the task
        // still has a screen when this one closes.
        if (menuItem.getItemId() == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
            return false;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
