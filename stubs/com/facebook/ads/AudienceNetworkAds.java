// Stand-in for the Audience Network SDK's start-up (an ad service): no network, it only notes that it started.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(Context context) {
        return initialized;
    }

    /**
     * Done at once here; the SDK initializes asynchronously.
     */
    public static void initialize(Context context) {
        initialized = true;
        Log.i("AudienceNetwork", "initialized");
    }
}
