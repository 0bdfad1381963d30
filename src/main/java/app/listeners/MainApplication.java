package app.listeners;

import android.app.Application;

public class MainApplication extends Application
{
	/**
	 * An Application subclass that adds only this constant and overrides no lifecycle methods.
	 */
	public static final int initialValue = 0;
}
