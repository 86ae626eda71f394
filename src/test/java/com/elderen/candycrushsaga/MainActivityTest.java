/*
 * Checks that the launcher intent opens MainActivity and that its start button leads to
 * ListGuildActivity. It then checks the interstitial rule: show the ad when it is loaded,
 * otherwise request another, and request a new one after an ad closes. The second test swaps the
 * activity's interstitial for a counting subclass but keeps the listener that setup registered on
 * the stub. Closing therefore still runs the app's own reload code, and the count lands on the
 * counting ad.
 */
package com.elderen.candycrushsaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** An interstitial whose readiness the test sets, counting what the app asks of it. */
    static class CountingInterstitial extends InterstitialAd {
        boolean loaded;
        int loads, shows;

        CountingInterstitial() {
            // The stub constructor ignores its context, so null is enough here.
            super(null);
        }

        @Override
        public void loadAd(AdRequest adRequest) {
            // Only counts the request; no listener is called, so a request never changes loaded.
            loads++;
        }

        @Override
        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public void show() {
            shows++;
        }
    }

    @Test
    public void launcherStartsMainActivityWhoseStartButtonOpensTheGuideList() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup runs create, start and resume, so the button is laid out and can be shown.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(activity.findViewById(R.id.btnStart).isShown());

        activity.findViewById(R.id.btnStart).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListGuildActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void interstitialShowsWhenLoadedElseRequestsAnotherAndReloadsAfterClose() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The listener must be read before the swap. The test expects its onAdClosed to request
        // through mInterstitialAd as that field stands when it is called.
        AdListener closeListener = ReflectionHelpers.getField(activity.mInterstitialAd, "adListener");
        CountingInterstitial ad = new CountingInterstitial();
        activity.mInterstitialAd = ad;

        // Not loaded: one request and no show.
        activity.showInterstitialAds();
        assertEquals(1, ad.loads);
        assertEquals(0, ad.shows);

        // Loaded: the ad shows and no new request is made, so loads stays at 1.
        ad.loaded = true;
        activity.showInterstitialAds();
        assertEquals(1, ad.loads);
        assertEquals(1, ad.shows);

        // Closing requests the next ad, so loads goes from 1 to 2.
        closeListener.onAdClosed();
        assertEquals(2, ad.loads);
    }
}
