// Stand-in for AdMob's app open ad load listener (not served here): holds the load callback.
package d.i.b.c.e.a;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class ig {

    public final AppOpenAd.AppOpenAdLoadCallback loadCallback;

    public ig(AppOpenAd.AppOpenAdLoadCallback loadCallback, String adUnitId) {
        this.loadCallback = loadCallback;
    }
}
