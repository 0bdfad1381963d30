package app.listeners;

import android.util.Log;

import java.util.Objects;

import app.model.PhotoPage;
import app.util.StringUtils;
import m.e_2;
import m.s;
import m.v;

/**
 * Callback for the photo page request, tied to one fragment. Failures are logged with the
 * fragment's TAG and the throwable's message.
 */
public class PhotoResponseCallback implements e_2<PhotoPage> {

    public final WalpaperListFragment fragment;

    public PhotoResponseCallback(WalpaperListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(s<PhotoPage> response, v requestInfo) {
        Log.d(WalpaperListFragment.TAG, StringUtils.newBuilder("Response code is: ").append(response.a.c).toString());
        Objects.requireNonNull(response.b);
        throw null;
    }

    @Override
    public void b(Throwable th) {
        Log.e(WalpaperListFragment.TAG, th.getMessage());
    }

}
