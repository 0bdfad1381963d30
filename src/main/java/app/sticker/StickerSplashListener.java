/*
 * Shared completion listener for the ads SDK's initialization, used through its single INSTANCE.
 * On completion it only reads ActivitySticker's static extras and takes no other action.
 */
package app.sticker;

import android.os.Bundle;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellalia.themesupdate.stickerapp.ActivitySticker;

public final class StickerSplashListener implements OnInitializationCompleteListener {

    public static final StickerSplashListener INSTANCE = new StickerSplashListener();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Reads the shared extras without using them.
        Bundle bd = ActivitySticker.extras;
    }

}
