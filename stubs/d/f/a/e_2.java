// Stand-in for AdMob's ads initialisation (not served here): calls the listener back on the main looper.
package d.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.i.b.c.a.x.b_2;
import d.i.b.c.a.x.c_2;

public class e_2 {

    public static void b(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
    }
}
