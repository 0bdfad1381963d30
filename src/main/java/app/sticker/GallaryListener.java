/*
 * Shared completion listener for the ads SDK's initialization, used through its single INSTANCE.
 * When initialization finishes, it only reads GallaryActivity's static extras and starts nothing
 * else.
 */
package app.sticker;

import android.os.Bundle;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellalia.themesupdate.stickerapp.GallaryActivity;

public final class GallaryListener implements OnInitializationCompleteListener {

    public static final GallaryListener INSTANCE = new GallaryListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Reads the shared extras without using them.
        Bundle bd = GallaryActivity.extras;
    }

}
