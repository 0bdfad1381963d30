package app.listeners;

import android.os.Bundle;

import com.vellalia.themesupdate.activity.QuickChat;

public final class QuickChatBundleCallback implements d.i.b.c.a.x.c_2
{
	/**
	 * A single shared instance serves every registration because the class holds no state.
	 */
	public static final QuickChatBundleCallback INSTANCE = new QuickChatBundleCallback();

	@Override
	public final void a(d.i.b.c.a.x.b_2 initializationStatus)
	{
		// The initialization result is not used; the bundle is only read
		Bundle extras = QuickChat.bundle;
	}
}
