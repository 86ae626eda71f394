/*
 * Displays one bundled HTML page, chosen by the "file" extra that ListGuildActivity sets, in a
 * WebView. It uses the same two-banner rule: an AdMob banner that loads hides the StartApp one.
 * The up arrow closes the screen.
 */
package com.elderen.candycrushsaga;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class WebViewActivity extends AppCompatActivity {

    WebView webView;
    Banner startAppBanner;
    AdView adView;
    /**
     * Set when the AdMob banner loads, so StartApp stays hidden if it arrives later.
     */
    boolean isBannerAdmobLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_web_view);

        startAppBanner = findViewById(R.id.startAppBannerWebView);
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View arg0) {
                // The two banners load independently, so this handles AdMob finishing first.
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

        adView = findViewById(R.id.adViewWebView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // AdMob failed, so StartApp is shown as the fallback.
                startAppBanner.setVisibility(View.VISIBLE);
                adView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAdLoaded() {
                // The flag is set before hiding StartApp so that a later onReceiveAd also keeps it
                // hidden.
                isBannerAdmobLoaded = true;
                startAppBanner.setVisibility(View.INVISIBLE);
                adView.setVisibility(View.VISIBLE);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        webView = findViewById(R.id.webView);

        Intent intent  = getIntent();

        String fileHTMl = "file:///android_asset/html/" + intent.getStringExtra("file");
        webView.loadUrl(fileHTMl);
    }


    //    This event is triggered when the Navigate Up button is tapped.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // This ID represents the Navigate Up button.

                finish();

                // The activity is closed, returning to the page list below it on the back stack.
                return true;
        }
        // Any other menu item gets the default handling.
        return super.onOptionsItemSelected(item);
    }
}
