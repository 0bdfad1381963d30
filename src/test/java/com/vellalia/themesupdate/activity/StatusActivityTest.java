/*
 * Tests the status-saver screen against files written under WhatsApp/Media/.Statuses in external
 * storage. Robolectric has no media provider, so the nested Media provider is registered under the
 * "media" authority and records each scanned path. assertScanned polls that record, because the
 * scan runs on its own thread. Each test opens StatusActivity from the home tile, then checks the
 * grid, the video marker, saving a tapped file with its toast, copy and scan, and the
 * storage-permission request.
 */
package com.vellalia.themesupdate.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import app.media2.MediaFile;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.wallpaperblogger.WallpapersTest;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusActivityTest {
    /** The media provider, missing in Robolectric: MediaScannerConnection scans by call(). */
    public static class Media extends ContentProvider {
        /**
         * A CopyOnWriteArrayList because the scan thread adds while the test thread reads.
         */
        public static final List<String> scanned = new CopyOnWriteArrayList<>();

        /**
         * Records the path and returns an empty Bundle; the method name and extras are ignored.
         */
        public Bundle call(String method, String path, Bundle extras) {
            scanned.add(path);
            return new Bundle();
        }

        /**
         * The remaining provider operations do nothing, since only call() is used by the scan.
         */
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Waits up to 5 s for the scan (on its own thread) of file alone. */
    public static void assertScanned(File file) throws Exception {
        // 250 tries × 20 ms gives the 5 s limit, and the loop stops at the first recorded path.
        // The assertion then demands exactly one entry equal to the file's canonical path, so an
        // extra scan or a non-canonical path also fails.
        for (int i = 0; i < 250 && Media.scanned.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of(file.getCanonicalPath()), Media.scanned);
    }

    @Before
    public void setUp() {
        WallpapersTest.installPicasso();
        Robolectric.setupContentProvider(Media.class, "media");
        // scanned is static and outlives each test, so it is emptied before every run.
        Media.scanned.clear();
    }

    private static StatusActivity open() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.statussaver).performClick();
        return Robolectric.buildActivity(StatusActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listsStatusesMarksTheVideoAndSavesATappedOne() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        // Each file holds its own name as bytes, which lets the saved copy be checked by content.
        // .nomedia must be left out, leaving three grid entries.
        for (String name : new String[] {"a.jpg", "b.jpg", "c.mp4", ".nomedia"}) {
            Files.write(new File(folder, name).toPath(), name.getBytes());
        }
        StatusActivity screen = open();
        GridView grid = screen.gridView;
        assertEquals(3, grid.getCount());
        for (int i = 0; i < 3; i++) {
            ImageView cell = (ImageView) grid.getAdapter().getView(i, null, grid);
            String name = ((MediaFile) grid.getItemAtPosition(i)).file.getName();
            // A cell shows ic_video exactly when its file is c.mp4.
            assertEquals(name.equals("c.mp4"), shadowOf(cell.getDrawable()).getCreatedFromResId() == R.drawable.ic_video);
        }

        // Tapping position 2 saves that file. WallpapersTest.saved gives where the copy should
        // land, and the toast must name that path through the saved_to string.
        grid.performItemClick(null, 2, 2);
        String name = ((MediaFile) grid.getItemAtPosition(2)).file.getName();
        File copy = WallpapersTest.saved(name);
        assertEquals(screen.getString(R.string.saved_to, copy.getAbsolutePath()), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(name.getBytes(), Files.readAllBytes(copy.toPath()));
        assertScanned(copy);
    }

    @Test
    public void asksForStoragePermissionsAndListsAgainOnceGranted() throws Exception {
        StatusActivity screen = open();
        // Without the permissions granted, opening the screen requests READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO and shows an empty grid.
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        assertTrue(screen.gridView.getAdapter().isEmpty());

        File folder = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        folder.mkdirs();
        Files.write(new File(folder, "a.jpg").toPath(), new byte[] {1});
        // The permissions are granted before the result is delivered, so the screen lists again
        // and now finds a.jpg.
        shadowOf(screen.getApplication()).grantPermissions(StatusActivity.STORAGE_PERMISSIONS);
        screen.onRequestPermissionsResult(StatusActivity.REQUEST_STORAGE, StatusActivity.STORAGE_PERMISSIONS,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(1, screen.gridView.getCount());
    }

    @Test
    public void noStatusFolderGivesAnEmptyGrid() {
        // A missing status folder gives an empty grid.
        assertTrue(open().gridView.getAdapter().isEmpty());
    }
}
