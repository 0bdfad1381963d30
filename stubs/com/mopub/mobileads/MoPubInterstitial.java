// Stand-in for MoPub's interstitial (not served here): never loads, so show shows nothing.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {

    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void load() {
    }

    public void show() {
    }
}
