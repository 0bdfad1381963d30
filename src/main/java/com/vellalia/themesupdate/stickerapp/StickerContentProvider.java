/*
 * Serves the packs in the asset folder as a read-only content provider. MATCHER turns a URI into
 * one of four codes. query answers the two metadata forms and the sticker list with MatrixCursors
 * built from the parsed contents file. openAssetFile returns a descriptor for one pack file, and
 * getType names each form's MIME type. The parsed file is cached in the contents field by
 * getContents, which query, findPack and getPackCursor share. insert, delete and update always
 * throw.
 */
package com.vellalia.themesupdate.stickerapp;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers WhatsApp's sticker-pack contract for the packs in assets/stiker: metadata of all packs
 * or one, the stickers of a pack, and the files themselves (stickers_asset/ID/FILE).
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * Every URI built or matched here uses this authority, and Start sets up the provider under
     * the same string.
     */
    public static final String AUTHORITY = "com.vellalia.themesupdate.stickercontentprovider";
    /**
     * Spelled as the asset folder is named; both CONTENTS_FILE and the paths in openAssetFile
     * begin with it.
     */
    public static final String ASSET_FOLDER = "stiker";
    public static final String CONTENTS_FILE = ASSET_FOLDER + "/contents.json";

    /**
     * These are the first path segments of the URI forms MATCHER knows.
     */
    public static final String METADATA = "metadata";
    public static final String STICKERS = "stickers";
    public static final String STICKERS_ASSET = "stickers_asset";

    // metadata columns
    public static final String STICKER_PACK_IDENTIFIER = "sticker_pack_identifier";
    public static final String STICKER_PACK_NAME = "sticker_pack_name";
    public static final String STICKER_PACK_PUBLISHER = "sticker_pack_publisher";
    public static final String STICKER_PACK_ICON = "sticker_pack_icon";
    public static final String ANDROID_PLAY_STORE_LINK = "android_play_store_link";
    public static final String IOS_APP_DOWNLOAD_LINK = "ios_app_download_link";
    public static final String PUBLISHER_EMAIL = "sticker_pack_publisher_email";
    public static final String PUBLISHER_WEBSITE = "sticker_pack_publisher_website";
    public static final String PRIVACY_POLICY_WEBSITE = "sticker_pack_privacy_policy_website";
    public static final String LICENSE_AGREEMENT_WEBSITE = "sticker_pack_license_agreement_website";
    public static final String IMAGE_DATA_VERSION = "image_data_version";
    public static final String AVOID_CACHE = "whatsapp_will_not_cache_stickers";
    public static final String ANIMATED_STICKER_PACK = "animated_sticker_pack";

    // stickers columns
    public static final String STICKER_FILE_NAME = "sticker_file_name";
    public static final String STICKER_EMOJI = "sticker_emoji";

    /**
     * The values only need to differ from each other and from UriMatcher.NO_MATCH, which is -1.
     */
    public static final int METADATA_CODE = 1;
    public static final int METADATA_CODE_FOR_SINGLE_PACK = 2;
    public static final int STICKERS_CODE = 3;
    public static final int STICKERS_ASSET_CODE = 4;

    /**
     * Filled once by the static block below, before any query can run.
     */
    public static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, METADATA, METADATA_CODE);
        // The * matches exactly one segment. metadata/ID gives code 2, while metadata/ID/more
        // matches nothing and query throws.
        MATCHER.addURI(AUTHORITY, METADATA + "/*", METADATA_CODE_FOR_SINGLE_PACK);
        MATCHER.addURI(AUTHORITY, STICKERS + "/*", STICKERS_CODE);
        // There must be exactly two segments after stickers_asset: the pack identifier, then the
        // file name. openAssetFile reads them at indexes 1 and 2.
        MATCHER.addURI(AUTHORITY, STICKERS_ASSET + "/*/*", STICKERS_ASSET_CODE);
    }

    /**
     * The whole of contents.json: the app's store links and its packs.
     */
    public static class StickerContents {
        @SerializedName("android_play_store_link")
        public String androidPlayStoreLink;

        /**
         * This is read from the ios_app_store_link key but returned in the ios_app_download_link
         * column.
         */
        @SerializedName("ios_app_store_link")
        public String iosAppStoreLink;

        @SerializedName("sticker_packs")
        public List<StickerPack> stickerPacks;
    }

    /**
     * Read once, on the first query.
     */
    public StickerContents contents;

    /**
     * Parses stiker/contents.json; ActivitySticker lists the packs it gives.
     */
    public static StickerContents readContents(Context context) {
        // try-with-resources closes the reader and the asset stream even when Gson throws. A
        // missing or unreadable file becomes an unchecked RuntimeException, so callers need no
        // throws clause.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONTENTS_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, StickerContents.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * content://AUTHORITY/stickers_asset/identifier/fileName: one file of a pack, as this provider
     * opens it.
     */
    public static Uri getStickerAssetUri(String identifier, String fileName) {
        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(AUTHORITY)
                .appendPath(STICKERS_ASSET)
                .appendPath(identifier)
                .appendPath(fileName)
                .build();
    }

    /**
     * The first call parses the file and later calls return the same object, so a changed asset
     * shows only in a new process.
     */
    public StickerContents getContents() {
        if (contents == null) {
            contents = readContents(getContext());
        }
        return contents;
    }

    @Override
    public boolean onCreate() {
        // Reads nothing at start. The file is parsed on the first query through getContents.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A URI such as metadata/1 gives METADATA_CODE_FOR_SINGLE_PACK, and stickers/1 gives
        // STICKERS_CODE.
        switch (MATCHER.match(uri)) {
            case METADATA_CODE:
                return getPackCursor(getContents().stickerPacks);
            // An unknown identifier still returns a cursor with all columns and no rows, not null.
            case METADATA_CODE_FOR_SINGLE_PACK:
                List<StickerPack> packs = new ArrayList<>();
                StickerPack pack = findPack(uri.getLastPathSegment());
                if (pack != null) {
                    packs.add(pack);
                }
                return getPackCursor(packs);
            case STICKERS_CODE:
                // findPack returns null for an unknown identifier, and getStickerCursor then gives
                // an empty cursor.
                return getStickerCursor(findPack(uri.getLastPathSegment()));
            // This includes stickers_asset URIs, which only openAssetFile serves.
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    public StickerPack findPack(String identifier) {
        for (StickerPack pack : getContents().stickerPacks) {
            // The match is exact and case-sensitive, and the first pack with that identifier wins.
            // Every pack in the file needs an identifier, since a null one throws here.
            if (pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    public Cursor getPackCursor(List<StickerPack> packs) {
        // MatrixCursor rows are positional, so this column order must match the order of the add
        // calls in each row below.
        MatrixCursor cursor = new MatrixCursor(new String[]{
                STICKER_PACK_IDENTIFIER,
                STICKER_PACK_NAME,
                STICKER_PACK_PUBLISHER,
                STICKER_PACK_ICON,
                ANDROID_PLAY_STORE_LINK,
                IOS_APP_DOWNLOAD_LINK,
                PUBLISHER_EMAIL,
                PUBLISHER_WEBSITE,
                PRIVACY_POLICY_WEBSITE,
                LICENSE_AGREEMENT_WEBSITE,
                IMAGE_DATA_VERSION,
                AVOID_CACHE,
                ANIMATED_STICKER_PACK
        });
        // The two store links come from the top level of the file and repeat in every row.
        StickerContents stickerContents = getContents();
        for (StickerPack pack : packs) {
            cursor.newRow()
                    .add(pack.identifier)
                    .add(pack.name)
                    .add(pack.publisher)
                    .add(pack.trayImageFile)
                    .add(stickerContents.androidPlayStoreLink)
                    .add(stickerContents.iosAppStoreLink)
                    .add(pack.publisherEmail)
                    .add(pack.publisherWebsite)
                    .add(pack.privacyPolicyWebsite)
                    .add(pack.licenseAgreementWebsite)
                    .add(pack.imageDataVersion)
                    .add(pack.avoidCache ? 1 : 0)
                    .add(pack.animatedStickerPack ? 1 : 0);
        }
        return cursor;
    }

    /**
     * One row a sticker; its emojis are joined with commas. An unknown pack gives no rows.
     */
    public Cursor getStickerCursor(StickerPack pack) {
        MatrixCursor cursor = new MatrixCursor(new String[]{STICKER_FILE_NAME, STICKER_EMOJI});
        if (pack != null) {
            for (Sticker sticker : pack.stickers) {
                // TextUtils.join puts the emojis into one comma-separated string, so a list of two
                // emojis becomes "first,second".
                cursor.addRow(new Object[]{sticker.imageFileName, TextUtils.join(",", sticker.emojis)});
            }
        }
        return cursor;
    }

    /**
     * Opens stiker/ID/FILE from the assets, for stickers_asset/ID/FILE.
     */
    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // Only stickers_asset URIs open files. Metadata and sticker URIs throw
        // IllegalArgumentException, not FileNotFoundException.
        if (MATCHER.match(uri) != STICKERS_ASSET_CODE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        // For example, stickers_asset/1/tray.png becomes the asset path stiker/1/tray.png.
        String path = ASSET_FOLDER + "/" + segments.get(1) + "/" + segments.get(2);
        try {
            // openFd works only for assets stored uncompressed in the APK. A compressed asset
            // fails with an IOException, which becomes a FileNotFoundException below.
            return getContext().getAssets().openFd(path);
        } catch (IOException e) {
            throw new FileNotFoundException(path + ": " + e.getMessage());
        }
    }

    @Override
    public String getType(Uri uri) {
        // Lists of packs and lists of stickers get dir types, and a single pack gets an item type.
        switch (MATCHER.match(uri)) {
            case METADATA_CODE:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + METADATA;
            case METADATA_CODE_FOR_SINGLE_PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + "." + METADATA;
            case STICKERS_CODE:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + STICKERS;
            case STICKERS_ASSET_CODE:
                // the tray image is a PNG, the stickers are WebP
                return uri.getLastPathSegment().endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The provider is read-only: each write method throws.
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }
}
