/*
 * Google Mobile Ads initialization callback shared as one INSTANCE. On completion it reads
 * WebView.adExtras into a local that goes unused, so the callback leaves every field as it was.
 */
package app.listeners;

import android.os.Bundle;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellalia.themesupdate.activity.WebView;

public final class WebViewBundleCallback implements OnInitializationCompleteListener
{
	public static final WebViewBundleCallback INSTANCE = new WebViewBundleCallback();

	@Override
	public final void onInitializationComplete(InitializationStatus status)
	{
		// The initialization result is not used; the bundle is only read
		Bundle extras = WebView.adExtras;
	}
}
