/*
 * Click handler that composes a plain-text feedback email whose subject ends with this app's
 * package name. It routes the email to a Gmail activity when one is among the resolvers, and
 * otherwise leaves the choice to the system.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.vellalia.themesupdate.activity.WebView;

import java.util.List;

public final class WebViewShareClickListener implements View.OnClickListener
{
	public final WebView webView;

	@Override
	public final void onClick(View v)
	{
		Intent Email = new Intent(Intent.ACTION_SEND);
		Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
		// The package name is appended as is; for example com.example.app yields "Please Give Us
		// Happy: com.example.app".
		Email.putExtra(Intent.EXTRA_SUBJECT, "Please Give Us Happy: " + webView.getPackageName());
		Email.setType("text/plain");

		// Prefer the Gmail app when it is installed
		List<ResolveInfo> matches = webView.getPackageManager().queryIntentActivities(Email, 0);
		ResolveInfo best = null;
		// Later matches overwrite earlier ones, so the last resolver whose package ends in ".gm"
		// or whose class name contains "gmail" is used.
		for (final ResolveInfo info : matches)
		{
			if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
			{
				best = info;
			}
		}
		if (best != null)
		{
			Email.setClassName(best.activityInfo.packageName, best.activityInfo.name);
		}
		// If no Gmail entry was found, the intent stays implicit and the system decides which app
		// sends it.
		webView.startActivity(Email);
	}

	public WebViewShareClickListener(WebView webView)
	{
		this.webView = webView;
	}
}
