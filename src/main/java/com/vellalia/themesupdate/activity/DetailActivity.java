/*
 * Reads the Photo from the launching intent, loads it at full screen width with Picasso and fills
 * in the title and owner texts. The banner container and the extras returned by AdMobBanner.load
 * live in static fields, which every instance shares and each onCreate overwrites. Ads are
 * initialised before setContentView, and the banner loads only when AdConfig.adNetwork is "ADMOB".
 */
package com.vellalia.themesupdate.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.Picasso;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.model.Photo;

import app.ads.AdMobBanner;
import app.config.AdConfig;
import app.listeners.AdsInitializer;
import app.listeners.BackPressClickListener;
import app.listeners.DetailBannerAdListener;
import app.listeners.DetailBundleListener;

/**
 * Shows one Flickr photo, passed as the Parcelable extra EXTRA_PHOTO, with its title and owner,
 * a back control and one banner.
 */
public class DetailActivity extends AppCompatActivity {

    public static final String EXTRA_PHOTO = "photo";

    public static RelativeLayout bannerLayout;
    public static Bundle extras;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(this);
        MobileAds.initialize(this, DetailBundleListener.INSTANCE);
        setContentView(R.layout.activity_detail);

        // The intent must carry EXTRA_PHOTO, as PhotoAdapter puts it there; the next lines use
        // photo without a null check.
        Photo photo = getIntent().getParcelableExtra(EXTRA_PHOTO);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // buildUrl is asked for the whole screen width, for example 1080 pixels, where a grid cell
        // asked for half of that.
        Picasso.get().load(photo.buildUrl(metrics.widthPixels)).into((ImageView) findViewById(R.id.detail_image));
        ((TextView) findViewById(R.id.detail_title)).setText(photo.title);
        ((TextView) findViewById(R.id.detail_owner)).setText(photo.ownerName);
        findViewById(R.id.detail_back).setOnClickListener(new BackPressClickListener(this));

        bannerLayout = findViewById(R.id.layAds);
        // AdMob's banner; when it has no ad, DetailBannerAdListener adds the banner of AdConfig.bannerNetwork
        if (AdConfig.adNetwork.equals("ADMOB")) {
            extras = AdMobBanner.load(this, bannerLayout, new DetailBannerAdListener(this));
        }
    }
}
