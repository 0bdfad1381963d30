package app.sticker;

import android.os.Bundle;

import com.vellalia.themesupdate.stickerapp.GallaryActivity;

public final class GallaryListener implements d.i.b.c.a.x.c_2 {

    /**
     * Holds no state, so the single shared INSTANCE is reused everywhere.
     */
    public static final GallaryListener INSTANCE = new GallaryListener();

    @Override
    public final void a(d.i.b.c.a.x.b_2 status) {
        // Reads the shared extras without using them.
        Bundle bd = GallaryActivity.extras;
    }

}
