/*
 * Listener for AdMob banners on the app's WebView activity, which is its own screen class, not
 * android.webkit.WebView. It acts only when a load fails, building a banner from the network named
 * in AdConfig.bannerNetwork. It attaches that banner to the static WebView.adContainer, so the
 * container must be set up before a failure arrives.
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
import com.vellalia.themesupdate.activity.WebView;
import app.config.AdConfig;

/**
 * When AdMob has no ad, this adds one banner from the configured network to WebView's static
 * container. The other callbacks do nothing.
 */
public class WebViewBannerAd extends AdListener
{
	/**
	 * This activity is the context for the fallback view, while the view itself goes into the
	 * static container.
	 */
	public final WebView webView;

	public WebViewBannerAd(WebView mainActivity)
	{
		webView = mainActivity;
	}

	@Override
	public void onAdClicked()
	{
	}

	@Override
	public void onAdFailedToLoad(LoadAdError error)
	{
		// The string "1" switches the fallback on; any other value, such as "0", leaves the failed
		// slot empty. A null adsEnabled throws here.
		if (AdConfig.adsEnabled.equals("1"))
		{
			// An unknown network name adds nothing. A repeated failure adds another banner next to
			// any earlier one.
			switch (AdConfig.bannerNetwork)
			{
				case "APPLOVIN":
					MaxAdView maxAdView = new MaxAdView(AdConfig.applovinBannerId, webView);
					// A tablet gets 90 dp and a phone 50 dp, converted to pixels; for example 90
					// dp at density 3.0 gives 270 px.
					int heightPx = AppLovinSdkUtils.dpToPx(webView, AppLovinSdkUtils.isTablet(webView) ? 90 : 50);
					// Width -1 is MATCH_PARENT, so the banner fills the container horizontally.
					maxAdView.setLayoutParams(new FrameLayout.LayoutParams(-1, heightPx));
					WebView.adContainer.addView(maxAdView);
					maxAdView.loadAd();
					break;

				case "STARTAPP":
					Banner startAppBanner = new Banner(webView);
					RelativeLayout.LayoutParams bannerParameters =
						new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
														RelativeLayout.LayoutParams.WRAP_CONTENT);
					// Horizontal centring with wrap-content size applies only when adContainer is
					// a RelativeLayout.
					bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
					WebView.adContainer.addView(startAppBanner, bannerParameters);
					break;

				case "FACEBOOK":
					com.facebook.ads.AdView adView = new com.facebook.ads.AdView(webView, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
					WebView.adContainer.addView(adView);

					// Request an ad
					adView.loadAd();

					break;

				case "MOPUB":
					MoPubView mopubBanner = new MoPubView(webView);
					mopubBanner.setAdUnitId(AdConfig.mopubBannerId);
					WebView.adContainer.addView(mopubBanner);
					// The MoPub view gets its unit id first, then requests a banner 50 dp tall.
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
