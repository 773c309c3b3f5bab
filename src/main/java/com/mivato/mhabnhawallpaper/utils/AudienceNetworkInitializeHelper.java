/*
 * Starts the Audience Network SDK, skipping the call when it already reports itself initialized.
 */
package com.mivato.mhabnhawallpaper.utils;

import android.content.Context;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInitializeHelper {

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds.initialize(context);
        }
    }
}
