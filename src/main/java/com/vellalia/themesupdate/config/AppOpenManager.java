/*
 * Shows an AdMob app-open ad whenever the whole app comes to the foreground, keeping at most one
 * loaded ad cached between visits. The constructor registers with the process lifecycle, whose
 * ON_START event calls onStart; that shows the cached ad when it is fresh and no ad is already
 * showing, and otherwise asks loadAd for a new one. loadAd's callback stores the ad and its load
 * time, which isAdAvailable uses to reject ads older than four hours. The activity callbacks are
 * registered too, but all of them are empty.
 */
package com.vellalia.themesupdate.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zzazx;
import com.google.android.gms.internal.ads.zzbad;
import com.vellalia.themesupdate.stickerapp.StickerApplication;

import app.config.AdConfig;

import d.i.b.c.e.a.g00;
import d.i.b.c.e.a.hm;
import d.i.b.c.e.a.ig;
import d.i.b.c.e.a.jn;
import d.i.b.c.e.a.mm;
import d.i.b.c.e.a.om;
import d.i.b.c.e.a.ul;
import d.i.b.c.e.a.xo;
import d.i.b.c.e.a.yo;

import java.util.Date;
import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public static final String adUnitId = AdConfig.admobAppOpenId;

    /**
     * Static, so the state is shared across instances; onStart shows nothing while it is true.
     */
    public static boolean isShowingAd = false;

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final StickerApplication application;
    public AppOpenAd appOpenAd = null;
    /**
     * Epoch milliseconds at which the last ad arrived; zero until the first load succeeds.
     */
    public long loadTime = 0;

    public AppOpenManager(StickerApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd(){
        // A fresh cached ad is kept, so repeated calls do not stack up requests.
        if (isAdAvailable()){
            return;
        }

        // Each call replaces the previous callback; a failed load is ignored, and the next
        // foreground event tries again.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        AppOpenManager.this.appOpenAd = ad;
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {}
                };

        xo build = new xo();
        build.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        yo adRequest = new yo(build);
        // Only the ADMOB network loads anything; for other networks no ad arrives and
        // isAdAvailable stays false.
        if (AdConfig.adNetwork.equals("ADMOB")) {

            // load the app open ad through the remote ad manager
            d.i.b.c.a.w.a.e(this.application, "Context cannot be null.");
            d.i.b.c.a.w.a.e(adUnitId, "adUnitId cannot be null.");
            g00 adapterCreator = new g00();
            ul requestConverter = ul.a;
            try {
                zzazx adSize = zzazx.b();
                mm managerFactory = om.a.c;
                Objects.requireNonNull(managerFactory);
                jn adManager = (jn) new hm(managerFactory, this.application, adSize, adUnitId, adapterCreator)
                        .d(this.application, false);
                zzbad orientation = new zzbad(1);
                // A null manager means no request is sent and the callback never fires.
                if (adManager != null) {
                    adManager.j2(orientation);
                    adManager.Z(new ig(this.loadCallback, adUnitId));
                    // The request goes out last, after the callback is attached, so even a fast
                    // response reaches it.
                    adManager.z(requestConverter.a(this.application, adRequest));
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed, leaving no ad loaded.
                d.i.b.c.a.w.a.M3("#007 Could not call remote method.", e);
            }

        }
    }

    public boolean isAdAvailable(){
        // a loaded ad is used for at most four hours
        if (appOpenAd != null) {
            long now = new Date().getTime();
            // 1000 * 3600 * 4 is 14,400,000 ms, well within int range; an ad loaded 3 h 59 min ago
            // counts as fresh, one loaded 4 h ago does not.
            boolean isFresh = (now - loadTime) < (1000 * 3600 * 4);
            return isFresh;
        }
        return false;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // An ad already showing blocks a second one; a stale or missing ad is not shown and
        // triggers a reload instead.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenContentCallback fullScreenContentCallback =
                    new AppOpenContentCallback(
                            this);
            // The content callback is attached before show so that it receives this ad's
            // full-screen events.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(null);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }
}
