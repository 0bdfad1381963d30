/*
 * AdMob banner listener for the WalpaperFlicker screen that reacts only to a failed load, putting
 * up a banner from another network as a fallback. Each fallback view uses the held activity as its
 * context but goes into the class-level WalpaperFlicker.adContainer. That container must therefore
 * exist before AdMob reports a failure.
 */
package app.listeners;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.vellalia.themesupdate.activity.WalpaperFlicker;
import app.config.AdConfig;

/**
 * When AdMob has no ad, this adds one banner from the configured network to WalpaperFlicker's static
 * container. The other callbacks do nothing.
 */
public class WalpaperFlickerBannerAd extends AdListener
{
	/**
	 * This is the context for each fallback view; the container itself is reached through
	 * WalpaperFlicker's static field, not through this instance.
	 */
	public final WalpaperFlicker flicker;

	public WalpaperFlickerBannerAd(WalpaperFlicker mainActivity)
	{
		flicker = mainActivity;
	}

	@Override
	public void onAdClicked()
	{
	}

	@Override
	public void onAdFailedToLoad(LoadAdError error)
	{
		// Fallback runs only when adsEnabled is exactly the string "1", so "0" or "true" skips it;
		// equals is called on the field, so a null value would throw.
		if (AdConfig.adsEnabled.equals("1"))
		{
			// A network name matching no case reaches default and adds nothing. Every failure
			// callback adds a new view, and nothing here removes earlier ones.
			switch (AdConfig.bannerNetwork)
			{
				case "APPLOVIN":
					MaxAdView maxAdView = new MaxAdView(AdConfig.applovinBannerId, flicker);
					// The height is 90 dp on tablets and 50 dp otherwise, converted to pixels; for
					// example 50 dp at density 2.0 gives 100 px.
					int heightPx = AppLovinSdkUtils.dpToPx(flicker, AppLovinSdkUtils.isTablet(flicker) ? 90 : 50);
					// -1 is MATCH_PARENT, so the banner spans the container's full width.
					maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, heightPx));
					WalpaperFlicker.adContainer.addView(maxAdView);
					maxAdView.loadAd();
					break;

				case "STARTAPP":
					Banner startAppBanner = new Banner(flicker);
					RelativeLayout.LayoutParams bannerParameters =
						new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
														RelativeLayout.LayoutParams.WRAP_CONTENT);
					// The centring rule takes effect only if adContainer lays out its children as
					// a RelativeLayout.
					bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
					WalpaperFlicker.adContainer.addView(startAppBanner, bannerParameters);
					break;

				case "FACEBOOK":
					com.facebook.ads.AdView adView = new com.facebook.ads.AdView(flicker, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
					WalpaperFlicker.adContainer.addView(adView);

					// Request an ad
					adView.loadAd();

					break;

				case "MOPUB":
					MoPubView mopubBanner = new MoPubView(flicker);
					// The unit id is set before loadAd, which asks for a banner 50 dp high.
					mopubBanner.setAdUnitId(AdConfig.mopubBannerId);
					WalpaperFlicker.adContainer.addView(mopubBanner);
					mopubBanner.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
					break;

				default:
					break;
			}
		}
	}

	@Override
	public void onAdOpened()
	{
	}

	@Override
	public void onAdClosed()
	{
	}

	@Override
	public void onAdLoaded()
	{
	}
}
