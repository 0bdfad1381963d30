/*
 * Binds a list of Photo objects into a RecyclerView. onCreateViewHolder inflates item_photo, and
 * PhotoHolder finds its image view once. onBindViewHolder then loads each photo's URL into that
 * view through Picasso and sets a click that starts DetailActivity with the photo as an extra. The
 * constructor keeps the caller's list itself, so later changes to it show only after the owner
 * calls a notify method.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.activity.DetailActivity;
import com.vellalia.themesupdate.model.Photo;

import java.util.List;

import app.listeners.LayoutConstants;

/**
 * One cell a photo of the Flickr list; a tap opens DetailActivity with that photo.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {

    /**
     * Used for the screen's display metrics, as the Intent's context and to start DetailActivity.
     */
    public final Activity activity;
    public List<Photo> photos;

    public PhotoAdapter(Activity activity, List<Photo> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent lets the item's layout params resolve, while false leaves attaching the
        // view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        final Photo photo = photos.get(position);
        // A cell is one column of the screen's width; buildUrl picks the image size for it.
        int width = activity.getResources().getDisplayMetrics().widthPixels / LayoutConstants.columns;
        // With a 1080-pixel screen and 2 columns, buildUrl is asked for 540 pixels; integer
        // division drops any remainder.
        Picasso.get().load(photo.buildUrl(width)).into(holder.image);
        // A new listener is set on each bind and holds this position's photo, so a recycled cell
        // never opens the photo it showed before.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DetailActivity.class);
                intent.putExtra(DetailActivity.EXTRA_PHOTO, photo);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so photos must not be null.
        return photos.size();
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {

        public final ImageView image;

        public PhotoHolder(View view) {
            super(view);
            image = view.findViewById(R.id.photo_image);
        }
    }
}
