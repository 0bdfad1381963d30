package app.config;

/**
 * Ad settings read by every screen: which network serves banners and interstitials, whether they
 * are on ("1"), the unit ids, and the redirect that replaces the home screen when redirectFlag is
 * "1".
 */
public class AdConfig {
    public static String adNetwork = "ADMOB";
    public static String adsEnabled = "1";
    public static String bannerEnabled = "1";
    public static String bannerNetwork = "FACEBOOK";
    public static String interstitialEnabled = "1";
    public static String interstitialNetwork = "FACEBOOK";

    public static String redirectFlag = "0";
    public static String redirectUrl = "https://play.google.com/store/apps/details?id=com.vellalia.themesupdate";

    public static String adMobBannerId = "admob-banner";
    public static String adMobInterstitialId = "admob-interstitial";
    public static String admobAppOpenId = "admob-app-open";
    public static String facebookBannerId = "facebook-banner";
    public static String facebookInterstitialId = "facebook-interstitial";
    public static String applovinBannerId = "applovin-banner";
    public static String applovinInterstitialId = "applovin-interstitial";
    public static String mopubBannerId = "mopub-banner";
    public static String mopubInterstitialId = "mopub-interstitial";
    public static String startappAppId = "startapp-app";
}
