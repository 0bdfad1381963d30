package com.vellalia.themesupdate.stickerapp;

import android.app.Application;

import com.vellalia.themesupdate.config.AppOpenManager;

public class StickerApplication extends Application
{
	/**
	 * An Application subclass that adds this constant and starts the app open ad manager.
	 */
	public static final int initialValue = 0;

	public AppOpenManager appOpenManager;

	@Override
	public void onCreate()
	{
		super.onCreate();
		appOpenManager = new AppOpenManager(this);
	}
}
