/*
 * On click, opens the WalpaperFlicker screen and then tries to show an interstitial from the
 * network named in AdConfig.interstitialNetwork. The ad objects come from HomeActivity's static
 * fields. The screen starts whether or not an ad shows. Null ad fields are skipped, and a network
 * name with no case shows nothing.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vellalia.themesupdate.activity.HomeActivity;
import com.vellalia.themesupdate.activity.WalpaperFlicker;

import app.config.AdConfig;

public final class WalpaperInterstitialClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public WalpaperInterstitialClickListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // The screen is started before the ad code runs, so navigation never depends on the ad's
        // state.
        Intent intent = new Intent(this.activity, WalpaperFlicker.class);
        activity.startActivity(intent);
        switch (AdConfig.interstitialNetwork) {
            case "ADMOB":
                // A null AdMob field means no ad has been loaded, and only a debug line is logged.
                InterstitialAd mAd = HomeActivity.adMobInterstitial;
                if (mAd != null) {
                    mAd.show(activity);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                break;
            case "STARTAPP":
                // StartApp is called directly, without a readiness check.
                StartAppAd.showAd(activity);
                break;
            case "APPLOVIN":
                // AppLovin, like MoPub below, shows only when its field is set; no readiness
                // beyond a null check is tested here.
                if (HomeActivity.appLovinInterstitial != null) {
                    HomeActivity.appLovinInterstitial.showAd();
                }
                break;
            case "FACEBOOK":
                // If the ad is not yet loaded, a load starts instead, so a later click can show
                // it. A null field does nothing.
                if (HomeActivity.facebookInterstitial != null && HomeActivity.facebookInterstitial.isAdLoaded()) {
                    HomeActivity.facebookInterstitial.show();
                } else if (HomeActivity.facebookInterstitial != null) {
                    HomeActivity.facebookInterstitial.loadAd();
                }
                break;
            case "MOPUB":
                if (HomeActivity.moPubInterstitial != null) {
                    HomeActivity.moPubInterstitial.show();
                }
                break;
        }
    }
}
