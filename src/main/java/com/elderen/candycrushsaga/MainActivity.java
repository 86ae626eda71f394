/*
 * The entry screen: tapping the start image opens ListGuildActivity and then tries to show a
 * full-screen ad. An AdMob interstitial is requested in onCreate and requested again after each
 * close so that one is usually ready. When none is ready, the code requests one for next time and
 * shows a StartApp ad instead. The banners follow the same rule as the other screens: a loaded
 * AdMob banner hides StartApp's.
 */
package com.elderen.candycrushsaga;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class MainActivity extends AppCompatActivity {

    ImageView btnStart;
    InterstitialAd mInterstitialAd;

    Banner startAppBanner;
    AdView adView;
    /**
     * Set when the AdMob banner loads; it keeps a StartApp banner that arrives later hidden.
     */
    boolean isBannerAdmobLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        startAppBanner = findViewById(R.id.startAppBanner);
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View arg0) {
                // Covers AdMob loading before StartApp, in which case StartApp stays hidden.
                if (isBannerAdmobLoaded) {
                    startAppBanner.setVisibility(View.INVISIBLE);
                }
                else{
                    startAppBanner.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailedToReceiveAd(View arg0) {
            }

            @Override
            public void onClick(View arg0) {
            }
        });

        adView = findViewById(R.id.adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // AdMob failed, so StartApp is shown as the fallback.
                startAppBanner.setVisibility(View.VISIBLE);
                adView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdLoaded() {
                isBannerAdmobLoaded = true;
                startAppBanner.setVisibility(View.INVISIBLE);
                adView.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        btnStart = findViewById(R.id.btnStart);
        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity.this, ListGuildActivity.class);
                startActivity(intent);

                // Called after startActivity, so navigation happens whether or not an ad is ready.
                showInterstitialAds();
            }
        });

        /* StartApp integration */
        StartAppSDK.init(this, getString(R.string.startapp_id), false);
        // The SDK is initialised in onCreate, and the click listener can only fire after onCreate
        // finishes, so it is ready before StartAppAd.showAd runs.
        StartAppAd.disableSplash();

        /* admob integration */
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Load the next interstitial.
                AdRequest adRequest = new AdRequest.Builder().build();
                // An interstitial is shown once per load, so a new request after each close
                // prepares the next tap.
                mInterstitialAd.loadAd(adRequest);
            }

        });

        AdRequest adRequestInter = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestInter);
    }

    public void showInterstitialAds(){
        // isLoaded is false while a request is still pending or after one failed.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // Next Ads
            AdRequest adRequest = new AdRequest.Builder().build();
            // Requests an AdMob ad for the next tap, while StartApp fills in for this one.
            mInterstitialAd.loadAd(adRequest);
            StartAppAd.showAd(this);
        }
    }
}
