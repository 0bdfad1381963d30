/*
 * On a click, asks an installed app to add the pack shown by the owning GallaryActivity. It sends
 * an ENABLE_STICKER_PACK intent with the pack's identifier and name, plus the authority of this
 * app's sticker content provider. If no app can take the intent, a long toast shows an error
 * instead.
 */
package app.sticker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.stickerapp.GallaryActivity;

public final class AddStickerPackListener implements View.OnClickListener {
    public final GallaryActivity activity;

    @Override
    public final void onClick(View view) {
        String identifier = activity.stickerPack.identifier;
        String stickerPackName = activity.stickerPack.name;
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", identifier);
        // This tells the receiving app which content provider authority to read the pack's
        // stickers from.
        intent.putExtra("sticker_pack_authority", "com.vellalia.themesupdate.stickercontentprovider");
        intent.putExtra("sticker_pack_name", stickerPackName);
        try {
            // Request code 200 comes back with the result, so a result handler in the activity can
            // match this request.
            this.activity.startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity, R.string.error_adding_sticker_pack, Toast.LENGTH_LONG).show();
        }
    }

    public AddStickerPackListener(GallaryActivity galleryActivity) {
        this.activity = galleryActivity;
    }
}
