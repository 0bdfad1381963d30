package com.vellalia.themesupdate.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.AdMobBanner;
import app.config.AdConfig;
import app.listeners.AdsInitializer;
import app.media.MediaScanHelper;
import app.media2.MediaFile;
import app.ui.wallpaper.listener.DownloadClickListener;

import com.squareup.picasso.Picasso;
import com.vellalia.themesupdate.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Lists the statuses WhatsApp keeps on external storage in a grid; a tap saves a copy of one into
 * the app's folder under the shared Pictures folder.
 */
public class StatusActivity extends AppCompatActivity {
    /**
     * Shared by every instance, and each onCreate overwrites it.
     */
    public static RelativeLayout adContainer;

    /**
     * Reading the statuses needs these, and below Android 13 writing the saved copy too.
     */
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
            : new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int REQUEST_STORAGE = 1;

    public final List<MediaFile> statuses = new ArrayList<>();
    public GridView gridView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AdsInitializer.initialize(this);

        setContentView(R.layout.activity_status);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adContainer = findViewById(R.id.layAds);
        // AdMob's banner; this screen has no listener for its answer
        if (AdConfig.adNetwork.equals("ADMOB")) {
            AdMobBanner.load(this, adContainer, null);
        }

        listStatuses();

        gridView = findViewById(R.id.status_grid);
        gridView.setAdapter(new StatusAdapter(this, statuses));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                save(statuses.get(position));
            }
        });

        if (!storageGranted()) {
            ActivityCompat.requestPermissions(this, STORAGE_PERMISSIONS, REQUEST_STORAGE);
        }
    }

    /**
     * Lists the folder anew, now that the storage permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_STORAGE && storageGranted()) {
            listStatuses();
            ((StatusAdapter) gridView.getAdapter()).notifyDataSetChanged();
        }
    }

    private boolean storageGranted() {
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fills statuses with the files of WhatsApp's status folder.
     */
    private void listStatuses() {
        statuses.clear();
        // listFiles gives null when the folder is missing or can't be read, and the grid then stays
        // empty. Hidden files (WhatsApp keeps a .nomedia there) are no statuses.
        File[] files = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (!name.startsWith(".")) {
                    String ext = name.substring(name.lastIndexOf('.') + 1);
                    statuses.add(new MediaFile(file, getString(R.string.statussaver), ext));
                }
            }
        }
    }

    /**
     * Copies the status into the app's folder under the shared Pictures folder, under its own
     * name, has the media scanner scan the copy and says where it went.
     */
    public void save(MediaFile status) {
        File copy = new File(DownloadClickListener.appFolder(this), status.file.getName());
        try {
            InputStream in = new FileInputStream(status.file);
            try {
                OutputStream out = new FileOutputStream(copy);
                try {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Toast.makeText(this, R.string.status_not_saved, Toast.LENGTH_LONG).show();
            return;
        }
        new MediaScanHelper(this, copy);
        Toast.makeText(this, getString(R.string.saved_to, copy.getAbsolutePath()), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
            return false;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * One cell a status: an image shows its picture, a video the video placeholder.
     */
    public static class StatusAdapter extends ArrayAdapter<MediaFile> {
        public StatusAdapter(Context context, List<MediaFile> statuses) {
            super(context, R.layout.item_status, statuses);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            ImageView imageView = (ImageView) convertView;
            if (imageView == null) {
                imageView = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout.item_status, parent, false);
            }
            MediaFile status = getItem(position);
            if (status.video) {
                // A recycled cell may still be waiting for an image load, which would cover this.
                Picasso.get().cancelRequest(imageView);
                imageView.setImageResource(R.drawable.ic_video);
            } else {
                Picasso.get().load(status.file)
                        .placeholder(R.drawable.ic_overlay)
                        .error(R.drawable.ic_overlay)
                        .into(imageView);
            }
            return imageView;
        }
    }
}
