// Stand-in for AdMob's initialization status (not served here): holds nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
