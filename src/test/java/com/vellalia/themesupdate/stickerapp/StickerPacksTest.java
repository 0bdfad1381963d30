/*
 * Tests the sticker flow from the home tile: the ActivitySticker pack list, then the
 * GallaryActivity sticker grid, backed by StickerContentProvider under AUTHORITY. openPack walks
 * this UI and returns the gallery. head reads files through the content resolver so assets can be
 * checked by their signature. The tests cover the add-to-WhatsApp request and its result, the
 * toast when nothing can handle it, the provider's cursors, and rejection of an unknown path.
 */
package com.vellalia.themesupdate.stickerapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.activity.HomeActivity;
import com.vellalia.themesupdate.wallpaperblogger.WallpapersTest;

import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StickerPacksTest {
    /**
     * Must match the authority the provider is registered under and the one sent in the add
     * intent.
     */
    static final String AUTHORITY = "com.vellalia.themesupdate.stickercontentprovider";

    Application app;
    ContentResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        WallpapersTest.installPicasso();
        // Registering the provider routes the resolver's queries and file opens to it.
        Robolectric.setupContentProvider(StickerContentProvider.class, AUTHORITY);
    }

    /** The first bytes of a file the provider opens. */
    String head(Uri uri, int length) throws Exception {
        // The assertion requires one read to fill the buffer. ISO-8859-1 turns each byte into one
        // char, so file headers compare as text.
        try (InputStream in = resolver.openInputStream(uri)) {
            byte[] bytes = new byte[length];
            assertEquals(length, in.read(bytes));
            return new String(bytes, "ISO-8859-1");
        }
    }

    /** The tile opens the pack list; a tap on the pack opens its three stickers. */
    GallaryActivity openPack() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.sticker).performClick();
        Intent toList = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivitySticker.class.getName(), toList.getComponent().getClassName());
        ActivitySticker list = Robolectric.buildActivity(ActivitySticker.class, toList).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView packs = list.findViewById(R.id.stickerPackList);
        // Exactly one pack row, titled "Shapes", must appear.
        assertEquals(1, packs.getChildCount());
        assertEquals("Shapes", ((TextView) packs.getChildAt(0).findViewById(R.id.txtTitle)).getText().toString());
        // Tapping row 0 must start GallaryActivity for that pack.
        packs.performItemClick(packs.getChildAt(0), 0, 0);
        Intent toGrid = shadowOf(list).getNextStartedActivity();
        assertEquals(GallaryActivity.class.getName(), toGrid.getComponent().getClassName());
        GallaryActivity gallary = Robolectric.buildActivity(GallaryActivity.class, toGrid).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return gallary;
    }

    @Test
    public void tileListsThePackAndATapShowsItsStickersFromTheProvider() throws Exception {
        GallaryActivity gallary = openPack();
        GridView grid = gallary.findViewById(R.id.stickerGrid);
        // The grid shows three cells, matching the pack's three stickers.
        assertEquals(3, grid.getChildCount());
        assertEquals(3, gallary.stickerPack.stickers.size());
        for (Sticker sticker : gallary.stickerPack.stickers) {
            // 12 bytes cover the RIFF tag at the start and the WEBP tag at bytes 8–11 of a WebP
            // file.
            String webp = head(StickerContentProvider.getStickerAssetUri(gallary.stickerPack.identifier, sticker.imageFileName), 12);
            assertTrue(webp, webp.startsWith("RIFF") && webp.endsWith("WEBP"));
        }
    }

    @Test
    public void addAsksWhatsAppForResult200AndShowsItsValidationError() {
        GallaryActivity gallary = openPack();
        gallary.findViewById(R.id.addToWhatsapp).performClick();
        // Adding uses startActivityForResult with request code 200 and the ENABLE_STICKER_PACK
        // action, carrying the pack's id, name and authority.
        ShadowActivity.IntentForResult sent = shadowOf(gallary).getNextStartedActivityForResult();
        assertEquals(200, sent.requestCode);
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.intent.getAction());
        assertEquals("shapes", sent.intent.getStringExtra("sticker_pack_id"));
        assertEquals("Shapes", sent.intent.getStringExtra("sticker_pack_name"));
        assertEquals(AUTHORITY, sent.intent.getStringExtra("sticker_pack_authority"));

        // A cancelled result with validation_error must show that text in a dialog, and the
        // dialog's positive button closes it.
        shadowOf(gallary).receiveResult(sent.intent, Activity.RESULT_CANCELED,
                new Intent().putExtra("validation_error", "Tray image is too big"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Tray image is too big", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addWithoutWhatsAppShowsTheErrorToast() {
        GallaryActivity gallary = openPack();
        // checkActivities(true) makes startActivity fail when nothing resolves the intent. With no
        // WhatsApp installed, add falls into the error_adding_sticker_pack toast.
        shadowOf(app).checkActivities(true);
        gallary.findViewById(R.id.addToWhatsapp).performClick();
        assertEquals(app.getString(R.string.error_adding_sticker_pack), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void providerAnswersTheContractAndRefusesAnUnknownUri() throws Exception {
        Uri base = Uri.parse("content://" + AUTHORITY);
        // Both the all-packs URI and the single-pack URI return the same single row with the same
        // column values.
        for (String path : new String[]{"metadata", "metadata/shapes"}) {
            try (Cursor packs = resolver.query(Uri.withAppendedPath(base, path), null, null, null, null)) {
                assertEquals(path, 1, packs.getCount());
                packs.moveToFirst();
                assertEquals("shapes", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_identifier")));
                assertEquals("Shapes", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_name")));
                assertEquals("Program", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_publisher")));
                assertEquals("tray_shapes.png", packs.getString(packs.getColumnIndexOrThrow("sticker_pack_icon")));
                assertEquals("1", packs.getString(packs.getColumnIndexOrThrow("image_data_version")));
                assertEquals(0, packs.getInt(packs.getColumnIndexOrThrow("whatsapp_will_not_cache_stickers")));
            }
        }
        // stickers/shapes returns three rows, the first being circle.webp with its emoji.
        try (Cursor stickers = resolver.query(Uri.withAppendedPath(base, "stickers/shapes"), null, null, null, null)) {
            assertEquals(3, stickers.getCount());
            stickers.moveToFirst();
            assertEquals("circle.webp", stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name")));
            assertEquals("\uD83D\uDD34", stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji")));
        }
        // The tray icon opened through the provider starts with the PNG file signature.
        assertEquals("\u0089PNG", head(StickerContentProvider.getStickerAssetUri("shapes", "tray_shapes.png"), 4));
        // An unknown path such as "packs" makes query throw IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> resolver.query(Uri.withAppendedPath(base, "packs"), null, null, null, null));
    }
}
