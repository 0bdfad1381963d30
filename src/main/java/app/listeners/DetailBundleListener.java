/*
 * Completion callback for Google Mobile Ads initialization whose handler reads only
 * DetailActivity's static extras and changes no state.
 */
package app.listeners;

import android.os.Bundle;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellalia.themesupdate.activity.DetailActivity;

public final class DetailBundleListener implements OnInitializationCompleteListener {

    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final DetailBundleListener INSTANCE = new DetailBundleListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus status) {
        // Only reads the activity's stored extras; nothing else is done here.
        Bundle extras = DetailActivity.extras;
    }
}
