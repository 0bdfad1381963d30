package com.vellalia.themesupdate.config;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Tracks the app open ad on screen: while it shows, AppOpenManager shows no other; once dismissed,
 * the ad is dropped and the next one is loaded.
 */
public class AppOpenContentCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenContentCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
