// Stand-in for AppLovin MAX's banner view (not served here): an empty view; a load shows nothing.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxAdView extends FrameLayout {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
