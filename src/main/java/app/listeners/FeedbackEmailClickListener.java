/*
 * Dialog button handler that builds a plain-text email to the feedback address with a fixed
 * subject. It sends the intent to a Gmail activity when the package manager lists one, and
 * otherwise lets the system resolve it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.vellalia.themesupdate.activity.HomeActivity;

public final class FeedbackEmailClickListener implements DialogInterface.OnClickListener
{
	public final HomeActivity homeActivity;

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
		Intent email = new Intent(Intent.ACTION_SEND);
		email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
		email.putExtra(Intent.EXTRA_SUBJECT, "Beri Kami Masukan");
		email.setType("text/plain");

		// Prefer the Gmail app when it is installed
		ResolveInfo best = null;
		// Every resolver is checked, and later matches overwrite earlier ones, so the last
		// Gmail-like entry in the list wins.
		for (final ResolveInfo info : homeActivity.getPackageManager().queryIntentActivities(email, 0))
		{
			if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
			{
				best = info;
			}
		}
		if (best != null)
		{
			// Naming the exact class turns the implicit send into an explicit one, so no chooser
			// is offered.
			email.setClassName(best.activityInfo.packageName, best.activityInfo.name);
		}
		// With no Gmail match the intent stays implicit, and the system picks the handling app.
		homeActivity.startActivity(email);
	}

	public FeedbackEmailClickListener(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
}
