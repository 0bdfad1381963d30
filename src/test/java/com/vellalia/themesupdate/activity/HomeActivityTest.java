/*
 * Robolectric tests that drive HomeActivity and the screens it starts. Each test builds the
 * activity, idles the main looper so posted work has run, then reads the next started intent from
 * the activity's shadow to see which screen or outside action a click leads to. AdConfig,
 * AppOpenManager and HomeActivity hold static ad state that tests change, so restoreConfig resets
 * it after each test. Some tests register other apps through OtherApps before opening home,
 * because the intent home chooses depends on which packages can answer it.
 */
package com.vellalia.themesupdate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vellalia.themesupdate.OtherApps;
import com.vellalia.themesupdate.R;
import com.vellalia.themesupdate.config.AppOpenManager;
import com.vellalia.themesupdate.stickerapp.ActivitySticker;
import com.vellalia.themesupdate.stickerapp.StickerApplication;
import com.vellalia.themesupdate.wallpaperblogger.GridActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * The https store page for the app's own package; the share and rate tests match intent data
     * against it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.vellalia.themesupdate";

    private HomeActivity home;

    /**
     * Puts back the static flags that tests change, so every test starts with redirect off, the
     * banner on, FACEBOOK as interstitial network and no app-open ad showing.
     */
    @After
    public void restoreConfig() {
        AdConfig.redirectFlag = "0";
        AdConfig.bannerEnabled = "1";
        AdConfig.interstitialNetwork = "FACEBOOK";
        AppOpenManager.isShowingAd = false;
    }

    /**
     * setup() runs create, start and resume. Idling afterwards lets work posted during setup, such
     * as ad loading or the redirect, finish before any assertion. The result is also kept in home
     * for the other helpers.
     */
    private HomeActivity openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Idles first in case the click posts its startActivity. getNextStartedActivity consumes the
     * intent, so repeated calls walk through the started intents one by one and return null once
     * none are left.
     */
    private static Intent next(android.app.Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherShowsSplashThenHome() {
        // Resolves the launcher intent as the system would, which proves Splash is the entry
        // screen.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.vellalia.themesupdate");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Before the delay has passed, Splash has started nothing.
        assertNull(next(splash));
        // Advancing the clock by exactly SPLASH_DELAY lets the delayed handoff to HomeActivity
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Splash.SPLASH_DELAY));
        assertEquals(HomeActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachTileStartsItsScreen() {
        openHome();
        // tiles and screens are parallel arrays: clicking tiles[i] must start screens[i]. For
        // example, the fourth tile, wallpaper, must start GridActivity.
        int[] tiles = {R.id.gbwa, R.id.quickchatt, R.id.sticker, R.id.wallpaper, R.id.flicker, R.id.statussaver, R.id.whatsweb, R.id.disclaimer};
        Class<?>[] screens = {WebView.class, QuickChat.class, ActivitySticker.class, GridActivity.class, WalpaperFlicker.class, StatusActivity.class, Whatsweb.class, Disclaimer.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class).setup().get();
        // The disclaimer text is the first child of the first child of the content view.
        ViewGroup page = (ViewGroup) ((ViewGroup) disclaimer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(disclaimer.getString(R.string.disclaimer_text), ((TextView) page.getChildAt(0)).getText().toString());
    }

    @Test
    public void closingASecondHomeReleasesItsAdsAndTheFirstStillOpensEachScreen() {
        openHome();
        // A second HomeActivity shares the static ad fields with the first. Destroying it must
        // null adsLayout and facebookInterstitial even though the first home is still open.
        ActivityController<HomeActivity> second = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(HomeActivity.facebookInterstitial);
        second.destroy();
        assertNull(HomeActivity.adsLayout);
        assertNull(HomeActivity.facebookInterstitial);

        int[] tiles = {R.id.gbwa, R.id.flicker, R.id.statussaver, R.id.wallpaper};
        Class<?>[] screens = {WebView.class, WalpaperFlicker.class, StatusActivity.class, GridActivity.class};
        // Every tile click is repeated under each interstitial network value. This shows each tile
        // still starts its screen after the shared interstitial was released.
        for (String network : new String[]{"FACEBOOK", "APPLOVIN", "MOPUB"}) {
            AdConfig.interstitialNetwork = network;
            for (int i = 0; i < tiles.length; i++) {
                home.findViewById(tiles[i]).performClick();
                assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
            }
        }
    }

    @Test
    public void shareSendsTheStoreLinkAndAboutUsSendsItsIntents() {
        openHome();
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real text/plain send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));

        shadowOf(home).clickMenuItem(R.id.about);
        Intent about = next(home);
        assertEquals(AboutUs.class.getName(), about.getComponent().getClassName());
        AboutUs aboutUs = Robolectric.buildActivity(AboutUs.class, about).setup().get();
        // The mail button sends ACTION_SENDTO to "mailto:" followed by the mail_id string, and the
        // telegram button views the telegram_link string.
        aboutUs.findViewById(R.id.mail).performClick();
        Intent mail = next(aboutUs);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + aboutUs.getString(R.string.mail_id), mail.getDataString());
        aboutUs.findViewById(R.id.telegram).performClick();
        assertEquals(aboutUs.getString(R.string.telegram_link), next(aboutUs).getDataString());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsMailFinishAndRate() throws Exception {
        // Three apps answer ACTION_SEND for text/plain and one answers market: links. The exit
        // dialog's negative button must target the com.google.android.gm package rather than the
        // other mail apps, and its positive button can use the market link.
        OtherApps.install("com.example.mail", Intent.ACTION_SEND, "text/plain", null);
        ComponentName gmail = OtherApps.install("com.google.android.gm", Intent.ACTION_SEND, "text/plain", null);
        OtherApps.install("com.example.mail2", Intent.ACTION_SEND, "text/plain", null);
        OtherApps.install("com.example.store", Intent.ACTION_VIEW, null, "market");
        openHome();

        // Back shows the exit dialog instead of finishing.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Intent mail = next(home);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(gmail, mail.getComponent());

        // Each back press shows a new dialog, and getLatestDialog returns the newest one.
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.vellalia.themesupdate", next(home).getDataString());

        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The neutral button finishes home; the looper is idled before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() throws Exception {
        // Only an https viewer exists, and checkActivities(true) makes startActivity fail for any
        // intent nothing resolves. Both the rate tile and the exit dialog's positive button must
        // therefore fall back to STORE_PAGE.
        OtherApps.install("com.example.browser", Intent.ACTION_VIEW, null, "https");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openHome();
        home.findViewById(R.id.rate).performClick();
        assertEquals(STORE_PAGE, next(home).getDataString());
        home.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(STORE_PAGE, next(home).getDataString());

        // Once a market handler is installed, rate opens the market link instead.
        OtherApps.install("com.example.store", Intent.ACTION_VIEW, null, "market");
        home.findViewById(R.id.rate).performClick();
        assertEquals("market://details?id=com.vellalia.themesupdate", next(home).getDataString());
    }

    @Test
    public void redirectOpensTheLinkInsteadOfHome() {
        // With redirectFlag "1", home views AdConfig.redirectUrl and finishes rather than staying
        // on screen.
        AdConfig.redirectFlag = "1";
        openHome();
        Intent redirect = next(home);
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(AdConfig.redirectUrl, redirect.getDataString());
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedAdMobAdsFallBackToTheConfiguredNetworks() {
        AdConfig.interstitialNetwork = "APPLOVIN";
        // Cleared first, so the assertNotNull below proves this launch created the AppLovin
        // interstitial.
        HomeActivity.appLovinInterstitial = null;
        openHome();
        ViewGroup ads = home.findViewById(R.id.layAds);
        // Under APPLOVIN, layAds ends with two children, the second a com.facebook.ads.AdView, and
        // no AdMob interstitial is left.
        assertEquals(2, ads.getChildCount());
        assertTrue(ads.getChildAt(1) instanceof com.facebook.ads.AdView);
        assertNotNull(HomeActivity.appLovinInterstitial);
        assertNull(HomeActivity.adMobInterstitial);

        // With the banner turned off, layAds keeps one child, so no banner view is added.
        AdConfig.bannerEnabled = "0";
        openHome();
        assertEquals(1, ((ViewGroup) home.findViewById(R.id.layAds)).getChildCount());
    }

    @Test
    public void appOpenAdIsReloadedWhenNoneIsFreshAndShownOnceWhenFresh() {
        // The AppOpenManager owned by the application. onStart with no ad loaded starts a load,
        // which leaves loadCallback set.
        AppOpenManager manager = ((StickerApplication) RuntimeEnvironment.getApplication()).appOpenManager;
        manager.onStart();
        assertNotNull(manager.loadCallback);
        assertFalse(manager.isAdAvailable());

        manager.appOpenAd = new AppOpenAd();
        // A load time one second past four hours (4 × 3600 × 1000 ms + 1000 ms ago) makes the ad
        // unavailable; a load time of now makes it available.
        manager.loadTime = System.currentTimeMillis() - 4 * 3600 * 1000 - 1000;
        assertFalse(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis();
        assertTrue(manager.isAdAvailable());

        // With a fresh ad, onStart shows it (isShowingAd becomes true) and starts no new load, so
        // loadCallback stays null.
        manager.loadCallback = null;
        manager.onStart();
        assertTrue(AppOpenManager.isShowingAd);
        assertNull(manager.loadCallback);
    }
}
