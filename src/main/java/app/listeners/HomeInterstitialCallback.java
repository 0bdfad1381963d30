/*
 * Completion callback for Google Mobile Ads initialization, shared through one INSTANCE. On
 * completion it copies HomeActivity.facebookInterstitial into a local that is then dropped, so
 * nothing changes.
 */
package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellalia.themesupdate.activity.HomeActivity;

public final class HomeInterstitialCallback implements OnInitializationCompleteListener
{
	/**
	 * There are no fields, so one shared instance serves every caller.
	 */
	public static final HomeInterstitialCallback INSTANCE = new HomeInterstitialCallback();

	@Override
	public final void onInitializationComplete(InitializationStatus status)
	{
		// The initialization result is not used; the interstitial is only read
		InterstitialAd interstitial = HomeActivity.facebookInterstitial;
	}
}
