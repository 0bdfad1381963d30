/*
 * Robolectric tests of the wallpaper flow, from the home screen through the image grid into the
 * full-screen pager, checking that the set-wallpaper and download buttons act on the image now
 * showing and report by Toast. Picasso is replaced by an instance whose handler answers each https
 * request with a 1x1 bitmap coloured from its URL, so comparing one pixel with colour(url) tells
 * which image reached the wallpaper or the file. The static offline flag makes that handler throw,
 * which drives the failure path. WallpaperManager.setBitmap is shadowed to record its bitmap, and
 * setUp resets that record, the flag and the media scan list before each test.
 */
package com.vellalia.themesupdate.wallpaperblogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import app.ui.wallpaper.listener.SetWallClickListener;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.activity.HomeActivity;
import com.vellalia.themesupdate.activity.StatusActivityTest;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WallpapersTest.Wallpaper.class)
public class WallpapersTest {
    /** Keeps the wallpaper set: Robolectric's own shadow needs SDK 36 classes. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Last bitmap passed to setBitmap; setUp puts it back to null, so a set that never
         * happened reads as null.
         */
        static Bitmap bitmap;

        @Implementation
        protected void setBitmap(Bitmap set) {
            bitmap = set;
        }
    }

    /**
     * Volatile because the test thread writes it while load reads it on Picasso's worker threads.
     */
    static volatile boolean offline;

    /** The network's stand-in: a bitmap coloured by its URL, or offline an error. */
    static class TestImages extends RequestHandler {
        /**
         * Only https URIs reach load; other schemes go to Picasso's other handlers.
         */
        public boolean canHandleRequest(Request data) {
            return "https".equals(data.uri.getScheme());
        }

        public Result load(Request request, int policy) throws IOException {
            if (offline) {
                throw new IOException("offline");
            }
            int[] pixel = {colour(request.uri.toString())};
            return new Result(Bitmap.createBitmap(pixel, 1, 1, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
        }
    }

    /**
     * OR with 0xff000000 forces full alpha whatever the hash, e.g. hash 0x00123456 gives
     * 0xff123456, so getPixel on the bitmap and getRGB on a saved opaque PNG both compare equal.
     */
    static int colour(String url) {
        return 0xff000000 | url.hashCode();
    }

    /** Once a sandbox (this @Config gives one of its own); no cache, so each fetch reaches TestImages. */
    public static void installPicasso() {
        // setSingletonInstance throws IllegalStateException once a singleton exists, so later
        // calls in the same sandbox keep the first instance.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .memoryCache(Cache.NONE).addRequestHandler(new TestImages()).build());
        } catch (IllegalStateException alreadySet) {
        }
    }

    @Before
    public void setUp() {
        installPicasso();
        offline = false;
        Wallpaper.bitmap = null;
        // Routes the download's media scan into StatusActivityTest.Media; its scanned list is
        // static, so it is cleared here.
        Robolectric.setupContentProvider(StatusActivityTest.Media.class, "media");
        StatusActivityTest.Media.scanned.clear();
    }

    /** Clicks, waits for the fetch's thread and the Toast. */
    static String click(GridViewFull full, View button) throws Exception {
        button.performClick();
        // Waits at most 5 seconds for an empty task queued on the listener's executor after the
        // click's fetch; a timeout throws and fails the test.
        SetWallClickListener.EXECUTOR.submit(() -> { }).get(5, TimeUnit.SECONDS);
        // Runs what the fetch posted to the main thread, which is expected to hide the progress
        // bar and show the Toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, full.progressBar.getVisibility());
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Where a download is expected: a folder named by the app_name string under the public
     * Pictures directory.
     */
    public static File saved(String name) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/" + name);
    }

    @Test
    public void gridOpensTappedImageAndSetAndDownloadTakeTheImageShowing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.wallpaper).performClick();
        GridActivity grid = Robolectric.buildActivity(GridActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        grid.gridView.performItemClick(null, 22, 22);
        GridViewFull full = Robolectric.buildActivity(GridViewFull.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        // Grid and pager must list the same URLs in the same order, so a grid position names the
        // same image in the pager.
        assertEquals(27, grid.gridView.getCount());
        for (int i = 0; i < 27; i++) {
            assertEquals(full.imageUrls[i], grid.gridView.getItemAtPosition(i));
        }
        assertEquals(22, full.viewPager.getCurrentItem());

        // Opened at 22, not swiped: image 22 (7127.jpg) becomes the wallpaper.
        assertEquals(full.getString(R.string.wallpaper_set), click(full, full.setWallpaperButton));
        // The recorded wallpaper's pixel matches URL 22's colour, proving image 22 was the one
        // fetched.
        assertEquals(colour(full.imageUrls[22]), Wallpaper.bitmap.getPixel(0, 0));

        // Swiped to 5: image 5 is saved as 5498.png and scanned.
        full.viewPager.setCurrentItem(5);
        File file = saved("5498.png");
        assertEquals(full.getString(R.string.saved_to, file.getAbsolutePath()), click(full, full.downloadButton));
        // Reads the PNG back from disk; its pixel must carry URL 5's colour.
        assertEquals(colour(full.imageUrls[5]), ImageIO.read(file).getRGB(0, 0));
        StatusActivityTest.assertScanned(file);
    }

    @Test
    public void failedFetchSetsAndSavesNothingAndSaysSo() throws Exception {
        offline = true;
        // Opens the pager straight at image 3, skipping home and grid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GridViewFull.class).putExtra("imageID", 3);
        GridViewFull full = Robolectric.buildActivity(GridViewFull.class, intent).setup().get();

        assertEquals(full.getString(R.string.wallpaper_not_set), click(full, full.setWallpaperButton));
        assertNull(Wallpaper.bitmap);
        assertEquals(full.getString(R.string.image_not_saved), click(full, full.downloadButton));
        // Nothing may be written for image 3 when its fetch fails.
        assertFalse(saved("5080.png").exists());
    }
}
