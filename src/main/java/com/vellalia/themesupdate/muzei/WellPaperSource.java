package com.vellalia.themesupdate.muzei;

import com.google.android.apps.muzei.api.RemoteMuzeiArtSource;

import app.api.FlickrClient;
import app.callback.PhotoCallback;

/**
 * Muzei art source: on each update it asks Flickr for the interestingness list, and PhotoCallback
 * publishes one of its photos as the artwork.
 */
public class WellPaperSource extends RemoteMuzeiArtSource {

    public WellPaperSource() {
        super("WellPaperSource");
    }

    @Override
    protected void onTryUpdate(int reason) {
        FlickrClient
                .getService()
                .getInterestingPhotos(1, 100)
                .enqueue(new PhotoCallback(this));
    }
}
