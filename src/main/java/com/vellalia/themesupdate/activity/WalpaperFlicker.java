/*
 * Hosts WalpaperListFragment in fragment_container and a banner in layAds, and acts as the
 * fragment's FragmentListener. The banner container is a static field, which every instance shares
 * and each onCreate replaces. The up arrow starts HomeActivity and finishes this screen instead of
 * using the default up navigation.
 */
package com.vellalia.themesupdate.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.vellalia.themesupdate.R;

import java.util.Objects;

import app.ads.AdMobBanner;
import app.config.AdConfig;
import app.listeners.AdsInitializer;
import app.listeners.WalpaperFlickerBannerAd;
import app.listeners.WalpaperListFragment;

/**
 * Flickr wallpapers: hosts WalpaperListFragment, with one banner at the bottom.
 */
public class WalpaperFlicker extends AppCompatActivity implements WalpaperListFragment.FragmentListener {

    public static RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(this);
        setContentView(R.layout.activity_walpaper_flicker);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The fragment is tagged so it can be found by WalpaperListFragment.TAG. Because this also
        // runs after a configuration change, replace swaps a fresh fragment in for the restored
        // one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new WalpaperListFragment(), WalpaperListFragment.TAG)
                .commit();

        adContainer = findViewById(R.id.layAds);
        // AdMob's banner; when it has no ad, WalpaperFlickerBannerAd adds the banner of AdConfig.bannerNetwork
        if (AdConfig.adNetwork.equals("ADMOB")) {
            AdMobBanner.load(this, adContainer, new WalpaperFlickerBannerAd(this));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
            return false;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
