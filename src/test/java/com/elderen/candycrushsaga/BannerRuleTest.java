/*
 * Checks, on each of the three screens that carry ads, the rule between the AdMob banner and the
 * StartApp banner: StartApp shows until AdMob loads, then AdMob shows alone and StartApp stays
 * hidden. Each screen is built with Robolectric, and the two listeners the activity registered are
 * read from the stub views so the test can call them directly. The stub AdView fails its load
 * during setup, so the first check expects StartApp visible.
 */
package com.elderen.candycrushsaga;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.startapp.android.publish.ads.banner.BannerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BannerRuleTest {

    @Test
    public void eachScreenShowsOneBannerAdMobFirst() {
        // WebViewActivity is given a page name in the file extra, as the guide list's buttons give
        // it.
        Intent pageIntent = new Intent().putExtra("file", "tips.html");
        Activity[] screens = {
                Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(ListGuildActivity.class).setup().get(),
                Robolectric.buildActivity(WebViewActivity.class, pageIntent).setup().get()};
        // Row i holds the AdMob id and the StartApp id of screen i, so this array must stay in the
        // same order as screens.
        int[][] ids = {
                {R.id.adView, R.id.startAppBanner},
                {R.id.adViewListGuide, R.id.startAppBannerListGuide},
                {R.id.adViewWebView, R.id.startAppBannerWebView}};

        for (int i = 0; i < screens.length; i++) {
            View adView = screens[i].findViewById(ids[i][0]);
            View banner = screens[i].findViewById(ids[i][1]);
            // These are the fields the stub AdView and Banner fill in their setters, so the
            // activity must register both listeners during setup or these are null.
            AdListener adListener = ReflectionHelpers.getField(adView, "adListener");
            BannerListener bannerListener = ReflectionHelpers.getField(banner, "bannerListener");

            // As started here, AdMob fails and StartApp takes its place.
            assertEquals(View.VISIBLE, banner.getVisibility());
            assertEquals(View.INVISIBLE, adView.getVisibility());

            // A StartApp banner received before AdMob loads shows.
            banner.setVisibility(View.INVISIBLE);
            // Hiding the banner first makes this check prove that onReceiveAd itself turns it
            // visible.
            bannerListener.onReceiveAd(banner);
            assertEquals(View.VISIBLE, banner.getVisibility());

            // Once AdMob loads, it shows alone, and a later StartApp banner stays hidden.
            adListener.onAdLoaded();
            assertEquals(View.VISIBLE, adView.getVisibility());
            assertEquals(View.INVISIBLE, banner.getVisibility());
            bannerListener.onReceiveAd(banner);
            assertEquals(View.INVISIBLE, banner.getVisibility());
        }
    }
}
