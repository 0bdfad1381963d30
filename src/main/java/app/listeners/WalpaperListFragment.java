package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.activity.WalpaperFlicker;
import com.vellalia.themesupdate.model.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.PhotoAdapter;
import app.api.FlickrClient;
import c.o.c.l_2;

public class WalpaperListFragment extends l_2 {

    public static final String TAG = WalpaperListFragment.class.getSimpleName();

    public List<Photo> photos;
    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    // Store instance variables
    public FragmentListener listener;
    public PhotoAdapter adapter;

    /**
     * The host context must implement FragmentListener; any other host makes attaching throw a
     * RuntimeException.
     */
    @Override
    public void F(Context context) {
        super.F(context);
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        super.I(savedInstanceState);
        if (d() instanceof WalpaperFlicker) {
            WalpaperFlicker activity = (WalpaperFlicker) d();
        }
    }

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the container only supplies layout parameters.
        View view = inflater.inflate(R.layout.fragment_wallpaper_list, container, false);
        // A fresh empty list each time the view is built. The adapter and shuffleWallpapers share
        // this same list object, so replacing it means updating adapter.photos too.
        photos = new ArrayList<Photo>();

        recyclerView = view.findViewById(R.id.wallpaper_list);
        int columns = LayoutConstants.columns;
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(null, 2);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new PhotoAdapter(d(), photos);
        recyclerView.setAdapter(adapter);

        // The response is handled by PhotoResponseCallback, which receives this fragment.
        FlickrClient
                .getService()
                .getPhotos(1, 100)
                .m(new PhotoResponseCallback(this));

        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(new FabClickListener(this));

        return view;
    }

    @Override
    public void O() {
        E = true;
    }

    public interface FragmentListener {
    }

    /**
     * Shuffles in place, so the adapter, holding the same list, sees the new order; then it
     * returns to the first item.
     */
    public final void shuffleWallpapers() {
        Collections.shuffle(photos);
        adapter.photos = photos;
        adapter.a_4.b();
        recyclerView.scrollToPosition(0);
    }
}
