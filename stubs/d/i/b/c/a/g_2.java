// Stand-in for AdMob's banner ad size (not served here): an adaptive size for a width in dp.
package d.i.b.c.a;

import android.content.Context;

public class g_2 {

    public static g_2 a(Context context, int width) {
        return new g_2();
    }
}
