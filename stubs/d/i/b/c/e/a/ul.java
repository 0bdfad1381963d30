// Stand-in for AdMob's request converter (not served here): hands the request on as it is.
package d.i.b.c.e.a;

import android.content.Context;

public class ul {

    public static final ul a = new ul();

    public yo a(Context context, yo request) {
        return request;
    }
}
