/*
 * Dialog button handler that opens this app's store listing, with the id taken from its package
 * name. It ignores both the dialog and the pressed button index, so any button wired to it behaves
 * the same.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.vellalia.themesupdate.activity.HomeActivity;

public final class RateAppDialogListener implements DialogInterface.OnClickListener
{
	public final HomeActivity homeActivity;

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		try
		{
			// The market: scheme is tried first; if nothing handles it, startActivity throws
			// ActivityNotFoundException and the https listing is opened instead.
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

	public RateAppDialogListener(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
}
