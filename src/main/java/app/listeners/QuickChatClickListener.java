/*
 * Click handler that opens the QuickChat screen from the home activity it was built with. It adds
 * no extras and keeps no state besides that activity reference.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vellalia.themesupdate.activity.HomeActivity;
import com.vellalia.themesupdate.activity.QuickChat;

public final class QuickChatClickListener implements View.OnClickListener
{
	public final HomeActivity homeActivity;

	@Override
	public final void onClick(View v)
	{
		homeActivity.startActivity(new Intent(homeActivity, QuickChat.class));
	}

	public QuickChatClickListener(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
}
