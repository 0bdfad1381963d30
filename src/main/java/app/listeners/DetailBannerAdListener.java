/*
 * Fallback banner loader for the detail screen. When the primary banner fails, it builds one
 * banner from the network named in AdConfig.bannerNetwork. It adds that banner to the static
 * DetailActivity.bannerLayout, which the activity must have set before any failure arrives. Ad ids
 * come from AdConfig fields read at the moment of failure.
 */
package app.listeners;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.vellalia.themesupdate.activity.DetailActivity;

import app.config.AdConfig;
import app.util.StringUtils;

/**
 * Banner listener for the detail screen; only onAdFailedToLoad does work, and the other
 * callbacks are left empty.
 */
public class DetailBannerAdListener extends AdListener {

    /**
     * Context for every fallback ad view this listener creates.
     */
    public final DetailActivity activity;

    public DetailBannerAdListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
        // Code to be executed when the user clicks on an ad.
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // equals is called on the config value, so bannerEnabled must be non-null by then; any
        // value other than "1" skips the fallback entirely.
        if (AdConfig.bannerEnabled.equals("1")) {
            // Names match case-sensitively, and a name with no case, such as ADMOB, adds nothing.
            // Each failure adds another view, so repeated failures stack banners in the layout.
            switch (AdConfig.bannerNetwork) {
                case "STARTAPP":
                    // Unlike the other cases, no load call follows here; the banner is only
                    // placed, centred horizontally at wrap-content size.
                    Banner banner = new Banner(activity);
                    RelativeLayout.LayoutParams layoutParams = StringUtils.newRelativeParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.CENTER_HORIZONTAL);
                    DetailActivity.bannerLayout.addView(banner, layoutParams);
                    break;
                case "APPLOVIN":
                    String BANNER_ID = AdConfig.applovinBannerId;
                    final MaxAdView adView = new MaxAdView(BANNER_ID, activity);
                    // The height is 90 dp on tablets and 50 dp
                    // elsewhere, while the width matches the parent.
                    int heightPx = AppLovinSdkUtils.isTablet(activity) ? AppLovinSdkUtils.dpToPx(activity, 90) : AppLovinSdkUtils.dpToPx(activity, 50);
                    adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));
                    DetailActivity.bannerLayout.addView(adView);
                    adView.loadAd();
                    break;
                case "FACEBOOK":
                    // Facebook banner built with the fixed 50-dp-high size and the id from
                    // AdConfig.facebookBannerId.
                    AdView adView1 = new com.facebook.ads.AdView(activity, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    DetailActivity.bannerLayout.addView(adView1);
                    adView1.loadAd();
                    break;
                case "MOPUB":
                    MoPubView moPubView = new MoPubView(activity);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    DetailActivity.bannerLayout.addView(moPubView);
                    // MoPub takes its size at load time rather than at construction, and HEIGHT_50
                    // asks for the 50 dp banner.
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;
            }
        }
    }

}
