// Stand-in for AdMob's internal app open orientation (not served here): holds nothing.
package com.google.android.gms.internal.ads;

public class zzbad {

    public zzbad(int orientation) {
    }
}
