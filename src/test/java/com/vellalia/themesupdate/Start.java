/*
 * Boots the app in Robolectric and follows it from launch to the first screen after the splash.
 * The test sets up three content providers by authority, resolves the launcher intent and builds
 * that activity. It then advances the main looper by Splash.SPLASH_DELAY, builds the activity the
 * splash started and draws its window into a bitmap. The private start helper builds any activity
 * from the class named in an intent's component.
 */
package com.vellalia.themesupdate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.vellalia.themesupdate.activity.Splash;
import com.vellalia.themesupdate.stickerapp.StickerContentProvider;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the Android system would: the Application (created by Robolectric from the
 * manifest), the manifest's content providers, then the launcher activity from its MAIN/LAUNCHER
 * intent. After the splash delay it says which screen shows and writes a PNG of it to
 * target/start.png. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The providers are set up before any activity, so a component that looks up one of these
        // authorities finds it.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.vellalia.themesupdate.com.squareup.picasso");
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class, "com.vellalia.themesupdate.lifecycle-process");
        Robolectric.setupContentProvider(StickerContentProvider.class, "com.vellalia.themesupdate.stickercontentprovider");

        // This is null if the manifest has no MAIN/LAUNCHER activity, and start would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        // Runs every main-looper task due within the delay, including the splash's delayed start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.SPLASH_DELAY));
        // getNextStartedActivity returns the intent the splash passed to startActivity, or null if
        // it started none.
        Activity shown = start(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        View root = shown.getWindow().getDecorView();
        // The decor view has a size because setup() ran layout. A width or height of 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + shown.getClass().getSimpleName() + " (splash finished: " + splash.isFinishing() + "), picture: target/start.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, or getComponent returns null and this
        // throws.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
