// Stand-in for AppLovin MAX's interstitial (not served here): never loads, so showAd shows nothing.
package com.applovin.mediation.ads;

import android.app.Activity;

public class MaxInterstitialAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void loadAd() {
    }

    public void showAd() {
    }
}
