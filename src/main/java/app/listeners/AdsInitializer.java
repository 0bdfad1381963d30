/*
 * Initializes the Audience Network SDK with an instance of this class as its init listener, which
 * logs the SDK's result message under the FBAudienceNetwork tag when setup ends.
 */
package app.listeners;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AdsInitializer implements AudienceNetworkAds.InitListener {


    public static void initialize(Context context) {
        AudienceNetworkAds.buildInitSettings(context).withInitListener(new AdsInitializer()).initialize();
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Log.d("FBAudienceNetwork", initResult.getMessage());
    }

}
