/*
 * Runs the home screen: onCreate starts the ad SDKs, wires each tile to a click listener, preloads
 * an interstitial and adds a banner. Both ads are chosen by the AdConfig.adNetwork string. When an
 * AdMob interstitial fails to load, another network named by AdConfig.interstitialNetwork can be
 * loaded in its place. Loaded interstitials and the shared request sit in static fields, so they
 * outlive any one instance until onDestroy destroys the banners and clears those fields. Back
 * opens an exit dialog, and the toolbar menu offers share and about.
 */
package com.vellalia.themesupdate.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.config.AdConfig;
import app.listeners.DisclaimerClickListener;
import app.listeners.FeedbackEmailClickListener;
import app.listeners.FinishClickListener;
import app.listeners.GridInterstitialClickListener;
import app.listeners.HomeBannerAdListener;
import app.listeners.HomeInterstitialCallback;
import app.listeners.HomeInterstitialClickListener;
import app.listeners.QuickChatClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.RateAppDialogListener;
import app.listeners.StatusInterstitialClickListener;
import app.listeners.StickerClickListener;
import app.listeners.WalpaperInterstitialClickListener;
import app.listeners.WhatsWebClickListener;
import app.listeners.AdsInitializer;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.vellalia.themesupdate.R;

public class HomeActivity extends AppCompatActivity {

    /**
     * Simple class name, used as the tag for the AdMob load log line.
     */
    public static final String logTag =  HomeActivity.class.getSimpleName();

    /**
     * Tile rows of the home layout; they are null until onCreate finds them after setContentView.
     */
    public LinearLayout gbwaLayout, quickChatLayout,  stickerLayout, wallpaperLayout,
            flickerLayout, statusSaverLayout, whatsWebLayout, rateLayout, disclaimerLayout;

    /**
     * Holds the banner view; static, so onDestroy nulls it to drop this screen's view tree.
     */
    public static RelativeLayout adsLayout;
    public com.google.android.gms.ads.AdView adMobBanner;
    /**
     * Set only by a successful AdMob load and reset to null on failure, so null means no AdMob
     * interstitial is ready.
     */
    public static InterstitialAd adMobInterstitial;
    /**
     * Static request rebuilt in both switches of onCreate, so the banner's request replaces the
     * interstitial's.
     */
    public static AdRequest adRequest;
    public static Bundle extrasBundle;
    /**
     * At most one of these three is created per onCreate, either directly or as the AdMob
     * fallback.
     */
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static MoPubInterstitial moPubInterstitial;
    public static MaxInterstitialAd appLovinInterstitial;

    @Override
    public void onBackPressed() {
        // Inflated with no parent because the dialog attaches it through setView.
        final View alertDialogLayout = getLayoutInflater().inflate(R.layout.dialog_native, null);

        AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(this);
        exitDialogBuilder.setView(alertDialogLayout);
        // Negative, neutral and positive slots map to feedback, exit and rate listeners that each
        // receive this activity.
        exitDialogBuilder.setNegativeButton("Improvement", new FeedbackEmailClickListener(this));
        exitDialogBuilder.setNeutralButton("Exit", new FinishClickListener(this));
        exitDialogBuilder.setPositiveButton("Rate", new RateAppDialogListener(this));
        // super.onBackPressed is never called, so back by itself does not close the screen.
        AlertDialog exitDialog = exitDialogBuilder.create();
        if (exitDialog.isShowing()) {
            exitDialog.dismiss();
        } else {
            exitDialog.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDKs start here, ahead of every ad object created further down this method.
        AdsInitializer.initialize(this);
        AudienceNetworkAds.initialize(this);
        // In this mode Audience Network reports integration errors by crashing debug builds
        // instead of only logging them.
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AdSettings.setTestMode(false);

        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, so the menu from onCreateOptionsMenu appears in it.
        setSupportActionBar(toolbar);

        // The shared INSTANCE is passed as the listener for Mobile Ads initialization completing.
        MobileAds.initialize(this, HomeInterstitialCallback.INSTANCE);

        // Open the configured link instead and close this screen
        if (AdConfig.redirectFlag.equals("1")) {

            // finish only schedules the close; every step below still runs on this instance.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.redirectUrl));
            startActivity(intent);
            finish();

        }

        gbwaLayout = findViewById(R.id.gbwa);
        quickChatLayout = findViewById(R.id.quickchatt);
        stickerLayout = findViewById(R.id.sticker);
        wallpaperLayout = findViewById(R.id.wallpaper);
        flickerLayout = findViewById(R.id.flicker);
        statusSaverLayout = findViewById(R.id.statussaver);
        whatsWebLayout = findViewById(R.id.whatsweb);
        rateLayout = findViewById(R.id.rate);
        disclaimerLayout = findViewById(R.id.disclaimer);

        // Each tile gets its own listener object built with this activity.
        gbwaLayout.setOnClickListener(new HomeInterstitialClickListener(this));
        flickerLayout.setOnClickListener(new WalpaperInterstitialClickListener(this));

        disclaimerLayout.setOnClickListener(new DisclaimerClickListener(this));
        statusSaverLayout.setOnClickListener(new StatusInterstitialClickListener(this));
        quickChatLayout.setOnClickListener(new QuickChatClickListener(this));
        wallpaperLayout.setOnClickListener(new GridInterstitialClickListener(this));
        stickerLayout.setOnClickListener(new StickerClickListener(this));
        whatsWebLayout.setOnClickListener(new WhatsWebClickListener(this));
        rateLayout.setOnClickListener(new RateAppClickListener(this));

        // Only ADMOB, APPLOVIN, FACEBOOK and MOPUB preload an interstitial; any other value,
        // STARTAPP included, preloads none.
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                // d.i.a.d.h.a.a is set to true and its value is copied into the bundle below.
                d.i.a.d.h.a.a = true;
                extrasBundle = new Bundle();
                extrasBundle.putBoolean("native_banner", d.i.a.d.h.a.a);
                AdRequest.Builder builder = new AdRequest.Builder();
                // The bundle reaches only the Facebook mediation adapter, as its network extras.
                builder.addNetworkExtrasBundle(
                        FacebookAdapter.class, extrasBundle);
                adRequest = builder.build();
                // Loading is asynchronous; these callbacks run after onCreate has returned.
                InterstitialAd.load(this,
                        AdConfig.adMobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {

                                adMobInterstitial = interstitialAd;
                                Log.i(logTag, "onAdLoaded");

                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {

                                // Fall back to another network's interstitial
                                if(AdConfig.interstitialEnabled.equals("1")) {

                                    // A network name outside these three cases loads no fallback.
                                    switch (AdConfig.interstitialNetwork) {
                                        case "APPLOVIN":
                                            appLovinInterstitial = new MaxInterstitialAd
                                                    (AdConfig.applovinInterstitialId, HomeActivity.this);
                                            appLovinInterstitial.loadAd();
                                            break;
                                        case "FACEBOOK":
                                            facebookInterstitial = new com.facebook.ads
                                                    .InterstitialAd(HomeActivity.this,
                                                    AdConfig.facebookInterstitialId);
                                            facebookInterstitial.loadAd();
                                            break;
                                        case "MOPUB":
                                            moPubInterstitial = new MoPubInterstitial
                                                    (HomeActivity.this, AdConfig.mopubInterstitialId);
                                            moPubInterstitial.load();
                                            break;

                                    }
                                }

                                // Cleared whether or not a fallback started, so a failed load
                                // never leaves an earlier ad set.
                                adMobInterstitial = null;

                            }
                        });

                break;
            // These networks load directly, with no AdMob attempt first.
            case "APPLOVIN":
                appLovinInterstitial = new MaxInterstitialAd
                        (AdConfig.applovinInterstitialId, HomeActivity.this);
                appLovinInterstitial.loadAd();
                break;
            case "FACEBOOK":
                facebookInterstitial = new com.facebook.ads
                        .InterstitialAd(HomeActivity.this,
                        AdConfig.facebookInterstitialId);
                facebookInterstitial.loadAd();
                break;
            case "MOPUB":
                moPubInterstitial = new MoPubInterstitial
                        (HomeActivity.this, AdConfig.mopubInterstitialId);
                moPubInterstitial.load();
                break;
        }

        adsLayout = findViewById(R.id.layAds);

        // The banner follows the same adNetwork value, so banner and interstitial share a network;
        // STARTAPP gets only a banner.
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                d.i.a.d.h.a.a = true;
                extrasBundle = new Bundle();
                extrasBundle.putBoolean("native_banner", d.i.a.d.h.a.a);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(
                        FacebookAdapter.class, extrasBundle);
                // Same contents as the interstitial's request, but it replaces the static
                // adRequest.
                adRequest = builder.build();
                adMobBanner = new com.google.android.gms.ads.AdView(this);
                adMobBanner.setAdUnitId(AdConfig.adMobBannerId);
                adsLayout.addView(adMobBanner);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                float widthPixels = displayMetrics.widthPixels;
                float density = displayMetrics.density;
                // Banner width in dp: for example 1080 px at density 2.625 gives 411.43, truncated
                // to 411.
                int adWidth = (int) (widthPixels / density);
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize
                        .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adMobBanner.setAdSize(adSize);
                adMobBanner.loadAd(adRequest);
                adMobBanner.setAdListener(new HomeBannerAdListener(this));

                break;
            case "APPLOVIN":

                // An empty options array sets no Audience Network data processing restriction.
                AdSettings.setDataProcessingOptions(new String[]{});
                // The mediation provider is set to "max" before the instance is used for settings
                // and the banner.
                AppLovinSdk.getInstance(HomeActivity.this).setMediationProvider("max");

                final AppLovinSdk sdk = AppLovinSdk.getInstance(this);

                // Ad audio is muted, however often this screen opens.
                sdk.getSettings().setMuted(true);

                MaxAdView adView = new MaxAdView(AdConfig.applovinBannerId, this);

                boolean isTablet = AppLovinSdkUtils.isTablet(this);

                // Tablets get a 90 dp banner and phones 50 dp; at density 3, 50 dp becomes 150 px.
                int heightDp = isTablet ? 90 : 50;
                int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);

                // Full width at the fixed pixel height computed above.
                adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx));

                adsLayout.addView(adView);

                adView.loadAd();

                break;
            case "FACEBOOK":

                // Fixed 50 dp Audience Network banner.
                AdView adView1 = new AdView(this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                adsLayout.addView(adView1);

                adView1.loadAd();

                break;
            case "MOPUB":

                // Its ad unit has to be set before loadAd below.
                MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId);
                adsLayout.addView(moPubView);

                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

                break;
            case "STARTAPP":

                // The third argument turns StartApp return ads on.
                StartAppSDK.init(this, AdConfig.startappAppId, true);
                // Turns off the StartApp splash ad.
                StartAppAd.disableSplash();

                // Consent is recorded as granted (last argument true), stamped with the current
                // time.
                StartAppSDK.setUserConsent (this, "pas", System.currentTimeMillis(),true);

                Banner startAppBanner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                // Wraps its content and sits centred horizontally in the RelativeLayout.
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adsLayout.addView(startAppBanner, bannerParameters);

                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The banners stop, and the statics no longer hold this screen's views and ads.
        destroyBanners(findViewById(R.id.layAds));
        adsLayout = null;
        adMobInterstitial = null;
        facebookInterstitial = null;
        moPubInterstitial = null;
        appLovinInterstitial = null;
        // super.onDestroy runs last, so R.id.layAds can still be found when destroyBanners is
        // called.
        super.onDestroy();
    }

    /**
     * Destroys each network's banner in a screen's ad layout; a StartApp banner has nothing to
     * destroy.
     */
    public static void destroyBanners(ViewGroup ads) {
        // Only direct children are checked, so a banner nested deeper is skipped; ads must not be
        // null, because getChildCount on null throws.
        for (int i = 0; i < ads.getChildCount(); i++) {
            View banner = ads.getChildAt(i);
            // Google and Facebook both name their banner AdView, so full names keep the two checks
            // apart.
            if (banner instanceof com.google.android.gms.ads.AdView) {
                ((com.google.android.gms.ads.AdView) banner).destroy();
            } else if (banner instanceof AdView) {
                ((AdView) banner).destroy();
            } else if (banner instanceof MaxAdView) {
                ((MaxAdView) banner).destroy();
            } else if (banner instanceof MoPubView) {
                ((MoPubView) banner).destroy();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_depan, menu);
        // The superclass returns true, which keeps the inflated menu visible.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            // Plain-text share sent through a chooser, so the user picks the target app every
            // time.
            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "GB Whats Base YOWA");
            // The store link ends with the package name written out here, not read from
            // getPackageName.
            i.putExtra(android.content.Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + "com.vellalia.themesupdate" + "\n\n");
            startActivity(Intent.createChooser(i, "choose one"));
            return true;
        }
        if (item.getItemId() == R.id.about) {
            // Opens the AboutUs activity.
            startActivity(new Intent(this, AboutUs.class));
            return true;
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
