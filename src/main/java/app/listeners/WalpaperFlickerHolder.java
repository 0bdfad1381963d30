/*
 * Implements d.f.a.g.a and only stores the WalpaperFlicker activity given at construction.
 */
package app.listeners;

import com.vellalia.themesupdate.activity.WalpaperFlicker;

public final class WalpaperFlickerHolder implements d.f.a.g.a
{
	public final WalpaperFlicker flicker;

	public WalpaperFlickerHolder(WalpaperFlicker flicker)
	{
		this.flicker = flicker;
	}
}
