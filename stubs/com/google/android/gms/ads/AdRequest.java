// Stand-in for AdMob's ad request and its builder (not served here): carry nothing.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
