// Stand-in for AdMob's interstitial ad (not served here): a load answers "no ad"; show does nothing.
package d.i.b.c.a.z;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.i.b.c.a.f_2;
import d.i.b.c.a.m_2;

public class a {

    public static void a(Context context, String adUnitId, f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(new m_2()));
    }

    public void d(Activity activity) {
    }
}
