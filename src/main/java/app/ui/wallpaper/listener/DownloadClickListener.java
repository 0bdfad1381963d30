package app.ui.wallpaper.listener;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.media.MediaScanHelper;

import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.wallpaperblogger.GridViewFull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the image showing in GridViewFull as a PNG file in the app's folder under the shared
 * Pictures folder, and has the media scanner scan it.
 */
public class DownloadClickListener implements View.OnClickListener {
    public final GridViewFull activity;

    public DownloadClickListener(GridViewFull activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Up to Android 10 the shared Pictures folder takes files only with this permission: ask
        // for it, and the next tap saves.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        // Named after the URL's file, e.g. .../4685.jpg is saved as 4685.png.
        String fileName = Uri.parse(activity.imageUrls[activity.pageIndex]).getLastPathSegment();
        final String name = fileName.substring(0, fileName.lastIndexOf('.')) + ".png";
        SetWallClickListener.fetchShowing(activity, new SetWallClickListener.BitmapJob() {
            @Override
            public String run(Bitmap bitmap) throws IOException {
                File file = new File(appFolder(activity), name);
                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                } finally {
                    out.close();
                }
                new MediaScanHelper(activity, file);
                return activity.getString(R.string.saved_to, file.getAbsolutePath());
            }
        }, R.string.image_not_saved);
    }

    /**
     * The app's folder under the shared Pictures folder, named after the app; made when missing.
     * The saved wallpapers and the saved statuses go there.
     */
    public static File appFolder(Context context) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name));
        folder.mkdirs();
        return folder;
    }
}
