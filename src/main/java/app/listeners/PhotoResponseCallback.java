package app.listeners;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.model.PhotoPage;
import app.util.StringUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for the photo page request, tied to one fragment. Failures are logged with the
 * fragment's TAG and the throwable's message.
 */
public class PhotoResponseCallback implements Callback<PhotoPage> {

    public final WalpaperListFragment fragment;

    public PhotoResponseCallback(WalpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<PhotoPage> call, Response<PhotoPage> response) {
        Log.d(WalpaperListFragment.TAG, StringUtils.newBuilder("Response code is: ").append(response.code()).toString());
        final PhotoPage page = response.body();
        // A null body (an error answer) or one without photos (Flickr's "stat":"fail") adds nothing.
        if (page == null || page.photos == null) {
            return;
        }
        // The answer arrives off the main thread; the list and its adapter are changed on it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.photos.addAll(page.photos.photo);
                fragment.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onFailure(Call<PhotoPage> call, Throwable th) {
        Log.e(WalpaperListFragment.TAG, String.valueOf(th.getMessage()));
    }

}
