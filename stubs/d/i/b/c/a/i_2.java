// Stand-in for AdMob's banner view (not served here): an empty view whose load answers "no ad" to its listener, unless destroyed first.
package d.i.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {

    private c_2 listener;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(g_2 adSize) {
    }

    public void a(f_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.c(new m_2());
            }
        });
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
