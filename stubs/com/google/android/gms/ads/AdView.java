// Stand-in for AdMob's banner view (ad services are not rebuilt here). It answers as an ad network
// that can't be reached: every load fails with AdMob's network error code, and no ad shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // This calls the listener at once, inside loadAd, whereas AdMob reports the result later,
        // asynchronously.
        adListener.onAdFailedToLoad(2);
    }
}
