// Stand-in for AppLovin's SDK settings (not served here): keeps the mute setting.
package com.applovin.sdk;

public class AppLovinSdkSettings {

    private boolean muted;

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }
}
