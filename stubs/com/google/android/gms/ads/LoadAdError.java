// Stand-in for AdMob's ad load error (not served here): the "no ad" answer a load gives.
package com.google.android.gms.ads;

public class LoadAdError {
}
