// Stand-in for the Audience Network SDK's interstitial (an ad service): loads without network, logs when shown.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Loaded at once here; the SDK loads asynchronously over the network.
     */
    public void loadAd() {
        loaded = true;
        Log.i("AudienceNetwork", "loaded " + placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Log.i("AudienceNetwork", "shown " + placementId);
    }
}
