/*
 * When a pack row is tapped, opens GallaryActivity for the pack at that position and passes the
 * pack as the "stickerPack" extra.
 */
package app.sticker;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.vellalia.themesupdate.stickerapp.ActivitySticker;
import com.vellalia.themesupdate.stickerapp.GallaryActivity;
import com.vellalia.themesupdate.stickerapp.StickerPack;

public final class StickerPackClickListener implements AdapterView.OnItemClickListener {

    public final ActivitySticker activity;

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // The cast holds only if the list's adapter supplies StickerPack items, as
        // StickerPackAdapter does.
        StickerPack pack = (StickerPack) adapterView.getItemAtPosition(i);
        Intent it = new Intent(activity.getApplicationContext(), GallaryActivity.class);
        // The whole pack travels in the intent, so StickerPack must be a type that putExtra
        // accepts.
        it.putExtra("stickerPack", pack);
        activity.startActivity(it);
    }

    public StickerPackClickListener(ActivitySticker activitySticker) {
        this.activity = activitySticker;
    }
}
