// Stand-in for AdMob's internal ad size (not served here): the app open size, holding nothing.
package com.google.android.gms.internal.ads;

public class zzazx {

    public static zzazx b() {
        return new zzazx();
    }
}
