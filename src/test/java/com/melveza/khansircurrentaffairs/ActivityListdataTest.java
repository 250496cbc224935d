/*
 * Robolectric tests that open the chapter screen with a title in the "name" extra and check what
 * it does. They check which page its WebView loads and that the WebView stays hidden until the
 * page finishes. They check that a script touching the toolbar then runs and that the ad calls,
 * read back from the "Ads" log, come in order. Intertialshow is checked both before and after an
 * ad has arrived.
 */
package com.melveza.khansircurrentaffairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ActivityListdataTest {
    /**
     * Returns an unstarted controller, so each test picks how far the lifecycle runs.
     */
    private static ActivityController<activity_listdata> chapter(String title) {
        return Robolectric.buildActivity(activity_listdata.class, new Intent().putExtra("name", title));
    }

    /**
     * Keeps the order of the messages so that tests can compare exact sequences.
     */
    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void openingAChapterLoadsItsPageAndRevealsItOnceFinished() {
        activity_listdata activity = chapter("सिनेमा").setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView browser = shadowOf(webView);
        assertEquals("https://pages.example/current_affairs/21/", browser.getLastLoadedUrl());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertNotEquals(View.VISIBLE, webView.getVisibility());

        // The shadow WebView fetches nothing, so the test fires the client's page-finished
        // callback itself to drive the reveal.
        browser.getWebViewClient().onPageFinished(webView, browser.getLastLoadedUrl());
        assertTrue(browser.getLastLoadedUrl().startsWith("javascript:"));
        assertTrue(browser.getLastLoadedUrl().contains("toolbar"));
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void aTitleThatIsNotListedLoadsNothing() {
        // An unlisted title must leave the WebView with no URL at all.
        WebView webView = chapter("unknown").setup().get().findViewById(R.id.webview);
        assertNull(shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void openingRequestsTheBannerAndShowsTheInterstitialOnArrival() {
        String unit = chapter("सिनेमा").setup().get().getString(R.string.admob_intisial_chepter);
        assertEquals(List.of("banner requested", "interstitial requested " + unit, "interstitial shown " + unit),
                adLog());
    }

    @Test
    public void intertialshowFinishesUntilAnAdHasArrived() {
        // Only create has run here, so the test expects no ad to have arrived yet.
        activity_listdata waiting = chapter("सिनेमा").create().get();
        waiting.Intertialshow();
        assertTrue(waiting.isFinishing());

        activity_listdata arrived = chapter("सिनेमा").setup().get();
        // Setup already logged requests and a showing; clearing leaves only this call's entry.
        ShadowLog.clear();
        arrived.Intertialshow();
        assertFalse(arrived.isFinishing());
        assertEquals(List.of("interstitial shown " + arrived.getString(R.string.admob_intisial_chepter)), adLog());
    }

    @Test
    public void upClosesTheScreen() {
        activity_listdata activity = chapter("सिनेमा").setup().get();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
