// Stand-in for the StartApp SDK's interstitial (an ad service): no network, it only logs that an ad was shown.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    /**
     * Only logs here; the SDK shows an ad.
     */
    public static void showAd(Context context) {
        Log.i("StartApp", "shown");
    }
}
