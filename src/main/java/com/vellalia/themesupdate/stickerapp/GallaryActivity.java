package com.vellalia.themesupdate.stickerapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.vellalia.themesupdate.R;

import app.ads.AdMobBanner;
import app.config.AdConfig;
import app.listeners.AdsInitializer;
import app.sticker.AddStickerPackListener;
import app.sticker.BaseStickerActivity;
import app.sticker.GallaryBannerAd;
import app.sticker.GallaryListener;
import app.sticker.StickerDialogs;
import app.sticker.StickerGridAdapter;

/**
 * Shows the stickers of the pack given as the "stickerPack" extra, with a button that asks
 * WhatsApp to add the pack.
 */
public class GallaryActivity extends BaseStickerActivity {
    /**
     * Shared by every instance; each onCreate sets bannerContainer again.
     */
    public static Bundle extras;
    public static RelativeLayout bannerContainer;

    public StickerPack stickerPack;
    public GridView grid;
    public Button addButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(this);
        MobileAds.initialize(this, GallaryListener.INSTANCE);

        setContentView(R.layout.activity_gallary);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        stickerPack = getIntent().getParcelableExtra("stickerPack");
        grid = findViewById(R.id.stickerGrid);
        grid.setAdapter(new StickerGridAdapter(this, stickerPack, grid));
        addButton = findViewById(R.id.addToWhatsapp);
        addButton.setOnClickListener(new AddStickerPackListener(this));

        bannerContainer = findViewById(R.id.layAds);
        // AdMob's banner; its "no ad" answer goes to GallaryBannerAd
        if (AdConfig.adNetwork.equals("ADMOB")) {
            extras = AdMobBanner.load(this, bannerContainer, new GallaryBannerAd(this));
        }
    }

    /**
     * WhatsApp answers AddStickerPackListener's request (200) with a cancel that carries
     * "validation_error" when it refuses the pack: the reason is shown in a dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == Activity.RESULT_CANCELED && data != null) {
            String validationError = data.getStringExtra("validation_error");
            if (validationError != null) {
                StickerDialogs.MessageDialog.newInstance(R.string.title_validation_error, validationError)
                        .show(getSupportFragmentManager(), "validation error");
            }
        }
    }
}
