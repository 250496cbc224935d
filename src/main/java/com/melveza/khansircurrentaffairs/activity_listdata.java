/*
 * Shows one current-affairs chapter in a WebView, chosen by the chapter title passed in the
 * launching intent, with AdMob banner and interstitial ads around it. onCreate sets up the ads,
 * maps the title to a page address, configures the WebView and installs a client that removes the
 * hosted page's toolbar after each page finishes loading. generateAds then requests an
 * interstitial that shows itself as soon as it arrives. Intertialshow either shows that same
 * interstitial or closes the activity. The Up button in the action bar is routed to the normal
 * back behaviour.
 */
package com.melveza.khansircurrentaffairs;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class activity_listdata extends AppCompatActivity {

    WebView webView;
    AdView mAdView;
    /**
     * Declared but never assigned or read in this class.
     */
    private ProgressBar progressBar;
    /**
     * Created in generateAds, so Intertialshow must not run before onCreate has called
     * generateAds, or it dereferences null.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listdata);
        getSupportActionBar().hide();

        // Initializes the Mobile Ads SDK with the app ID from resources before any ad request is
        // built.
        MobileAds.initialize(this, getResources().getString(R.string.admob_appid));

        // Add Banner Ads
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);



        // The intent must carry a "name" extra; if it is absent this is null and the first equals
        // call below throws NullPointerException.
        String hindititle = getIntent().getStringExtra("name");

        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webSettings.setJavaScriptEnabled(true);

        // Each chapter title maps to its own content page
        if (hindititle.equals("राष्ट्रीय, अन्तर्राष्ट्रीय परिदृश्य")){
            // The titles are all different, so at most one branch loads a page, and later branches
            // only repeat the comparison. For example, "सिनेमा" matches only the branch for page
            // 21. A title that matches none leaves the WebView with nothing loaded.
            webView.loadUrl("https://pages.example/current_affairs/1/");
        }
        if (hindititle.equals("विविध : भारत व विश्व")){
            webView.loadUrl("https://pages.example/current_affairs/2/");
        }
        if (hindititle.equals("भारत एवं विश्व घटनाक्रम (वन लाइनर्स)")){
            webView.loadUrl("https://pages.example/current_affairs/3/");
        }
        if (hindititle.equals("चुनाव, उपचुनाव एवं राजनीतिक घटनाक्रम")){
            webView.loadUrl("https://pages.example/current_affairs/4/");
        }
        if (hindititle.equals("अंतरिक्ष व अंतरिक्ष से संबंधित कार्यक्रम")){
            webView.loadUrl("https://pages.example/current_affairs/5/");
        }
        if (hindititle.equals("रक्षा प्रौद्योगिकी")){
            webView.loadUrl("https://pages.example/current_affairs/6/");
        }
        if (hindititle.equals("प्रमुख सैनिक अभियान एवं युद्धाभ्यास")){
            webView.loadUrl("https://pages.example/current_affairs/7/");
        }
        if (hindititle.equals("प्रमुख दिवस व थीम 2020")){
            webView.loadUrl("https://pages.example/current_affairs/8/");
        }
        if (hindititle.equals("प्रमुख ऑपरेशन/अभियान /महोत्सव")){
            webView.loadUrl("https://pages.example/current_affairs/9/");
        }
        if (hindititle.equals("प्रमुख रिपोर्ट/सूचकांक/सर्वे: अन्तर्राष्ट्रीय")){
            webView.loadUrl("https://pages.example/current_affairs/10/");
        }
        if (hindititle.equals("प्रमुख रिपोर्ट/सूचकांक सर्वे: राष्ट्रीय")){
            webView.loadUrl("https://pages.example/current_affairs/11/");
        }
        if (hindititle.equals("प्रमुख अन्तर्राष्ट्रीय सम्मेलन")){
            webView.loadUrl("https://pages.example/current_affairs/12/");
        }
        if (hindititle.equals("प्रमुख राष्ट्रीय सम्मेलन")){
            webView.loadUrl("https://pages.example/current_affairs/13/");
        }
        if (hindititle.equals("प्रमुख खेल प्रतियोगिता")){
            webView.loadUrl("https://pages.example/current_affairs/14/");
        }
        if (hindititle.equals("प्रमुख घटनाक्रमः भारत, विश्व")){
            webView.loadUrl("https://pages.example/current_affairs/15/");
        }
        if (hindititle.equals("प्रमुख सौन्दर्य प्रतियोगिता-2019")){
            webView.loadUrl("https://pages.example/current_affairs/16/");
        }
        if (hindititle.equals("प्रमुख पदाधिकारी भारत")){
            webView.loadUrl("https://pages.example/current_affairs/17/");
        }
        if (hindititle.equals("चर्चित घटनाक्रम")){
            webView.loadUrl("https://pages.example/current_affairs/18/");
        }
        if (hindititle.equals("चर्चित पुरस्कार")){
            webView.loadUrl("https://pages.example/current_affairs/19/");
        }
        if (hindititle.equals("आर्थिकी")){
            webView.loadUrl("https://pages.example/current_affairs/20/");
        }
        if (hindititle.equals("सिनेमा")){
            webView.loadUrl("https://pages.example/current_affairs/21/");
        }
        if (hindititle.equals("रेलवे स्पेशल करन्ट अफेयर्स")){
            webView.loadUrl("https://pages.example/current_affairs/22/");
        }
        if (hindititle.equals("निधन")){
            webView.loadUrl("https://pages.example/current_affairs/23/");
        }
        if (hindititle.equals("भारत सरकार की योजनाएँ")){
            webView.loadUrl("https://pages.example/current_affairs/24/");
        }
        if (hindititle.equals("विश्व के तथ्यात्मक अध्ययन")){
            webView.loadUrl("https://pages.example/current_affairs/25/");
        }
        if (hindititle.equals("भारत के तथ्यात्मक अध्ययन")){
            webView.loadUrl("https://pages.example/current_affairs/26/");
        }
        if (hindititle.equals("वस्तुनिष्ठ प्रश्न")){
            webView.loadUrl("https://pages.example/current_affairs/27/");
        }

        // These settings run after loadUrl but in the same onCreate pass, before the main thread
        // can deliver any page callbacks.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // The injected script assumes the page has an element with role="toolbar". Running
                // it here rather than right after loadUrl means the DOM it queries has already
                // finished loading.
                super.onPageFinished(view, url);
                // Strip the hosted page's toolbar once it has loaded
                webView.loadUrl("javascript:(function() { document.querySelector('[role=\"toolbar\"]').remove();})()");
                // Makes the WebView visible only once a page has finished, so a hidden WebView in
                // the layout stays hidden until content is ready.
                webView.setVisibility(View.VISIBLE);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        generateAds();
    }

    public void generateAds(){

        // Each call builds a new interstitial and replaces the previous one in the field.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intisial_chepter));
        AdRequest adRequestIntitial = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequestIntitial);

        // Only onAdLoaded does more than the default; closing or failing to load falls through to
        // the base listener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The interstitial is shown the moment its load completes, not at a later user
                // action. The isLoaded check guards the show call.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });
    }

    /**
     * If the interstitial has loaded, it is shown and the activity stays open. Otherwise the
     * activity finishes at once, so a missing ad means leaving the screen directly.
     */
    public void Intertialshow() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Treats the action bar's home item like the system back key, which by default
                // finishes this activity.
                onBackPressed();
                break;
        }
        // Runs for every item, including home after onBackPressed, so the value returned is always
        // whatever the superclass reports.
        return super.onOptionsItemSelected(item);
    }
}
