/*
 * Click handler that opens GridActivity and, in the same click, shows an interstitial from the
 * network named by AdConfig.interstitialNetwork. It uses the ad objects that HomeActivity keeps in
 * static fields. The grid opens whatever happens to the ad, and a network name matching no case
 * shows nothing.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.vellalia.themesupdate.activity.HomeActivity;
import com.vellalia.themesupdate.wallpaperblogger.GridActivity;
import app.config.AdConfig;

public final class GridInterstitialClickListener implements View.OnClickListener
{
	public final HomeActivity homeActivity;

	@Override
	public final void onClick(View v)
	{
		homeActivity.startActivity(new Intent(homeActivity, GridActivity.class));

		// Matching is exact and case-sensitive; a null network name makes the switch throw
		// NullPointerException.
		switch (AdConfig.interstitialNetwork)
		{
			case "ADMOB":
				// The only guard on AdMob is a null check: a present ad is shown at once, and
				// otherwise a debug line is logged.
				InterstitialAd admobInterstitial = HomeActivity.adMobInterstitial;
				if (admobInterstitial != null)
				{
					admobInterstitial.show(homeActivity);
				}
				else
				{
					Log.d("TAG", "The interstitial ad wasn't ready yet.");
				}
				break;

			case "STARTAPP":
				StartAppAd.showAd(homeActivity);
				break;

			case "APPLOVIN":
				// AppLovin and MoPub are shown whenever their object is non-null, with no loaded
				// check in this method.
				if (HomeActivity.appLovinInterstitial != null)
				{
					HomeActivity.appLovinInterstitial.showAd();
				}
				break;

			case "MOPUB":
				if (HomeActivity.moPubInterstitial != null)
				{
					HomeActivity.moPubInterstitial.show();
				}
				break;

			case "FACEBOOK":
				// A Facebook ad that exists but has not loaded starts a load instead, so this
				// click shows nothing and a later click may.
				if (HomeActivity.facebookInterstitial != null && HomeActivity.facebookInterstitial.isAdLoaded())
				{
					HomeActivity.facebookInterstitial.show();
				}
				else if (HomeActivity.facebookInterstitial != null)
				{
					HomeActivity.facebookInterstitial.loadAd();
				}
				break;

			default:
				break;
		}
	}

	public GridInterstitialClickListener(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
}
