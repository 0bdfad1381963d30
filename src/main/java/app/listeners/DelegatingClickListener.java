/*
 * Click listener that hands every tap to its owning WalpaperListFragment, which shuffles its
 * wallpapers.
 */
package app.listeners;

import android.view.View;

public final class DelegatingClickListener implements View.OnClickListener
{
	public final WalpaperListFragment owner;

	@Override
	public final void onClick(View v)
	{
		owner.shuffleWallpapers();
	}

	public DelegatingClickListener(WalpaperListFragment owner)
	{
		this.owner = owner;
	}
}
