package app.sticker;

import android.os.Bundle;

import com.vellalia.themesupdate.stickerapp.ActivitySticker;

public final class StickerSplashListener implements d.i.b.c.a.x.c_2 {

    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final StickerSplashListener INSTANCE = new StickerSplashListener();

    @Override
    public final void a(d.i.b.c.a.x.b_2 status) {
        // Reads the shared extras without using them.
        Bundle bd = ActivitySticker.extras;
    }

}
