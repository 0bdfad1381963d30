// Stand-in for Facebook Audience Network's settings (not served here): accepts them and keeps nothing.
package com.facebook.ads;

public class AdSettings {

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }

    public static void setTestMode(boolean testMode) {
    }

    public static void setDataProcessingOptions(String[] options) {
    }

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }
}
