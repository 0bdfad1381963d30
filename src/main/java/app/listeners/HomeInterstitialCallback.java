package app.listeners;

import com.facebook.ads.InterstitialAd;
import com.vellalia.themesupdate.activity.HomeActivity;

public final class HomeInterstitialCallback implements d.i.b.c.a.x.c_2
{
	/**
	 * A single shared instance serves every registration because the class holds no state.
	 */
	public static final HomeInterstitialCallback INSTANCE = new HomeInterstitialCallback();

	@Override
	public final void a(d.i.b.c.a.x.b_2 initializationStatus)
	{
		// The initialization result is not used; the interstitial is only read
		InterstitialAd interstitial = HomeActivity.facebookInterstitial;
	}
}
