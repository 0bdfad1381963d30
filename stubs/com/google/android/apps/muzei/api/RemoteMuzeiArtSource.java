// Stand-in for Muzei's art-source API (not served here): the base of an art source, a Service that
// Muzei starts with an update action; the source answers by publishing its artwork.
package com.google.android.apps.muzei.api;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class RemoteMuzeiArtSource extends Service {

    public static final String ACTION_UPDATE = "com.google.android.apps.muzei.api.action.UPDATE";
    public static final String EXTRA_UPDATE_REASON = "com.google.android.apps.muzei.api.extra.UPDATE_REASON";
    public static final int UPDATE_REASON_OTHER = 0;

    public final String name;
    private Artwork currentArtwork;

    public RemoteMuzeiArtSource(String name) {
        this.name = name;
    }

    protected abstract void onTryUpdate(int reason);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_UPDATE.equals(intent.getAction())) {
            onTryUpdate(intent.getIntExtra(EXTRA_UPDATE_REASON, UPDATE_REASON_OTHER));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void publishArtwork(Artwork artwork) {
        currentArtwork = artwork;
    }

    public Artwork getCurrentArtwork() {
        return currentArtwork;
    }
}
