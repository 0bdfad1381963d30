/*
 * Shows a web page inside a WebView with a desktop-style user agent, under one ad banner picked at
 * run time. onCreate does all the work in order: it starts the ad SDKs, inflates the layout,
 * configures and loads the WebView, then fills the layAds container with a banner from whichever
 * network AdConfig.adNetwork names. The static fields hold the last request, extras and container
 * for other code to reach, and onDestroy hands the container to HomeActivity for teardown. The
 * nested client keeps each followed link inside the same WebView.
 */
package com.vellalia.themesupdate.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.vellalia.themesupdate.R;
import app.config.AdConfig;

import java.util.Objects;

public class Whatsweb extends AppCompatActivity {
    /**
     * These statics are shared by every instance; each onCreate overwrites them, and onDestroy
     * drops the container.
     */
    public static AdRequest adRequest;
    public static Bundle adExtras;
    public static RelativeLayout adContainer;
    /**
     * Fixed desktop Firefox agent; onCreate applies it after the rewritten one, so this string is
     * what the WebView keeps once onCreate finishes.
     */
    public String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64; rv:47.0) Gecko/20100101 Firefox/68.0";

    /**
     * Assigned only when the ADMOB branch runs; it stays null for every other network.
     */
    public AdView adView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        app.listeners.AdsInitializer.initialize(this);
        AudienceNetworkAds.initialize(this);
        AdSettings.setIntegrationErrorMode(AdSettings.IntegrationErrorMode.INTEGRATION_ERROR_CRASH_DEBUG_MODE);
        AdSettings.setTestMode(false);

        setContentView(R.layout.activity_whatsweb);
        // requireNonNull makes a missing action bar fail here with a NullPointerException, so the
        // activity's theme must provide one for the up arrow.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        MobileAds.initialize(this, app.listeners.WhatswebBundleCallback.INSTANCE);

        WebView webView = findViewById(R.id.webpp);
        webView.loadUrl("https://web.whatsapp.com/%F0%9F%8C%90/en");
        // Starts from the WebView's default agent; if the rewrite below throws, this unchanged
        // value is what gets applied.
        String userAgent = webView.getSettings().getUserAgentString();
        // replace the platform part of the user agent with a desktop Linux one
        try {
            // Example: "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36" yields "(Linux;
            // Android 10; K)", which becomes "(X11; Linux x86_64)". If either bracket is missing
            // the indices are invalid, substring throws, and the catch leaves the original agent
            // in place.
            int startIndex = webView.getSettings().getUserAgentString().indexOf("(");
            int endIndex = webView.getSettings().getUserAgentString().indexOf(")") + 1;
            String wordToReplace = webView.getSettings().getUserAgentString().substring(startIndex, endIndex);
            // replace swaps every occurrence of the bracketed text, not only the first.
            userAgent = webView.getSettings().getUserAgentString().replace(wordToReplace, "(X11; Linux x86_64)");
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.getSettings().setUserAgentString(userAgent);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.reload();
        webView.setWebViewClient(new InAppWebViewClient(null));
        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);

        // Overwrites the Linux agent set above with the Firefox string from the userAgent field,
        // so the rewrite only governs requests issued before this point.
        webView.getSettings().setUserAgentString(this.userAgent);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // File URLs may not read other file URLs or other origins, which limits what local pages
        // can reach now that JavaScript is enabled.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        adContainer = findViewById(R.id.layAds);

        // A switch on a String throws NullPointerException if adNetwork is null; a value matching
        // no case leaves the container empty.
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                // This flag is copied into the extras as "native_banner", so that extra is always
                // true in this branch.
                d.i.a.d.h.a.a = true;
                Bundle extras = new Bundle();
                extras.putBoolean("native_banner", d.i.a.d.h.a.a);
                adExtras = extras;
                AdRequest.Builder builder = new AdRequest.Builder();
                // These extras reach only the Facebook mediation adapter, carried on the request
                // that loadAd sends below.
                builder.addNetworkExtrasBundle(FacebookAdapter.class, adExtras);
                adRequest = builder.build();
                adView = new AdView(this);
                adView.setAdUnitId(AdConfig.adMobBannerId);

                adContainer.addView(adView);

                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                display.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float adWidthPixels = displayMetrics.widthPixels;
                // The adaptive size needs the width in dp: a 1080-pixel screen at density 3.0
                // gives 360 dp, and the SDK picks a matching height for the current orientation.
                int adWidth = (int) (adWidthPixels / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);
                adView.loadAd(adRequest);

                // The listener is attached only after loadAd has been called.
                adView.setAdListener(new app.listeners.WhatswebBannerAd(this));
                break;

            case "STARTAPP":
                StartAppSDK.init(this, AdConfig.startappAppId, true);
                StartAppAd.disableSplash();
                // Consent is recorded as granted and stamped with the current time.
                StartAppSDK.setUserConsent(this,
                        "pas",
                        System.currentTimeMillis(),
                        true);
                Banner startAppBanner = new Banner(this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The banner keeps its wrap-content size and is centred across the container.
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adContainer.addView(startAppBanner, layoutParams);
                break;

            case "APPLOVIN":
                AdSettings.setDataProcessingOptions(new String[] {});
                com.applovin.sdk.AppLovinSdk.getInstance(this).setMediationProvider("max");
                final com.applovin.sdk.AppLovinSdk appLovinSdk = com.applovin.sdk.AppLovinSdk.getInstance(this);
                // mute ad audio
                appLovinSdk.getSettings().setMuted(true);
                // This local shadows the adView field, which stays null in this branch.
                com.applovin.mediation.ads.MaxAdView adView = new com.applovin.mediation.ads.MaxAdView(AdConfig.applovinBannerId, this);


                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Height is 50 dp converted to pixels, raised to 90 dp on tablets; the width fills
                // the container.
                int height = com.applovin.sdk.AppLovinSdkUtils.dpToPx(this, 50);

                if (com.applovin.sdk.AppLovinSdkUtils.isTablet(this)) {
                    height = com.applovin.sdk.AppLovinSdkUtils.dpToPx(this, 90);
                }

                adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

                adContainer.addView(adView);
                adView.loadAd();

                break;

            case "MOPUB":
                com.mopub.mobileads.MoPubView moPubView = new com.mopub.mobileads.MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId);
                adContainer.addView(moPubView);
                // MoPub and Facebook banners use a fixed 50 dp height, unlike the adaptive AdMob
                // size.
                moPubView.loadAd(com.mopub.mobileads.MoPubView.MoPubAdSize.HEIGHT_50);
                break;

            case "FACEBOOK":

                com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(this, AdConfig.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                adContainer.addView(facebookAdView);
                facebookAdView.loadAd();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // The banners stop, and the static container no longer holds this screen.
        HomeActivity.destroyBanners(findViewById(R.id.layAds));
        adContainer = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow opens HomeActivity and closes this screen; returning false reports the item
        // as not consumed.
        if (menuItem.getItemId() == android.R.id.home) {
            {
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            }
            return false;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Keeps navigation inside the app's WebView; the constructor argument is ignored, so null is
     * acceptable.
     */
    public static class InAppWebViewClient extends WebViewClient {
        public InAppWebViewClient(app.listeners.WhatswebBannerAd bannerAd) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            // Each requested URL is loaded into the same WebView before the default result is
            // returned, so links do not leave the app.
            webView.loadUrl(str);
            return super.shouldOverrideUrlLoading(webView, str);
        }
    }
}
