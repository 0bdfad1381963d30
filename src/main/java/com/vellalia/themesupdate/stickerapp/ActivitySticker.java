/*
 * Builds the sticker pack list after the ad setup. It reads every pack through
 * StickerContentProvider.readContents, shows them with StickerPackAdapter and hands taps to
 * StickerPackClickListener. Only when AdConfig.adNetwork is "ADMOB" does it load a banner into
 * layAds and keep the returned bundle in extras.
 */
package com.vellalia.themesupdate.stickerapp;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.MobileAds;
import com.vellalia.themesupdate.R;

import java.util.List;

import app.ads.AdMobBanner;
import app.config.AdConfig;
import app.listeners.AdsInitializer;
import app.sticker.BaseStickerActivity;
import app.sticker.StickerBannerAd;
import app.sticker.StickerPackAdapter;
import app.sticker.StickerPackClickListener;
import app.sticker.StickerSplashListener;

/**
 * Lists the sticker packs of stiker/contents.json; a tap opens the pack in GallaryActivity.
 */
public class ActivitySticker extends BaseStickerActivity {
    /**
     * Shared by every instance; each onCreate sets bannerContainer again.
     */
    public static Bundle extras;
    public static RelativeLayout bannerContainer;

    public ListView listView;
    public List<StickerPack> stickerPacks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.initialize(this);
        MobileAds.initialize(this, StickerSplashListener.INSTANCE);

        setContentView(R.layout.activity_sticker);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The file is parsed again on each onCreate, apart from the provider's cached copy. An
        // unreadable file throws a RuntimeException here, so the screen fails to open.
        stickerPacks = StickerContentProvider.readContents(this).stickerPacks;
        listView = findViewById(R.id.stickerPackList);
        listView.setAdapter(new StickerPackAdapter(this, stickerPacks));
        listView.setOnItemClickListener(new StickerPackClickListener(this));

        // bannerContainer is assigned even when no AdMob banner is loaded, so the static field
        // always points at the newest screen's container.
        bannerContainer = findViewById(R.id.layAds);
        // AdMob's banner; its "no ad" answer goes to StickerBannerAd
        if (AdConfig.adNetwork.equals("ADMOB")) {
            extras = AdMobBanner.load(this, bannerContainer, new StickerBannerAd(this));
        }
    }
}
