// Stand-in for AdMob's Facebook mediation adapter (not served here): only its class names the extras.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
