/*
 * List adapter for sticker packs. Each row is inflated from mylist, shows the pack's name, and
 * gets its tray icon from the pack's folder in the app assets through Picasso.
 */
package app.sticker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.stickerapp.StickerPack;

import com.squareup.picasso.Picasso;

import java.util.List;

public class StickerPackAdapter extends ArrayAdapter<StickerPack> {
    public Context context;
    public List<StickerPack> stickerPacks;

    public StickerPackAdapter(Context context, List<StickerPack> packs) {
        super(context, R.layout.mylist, packs);
        this.context = context;
        this.stickerPacks = packs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call, so convertView is not reused. With a null parent,
        // inflate returns the row's root view itself.
        View rowView = inflater.inflate(R.layout.mylist, null, true);
        TextView txtTitle = rowView.findViewById(R.id.txtTitle);
        ImageView imageView = rowView.findViewById(R.id.imgCat);
        StickerPack pack = stickerPacks.get(position);
        txtTitle.setText(pack.name);
        Picasso.get().load(new StringBuilder("file:///android_asset/stiker/").append(pack.identifier).append("/").append(pack.trayImageFile).toString()).into(imageView, null);
        return rowView;
    }
}
