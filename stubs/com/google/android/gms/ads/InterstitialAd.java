// Stand-in for the ads SDK's interstitial ad, which no registry serves: it loads no ad. It counts as
// loaded only when a test sets `loaded`; showing it records `shown`, and closing it is the
// listener's onAdClosed(), which a test calls.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public AdRequest request;
    public boolean loaded;
    public boolean shown;
    public AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only sets the flag; the SDK shows the ad and calls onAdClosed when it closes, which this
     * stub never does.
     */
    public void show() {
        shown = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
