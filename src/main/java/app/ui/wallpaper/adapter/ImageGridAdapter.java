/*
 * Feeds a GridView one cell per URL. getView reuses the recycled convertView when it is given one
 * and otherwise inflates item_wallpaper. In both cases it starts a Picasso load of that position's
 * URL into the cell.
 */
package app.ui.wallpaper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.vellalia.themesupdate.R;

/**
 * One image cell for each URL, in the order of the array; Picasso loads it.
 */
public class ImageGridAdapter extends BaseAdapter {
    public final Context context;
    public final String[] imageUrls;

    public ImageGridAdapter(Context context, String[] imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getCount() {
        return imageUrls.length;
    }

    @Override
    public Object getItem(int position) {
        return imageUrls[position];
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id because the array has no other key.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false);
        }
        // Loading into a reused view replaces Picasso's pending request for it, so a scrolled cell
        // never ends up with an older URL's image.
        Picasso.get().load(imageUrls[position])
                .placeholder(R.drawable.ic_overlay)
                .error(R.drawable.ic_overlay)
                .into(imageView);
        return imageView;
    }
}
