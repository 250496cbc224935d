package com.melveza.khansircurrentaffairs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start: does the host's part and opens activity_listdata with the chapter title given as
 * -Dname, then plays the browser's part for the page that it loads.
 * Run as: mvn test -Dtest=OpenChapter -Dname="<chapter title>"
 */
@RunWith(RobolectricTestRunner.class)
public class OpenChapter {
    @Test
    public void open() {
        ShadowLog.stream = System.out;
        Intent intent = new Intent().putExtra("name", System.getProperty("name"));
        activity_listdata activity =
                Robolectric.buildActivity(activity_listdata.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        ShadowWebView browser = shadowOf(webView);
        String url = browser.getLastLoadedUrl();
        System.out.println("loaded: " + (url == null ? "nothing" : url));
        if (url != null) {
            browser.getWebViewClient().onPageFinished(webView, url);
            System.out.println("then loaded: " + browser.getLastLoadedUrl());
        }
        System.out.println("WebView shown: " + (webView.getVisibility() == View.VISIBLE));
    }
}
