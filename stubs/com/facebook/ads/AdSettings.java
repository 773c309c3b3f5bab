// Stand-in for the Audience Network SDK's settings (an ad service): with no network, there is nothing to set.
package com.facebook.ads;

public class AdSettings {
    public enum IntegrationErrorMode { INTEGRATION_ERROR_CRASH_DEBUG_MODE }

    /**
     * Ignored here; the SDK turns on test ads.
     */
    public static void setTestMode(boolean testMode) {
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }
}
