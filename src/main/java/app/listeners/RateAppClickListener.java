package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.vellalia.themesupdate.activity.HomeActivity;

public final class RateAppClickListener implements View.OnClickListener
{
	public final HomeActivity homeActivity;

	@Override
	public final void onClick(View v)
	{
		try
		{
			// startActivity throws ActivityNotFoundException when no activity resolves the market:
			// scheme, and that exception is what reaches the web fallback below.
			homeActivity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + homeActivity.getPackageName())));
		}
		catch (ActivityNotFoundException e)
		{
			// No store app installed, open the store page in a browser
			homeActivity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + homeActivity.getPackageName())));
		}
	}

	public RateAppClickListener(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
}
