/*
 * Click handler that opens the sticker screen, ActivitySticker, from the home activity it holds,
 * with no extras attached.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.vellalia.themesupdate.activity.HomeActivity;
import com.vellalia.themesupdate.stickerapp.ActivitySticker;

public final class StickerClickListener implements View.OnClickListener
{
	public final HomeActivity homeActivity;

	@Override
	public final void onClick(View v)
	{
		homeActivity.startActivity(new Intent(homeActivity, ActivitySticker.class));
	}

	public StickerClickListener(HomeActivity homeActivity)
	{
		this.homeActivity = homeActivity;
	}
}
