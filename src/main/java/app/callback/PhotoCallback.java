package app.callback;

import android.net.Uri;

import com.google.android.apps.muzei.api.Artwork;
import com.vellalia.themesupdate.model.Photo;
import com.vellalia.themesupdate.muzei.WellPaperSource;

import java.util.List;
import java.util.Random;

import app.model.PhotoPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhotoCallback implements Callback<PhotoPage> {
    public final WellPaperSource source;

    public PhotoCallback(WellPaperSource source) {
        this.source = source;
    }

    @Override
    public void onResponse(Call<PhotoPage> call, Response<PhotoPage> response) {
        // A null body (an error answer) or one without photos (Flickr's "stat":"fail") publishes
        // nothing.
        if (response.body() == null || response.body().photos == null) {
            return;
        }
        // One photo of the page, picked at random, becomes the source's artwork, its image sized
        // for the screen's width.
        List<Photo> photos = response.body().photos.photo;
        Photo photo = photos.get(new Random().nextInt(photos.size()));
        int width = source.getResources().getDisplayMetrics().widthPixels;
        source.publishArtwork(new Artwork.Builder()
                .title(photo.title)
                .byline(photo.ownerName)
                .imageUri(Uri.parse(photo.buildUrl(width)))
                .build());
    }

    /**
     * Left empty, so a failed request changes nothing.
     */
    @Override
    public void onFailure(Call<PhotoPage> call, Throwable t) {
    }
}
