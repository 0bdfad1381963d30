/*
 * Grid adapter for the stickers of one pack. getView reuses recycled cells through a ViewHolder
 * kept as the view's tag. It loads each sticker with Picasso from the content provider's asset
 * URI, built from the pack identifier and the image file name; ic_overlay shows while the image
 * loads and if it fails. The constructor obtains the inflater that getView depends on.
 */
package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.stickerapp.Sticker;
import com.vellalia.themesupdate.stickerapp.StickerContentProvider;
import com.vellalia.themesupdate.stickerapp.StickerPack;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class StickerGridAdapter extends BaseAdapter {
    public final Context context;
    public final List<Sticker> stickers;
    public final StickerPack pack;

    public StickerGridAdapter(Context context, StickerPack p, GridView grid) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pack = p;
        stickers = p.stickers;
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    /**
     * Items are not exposed: getItem returns null and every id is 0. Callers must read stickers by
     * position from the stickers list.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Assigned in the constructor; getView would throw if it were still null.
     */
    public LayoutInflater inflater = null;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A cell is inflated only when no recycled view is offered. Otherwise the holder saved in
        // its tag avoids another findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_single, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.img_overlay);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        Sticker sticker = stickers.get(position);
        // Each bind starts a new Picasso request into the same ImageView. Picasso cancels any
        // earlier request for that view, so a recycled cell ends up showing only its current
        // sticker.
        RequestCreator picasso = Picasso.get().load(StickerContentProvider.getStickerAssetUri(pack.identifier, sticker.imageFileName));
        picasso.placeholder(R.drawable.ic_overlay);
        picasso.error(R.drawable.ic_overlay);
        picasso.into(holder.image, null);
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
    }

}
