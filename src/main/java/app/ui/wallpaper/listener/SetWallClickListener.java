package app.ui.wallpaper.listener;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.wallpaperblogger.GridViewFull;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sets the image showing in GridViewFull as the device wallpaper. Holds the fetch that
 * DownloadClickListener shares.
 */
public class SetWallClickListener implements View.OnClickListener {
    /**
     * The one background thread that fetches the images and works on them, one click after another.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final GridViewFull activity;

    public SetWallClickListener(GridViewFull activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        fetchShowing(activity, new BitmapJob() {
            @Override
            public String run(Bitmap bitmap) throws IOException {
                WallpaperManager.getInstance(activity).setBitmap(bitmap);
                return activity.getString(R.string.wallpaper_set);
            }
        }, R.string.wallpaper_not_set);
    }

    /**
     * Work done with the fetched image on the background thread; it answers the Toast's text.
     */
    public interface BitmapJob {
        String run(Bitmap bitmap) throws IOException;
    }

    /**
     * Shows the progress bar, then on EXECUTOR fetches imageUrls[pageIndex] (the page showing at
     * the click) through Picasso and hands it to job. Back on the main thread it hides the progress
     * bar and shows job's text, or failedText when the fetch or the job failed.
     */
    public static void fetchShowing(final GridViewFull activity, final BitmapJob job, final int failedText) {
        activity.progressBar.setVisibility(View.VISIBLE);
        final String url = activity.imageUrls[activity.pageIndex];
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String message;
                try {
                    // Picasso's synchronous get throws when called on the main thread.
                    message = job.run(Picasso.get().load(url).get());
                } catch (IOException e) {
                    message = activity.getString(failedText);
                }
                final String text = message;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressBar.setVisibility(View.GONE);
                        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
}
