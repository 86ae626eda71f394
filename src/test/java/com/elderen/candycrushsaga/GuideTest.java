/*
 * Follows the guide path through the app. MainActivity's start button opens ListGuildActivity,
 * whose four buttons are labelled from the files in the html assets folder. Each button opens
 * WebViewActivity with its file's name in the file extra, and that activity loads the asset into
 * its WebView. Started activities are only recorded by Robolectric's shadow, so each next screen
 * is built by hand from the recorded intent. A last test checks that the list and the page show an
 * up arrow that finishes them.
 */
package com.elderen.candycrushsaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    /**
     * Order matters: button n is expected to match the nth name that list("html") returns.
     */
    private static final int[] BUTTONS = {R.id.btnHTML_1, R.id.btnHTML_2, R.id.btnHTML_3, R.id.btnHTML_4};

    @Test
    public void listLabelsFourButtonsFromTheAssetsAndButtonNOpensPageN() throws Exception {
        ListGuildActivity activity = Robolectric.buildActivity(ListGuildActivity.class).setup().get();
        // The asset folder must hold at least four files, or pages[n] throws
        // ArrayIndexOutOfBoundsException in the loop.
        String[] pages = activity.getAssets().list("html");

        for (int n = 0; n < 4; n++) {
            Button button = activity.findViewById(BUTTONS[n]);
            // The label is the file name without .html, so tips.html gives tips.
            assertEquals(pages[n].replace(".html", ""), button.getText().toString());

            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(pages[n], started.getStringExtra("file"));
        }
    }

    @Test
    public void pageFollowedFromTheStartButtonLoadsTheNamedAsset() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnStart).performClick();
        Intent toList = shadowOf(main).getNextStartedActivity();
        // Building the list from the intent the start button sent tests the real hand-off between
        // the screens, not a fresh launch.
        Activity list = Robolectric.buildActivity(ListGuildActivity.class, toList).setup().get();
        list.findViewById(R.id.btnHTML_4).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        String file = intent.getStringExtra("file");
        WebView webView = page.findViewById(R.id.webView);
        assertEquals("file:///android_asset/html/" + file, shadowOf(webView).getLastLoadedUrl());
        // This throws an IOException if the named file isn't packaged, so the test also proves the
        // loaded URL points at a real page.
        page.getAssets().open("html/" + file).close();
    }

    @Test
    public void upArrowFinishesListAndPage() {
        Intent pageIntent = new Intent().putExtra("file", "tips.html");
        for (AppCompatActivity activity : new AppCompatActivity[] {
                Robolectric.buildActivity(ListGuildActivity.class).setup().get(),
                Robolectric.buildActivity(WebViewActivity.class, pageIntent).setup().get()}) {
            assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

            // clickMenuItem returns whether the activity handled the item; home must be handled
            // and must finish the activity.
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            assertTrue(activity.isFinishing());
        }
    }
}
