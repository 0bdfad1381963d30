/*
 * Opens the in-app WebView and Whatsweb screens through their home tiles, as the system would from
 * each tile's intent. The tests check the URL each page loads, the web settings, the feedback
 * mail, and that Up returns to HomeActivity and finishes the screen. WebView here is the app's own
 * activity, so the platform widget is written as android.webkit.WebView.
 */
package com.vellalia.themesupdate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.vellalia.themesupdate.OtherApps;
import com.vellalia.themesupdate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    /**
     * Opens the screen that the home tile starts, as the system would from the tile's intent.
     */
    private static <T extends Activity> T openFromTile(int tile, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(tile).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails early if the tile starts a different screen than the one asked for.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertUpGoesHome(Activity activity) {
        // android.R.id.home is the Up item. It must start HomeActivity and finish the current
        // screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guidePageShowsItsPageAndMailsFeedbackThroughGmail() throws Exception {
        // Two apps answer ACTION_SEND for text/plain. Feedback must target the
        // com.google.android.gm one, with a subject ending in the app's package name.
        OtherApps.install("com.example.mail", Intent.ACTION_SEND, "text/plain", null);
        ComponentName gmail = OtherApps.install("com.google.android.gm", Intent.ACTION_SEND, "text/plain", null);
        WebView screen = openFromTile(R.id.gbwa, WebView.class);
        android.webkit.WebView page = screen.findViewById(R.id.web_page);
        // The guide page comes from the app's assets as gbwa.html.
        assertEquals("file:///android_asset/gbwa.html", shadowOf(page).getLastLoadedUrl());

        screen.findViewById(R.id.feedback).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("com.vellalia.themesupdate"));
        assertEquals(gmail, mail.getComponent());
        assertUpGoesHome(screen);
    }

    @Test
    public void whatsAppWebLoadsWithTheDesktopUserAgent() {
        Whatsweb screen = openFromTile(R.id.whatsweb, Whatsweb.class);
        android.webkit.WebView page = screen.findViewById(R.id.webpp);
        // The URL is compared as the exact percent-encoded string the screen loads.
        assertEquals("https://web.whatsapp.com/%F0%9F%8C%90/en", shadowOf(page).getLastLoadedUrl());
        // The page must use the screen's own userAgent string and have JavaScript enabled.
        assertEquals(screen.userAgent, page.getSettings().getUserAgentString());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertUpGoesHome(screen);
    }
}
