// Stand-in for AdMob's initialization listener (not served here): called once ads initialisation is done.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
