// Stand-in for AdMob's interstitial load callback (not served here): onAdLoaded on a loaded ad, onAdFailedToLoad on a failed load.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
