/*
 * Same fallback flow as the gallery banner, for the sticker list screen. When AdMob reports a
 * failed load, the configured network's view is built, added to the static
 * ActivitySticker.bannerContainer, and loaded. The remaining ad callbacks are empty.
 */
package app.sticker;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.vellalia.themesupdate.stickerapp.ActivitySticker;

import app.config.AdConfig;

/**
 * Listener for the ActivitySticker banner. When ads are enabled and AdMob has no ad, it adds a
 * banner from the network named in AdConfig.adNetwork.
 */
public class StickerBannerAd extends AdListener {

    public final ActivitySticker activity;

    public StickerBannerAd(ActivitySticker activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked() {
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
        // Fallback runs only when adsEnabled equals "1" exactly; it must not be null.
        if (AdConfig.adsEnabled.equals("1")){
            // Network names are matched exactly and case-sensitively. An unlisted name adds
            // nothing, and a null name throws NullPointerException in the String switch.
            switch (AdConfig.adNetwork) {
                case "MOPUB":
                    MoPubView moPubView = new MoPubView(activity);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    ActivitySticker.bannerContainer.addView(moPubView);
                    // MoPub gets its ad unit id before loading, and is asked for a 50-high ad.
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;
                case "APPLOVIN":
                    MaxAdView adView = new MaxAdView(AdConfig.applovinBannerId, activity);
                    boolean isTablet = AppLovinSdkUtils.isTablet(activity);
                    // Tablets get 90 dp and phones get 50 dp, converted to pixels. For example, 90
                    // dp at density 1.5 is 135 px.
                    int heightPx = AppLovinSdkUtils.dpToPx(activity, isTablet ? 90 : 50);
                    // -1 is MATCH_PARENT, giving a full-width banner of the computed height.
                    adView.setLayoutParams(new FrameLayout.LayoutParams(-1, heightPx));
                    ActivitySticker.bannerContainer.addView(adView);
                    adView.loadAd();
                    break;
                case "FACEBOOK":
                    com.facebook.ads.AdView bannerView = new com.facebook.ads.AdView(activity, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    ActivitySticker.bannerContainer.addView(bannerView);
                    bannerView.loadAd();
                    break;
                case "STARTAPP":
                    Banner startAppAd = new Banner(activity);
                    // Wrap-sized and centred horizontally. No load call is made for StartApp in
                    // this branch.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    ActivitySticker.bannerContainer.addView(startAppAd, params);
                    break;
            }
        }
    }
}
