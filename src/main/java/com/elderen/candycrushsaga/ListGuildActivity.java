/*
 * Lists the HTML pages bundled in the app's "html" asset folder as four buttons, and each button
 * opens WebViewActivity with its page's file name passed in the "file" extra. The screen also has
 * two banners, AdMob and StartApp, and only one is meant to show at a time. An AdMob banner that
 * loads takes precedence, and the StartApp banner is the fallback. The up arrow closes this
 * screen.
 */
package com.elderen.candycrushsaga;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

import java.io.IOException;

public class ListGuildActivity extends AppCompatActivity {

    /**
     * Each button is bound to one fixed index of the asset list: btnHTML_1 uses pages[0], through
     * btnHTML_4, which uses pages[3].
     */
    Button btnHTML_1,btnHTML_2,btnHTML_3,btnHTML_4;
    AdView adView;
    Banner startAppBanner;
    /**
     * Set when the AdMob banner loads and never reset here, so a StartApp banner that arrives
     * later stays hidden instead of showing alongside it.
     */
    boolean isBannerAdmobLoaded = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The action bar can be absent depending on the theme, so the up arrow is enabled only
        // when it exists; its taps arrive in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setContentView(R.layout.activity_list_guild);

        startAppBanner = findViewById(R.id.startAppBannerListGuide);
        startAppBanner.setBannerListener(new BannerListener() {
            @Override
            public void onReceiveAd(View arg0) {
                // The two networks load independently, so this covers either order: if AdMob
                // finished first, the StartApp banner stays hidden.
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

        adView = findViewById(R.id.adViewListGuide);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On AdMob failure the StartApp banner becomes the fallback, whether or not it has
                // received an ad yet.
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

        String[] html = null;

        // Get file list from the html asset folder.
        try {
            // Returns bare entry names, for example "tips.html", in the order the asset manager
            // gives them, and that order decides which button gets which page.
            html = getAssets().list("html");
        } catch (IOException e) {
            Log.d("Yolo",e.getMessage());
        }
        // Anonymous click listeners can only capture final or effectively final locals, and html
        // is reassigned inside the try, so it is copied here.
        final String[] pages = html;

        // Get resource Button and set label from file list
        btnHTML_1 = findViewById(R.id.btnHTML_1);
        btnHTML_2 = findViewById(R.id.btnHTML_2);
        btnHTML_3 = findViewById(R.id.btnHTML_3);
        btnHTML_4 = findViewById(R.id.btnHTML_4);

        // The label drops the extension, so "tips.html" becomes "tips"; replace removes every
        // ".html" in the name, not only the suffix.
        btnHTML_1.setText(pages[0].replace(".html",""));
        btnHTML_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListGuildActivity.this, WebViewActivity.class);
                // The extra carries the full name with extension, because WebViewActivity appends
                // it directly to the asset URL.
                intent.putExtra("file",pages[0]);
                startActivity(intent);
            }
        });

        btnHTML_2.setText(pages[1].replace(".html",""));
        btnHTML_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListGuildActivity.this, WebViewActivity.class);
                intent.putExtra("file",pages[1]);
                startActivity(intent);
            }
        });

        btnHTML_3.setText(pages[2].replace(".html",""));
        btnHTML_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListGuildActivity.this, WebViewActivity.class);
                intent.putExtra("file",pages[2]);
                startActivity(intent);
            }
        });

        btnHTML_4.setText(pages[3].replace(".html",""));
        btnHTML_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListGuildActivity.this, WebViewActivity.class);
                intent.putExtra("file",pages[3]);
                startActivity(intent);
            }
        });
    }

    //    This event is triggered when the Navigate Up button is tapped.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // finish returns to the activity below on the back stack instead of starting a new
            // one.
            case android.R.id.home:
                // This ID represents the Navigate Up button.

                finish();

                return true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
