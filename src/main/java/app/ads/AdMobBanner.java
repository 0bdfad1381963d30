package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.config.AdConfig;

/**
 * AdMob's banner of a screen, as wide as the screen, added to the screen's ad layout. The screen's
 * listener, attached after the load, hears AdMob's answer.
 */
public final class AdMobBanner {

    /**
     * Returns the extras sent to Facebook's mediation adapter with the request.
     */
    public static Bundle load(Activity activity, ViewGroup container, AdListener listener) {
        Bundle extras = new Bundle();
        extras.putBoolean("native_banner", true);
        AdView adView = new AdView(activity);
        adView.setAdUnitId(AdConfig.adMobBannerId);
        container.addView(adView);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density)));
        adView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(FacebookAdapter.class, extras).build());
        adView.setAdListener(listener);
        return extras;
    }
}
