/*
 * Shows Flickr photos in a grid. onCreateView builds an empty list shared with the PhotoAdapter,
 * then enqueues a request whose callback appends results to that same list. The floating button
 * gets a DelegatingClickListener holding this fragment, and shuffleWallpapers reorders the shared
 * list in place. The host activity must implement FragmentListener, or attaching fails.
 */
package app.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.model.Photo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapter.PhotoAdapter;
import app.api.FlickrClient;

public class WalpaperListFragment extends Fragment {

    /**
     * Simple class name, also used as the log tag by the photo response callback.
     */
    public static final String TAG = WalpaperListFragment.class.getSimpleName();

    /**
     * The same list instance the adapter holds; the photo callback and shuffleWallpapers both
     * change it in place.
     */
    public List<Photo> photos;
    public RecyclerView recyclerView;
    public FloatingActionButton fab;
    // Store instance variables
    public FragmentListener listener;
    public PhotoAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the marker interface gets a RuntimeException at attach
        // time.
        if (context instanceof FragmentListener) {
            listener = (FragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpaper_list, container, false);
        // A fresh list on each view creation, so a recreated view starts empty and fetches again.
        photos = new ArrayList<Photo>();

        recyclerView = view.findViewById(R.id.wallpaper_list);
        int columns = LayoutConstants.columns;
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(null, columns);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new PhotoAdapter(getActivity(), photos);
        recyclerView.setAdapter(adapter);

        // Requests page 1 with 100 photos per page. The answer arrives asynchronously, so the grid
        // stays empty until the callback posts its update to the main thread.
        FlickrClient
                .getService()
                .getInterestingPhotos(1, 100)
                .enqueue(new PhotoResponseCallback(this));

        fab = view.findViewById(R.id.fab);
        fab.setOnClickListener(new DelegatingClickListener(this));

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface FragmentListener {
    }

    public final void shuffleWallpapers() {
        Collections.shuffle(photos);
        // Reassigns the same list to the adapter, redraws the grid and jumps back to the first
        // item.
        adapter.photos = photos;
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }
}
