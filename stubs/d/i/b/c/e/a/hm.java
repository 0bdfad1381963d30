// Stand-in for AdMob's app open ad manager creator (not served here): hands out a manager that has no ad.
package d.i.b.c.e.a;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazx;

public class hm {

    public hm(mm factory, Context context, zzazx adSize, String adUnitId, g00 adapterCreator) {
    }

    public jn d(Context context, boolean remote) {
        return new jn();
    }
}
