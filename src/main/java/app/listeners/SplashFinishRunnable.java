/*
 * Runnable that starts HomeActivity from the splash screen and then finishes the splash, so
 * pressing Back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.vellalia.themesupdate.activity.HomeActivity;
import com.vellalia.themesupdate.activity.Splash;

public final class SplashFinishRunnable implements Runnable
{
	public final Splash splash;

	@Override
	public final void run()
	{
		// HomeActivity is started before finish so that the splash is still a valid context when
		// the intent is launched.
		splash.startActivity(new Intent(splash, HomeActivity.class));
		splash.finish();
	}

	public SplashFinishRunnable(Splash splash)
	{
		this.splash = splash;
	}
}
