// Stand-in for MoPub's banner view (not served here): an empty view; a load shows nothing.
package com.mopub.mobileads;

import android.content.Context;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public MoPubView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(MoPubAdSize adSize) {
    }

    public void destroy() {
    }

    public enum MoPubAdSize {
        HEIGHT_50
    }
}
