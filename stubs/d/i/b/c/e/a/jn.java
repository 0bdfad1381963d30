// Stand-in for AdMob's remote ad manager (not served here): a load answers "no ad" to the load callback it was given.
package d.i.b.c.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzbad;

public class jn {

    private ig listener;

    public void j2(zzbad orientation) throws RemoteException {
    }

    public void Z(ig listener) throws RemoteException {
        this.listener = listener;
    }

    public void z(yo request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> listener.loadCallback.onAdFailedToLoad(new LoadAdError()));
    }
}
