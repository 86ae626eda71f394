// Stand-in for AdMob's interstitial (ad services are not rebuilt here). It answers as an ad network
// that can't be reached: every load fails with AdMob's network error code, so it never becomes
// loaded and no ad shows.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // This fails at once, inside loadAd, whereas AdMob reports the result later,
        // asynchronously.
        adListener.onAdFailedToLoad(2);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
