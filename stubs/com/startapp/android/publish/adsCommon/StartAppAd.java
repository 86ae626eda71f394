// Stand-in for StartApp's full-screen ads (ad services are not rebuilt here): it reaches no ad
// network, so no ad shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void showAd(Context context) {
    }
}
