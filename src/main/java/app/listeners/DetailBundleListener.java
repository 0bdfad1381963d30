package app.listeners;

import android.os.Bundle;

import com.vellalia.themesupdate.activity.DetailActivity;

import d.i.b.c.a.x.b_2;
import d.i.b.c.a.x.c_2;

public final class DetailBundleListener implements c_2 {

    /**
     * Holds no state, so one shared instance serves every registration.
     */
    public static final DetailBundleListener INSTANCE = new DetailBundleListener();

    @Override
    public final void a(final b_2 bundle) {
        // Only reads the activity's stored extras; nothing else is done here.
        Bundle extras = DetailActivity.extras;
    }
}
