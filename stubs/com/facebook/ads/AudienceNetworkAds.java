// Stand-in for Facebook Audience Network's initialisation (not served here): calls the init listener back on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AudienceNetworkAds {

    /**
     * Does nothing in this stub; the real Audience Network initialize starts the SDK's set-up.
     */
    public static void initialize(Context context) {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {

        void onInitialized(InitResult result);
    }

    public static class InitResult {

        public String getMessage() {
            return "Audience Network is not served here";
        }
    }

    public static class InitSettingsBuilder {

        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        public void initialize() {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitialized(new InitResult()));
        }
    }
}
