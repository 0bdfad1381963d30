// Stand-in for AdMob's app open ad (not served here): show only tells its callback the ad is showing.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import d.i.b.c.a.m_2;

public class AppOpenAd {

    private FullScreenContentCallback callback;

    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        callback.onAdShowedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {

        public abstract void b(Object ad);

        public abstract void a(m_2 error);
    }
}
