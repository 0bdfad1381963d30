/*
 * Dialog button listener that closes the MessageDialog it was built for. The button index is
 * ignored, so any button closes it.
 */
package app.sticker;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final StickerDialogs.MessageDialog owner;

    public DismissClickListener(StickerDialogs.MessageDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.dismiss();
    }
}
