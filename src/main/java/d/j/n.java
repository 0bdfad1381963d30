package d.j;

import android.content.ContentResolver;
import android.net.Uri;

import com.vellalia.themesupdate.stickerapp.StickerContentProvider;

/**
 * Uris of the sticker content provider.
 */
public class n {

    /**
     * content://AUTHORITY/stickers_asset/identifier/fileName: one file of a pack, as
     * StickerContentProvider opens it.
     */
    public static Uri y(String identifier, String fileName) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(StickerContentProvider.AUTHORITY)
                .appendPath(StickerContentProvider.STICKERS_ASSET)
                .appendPath(identifier)
                .appendPath(fileName)
                .build();
    }
}
