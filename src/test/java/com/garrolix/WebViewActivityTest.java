/*
 * Tests WebViewActivity, which shows its intent's http or https URL in a fragment's WebView: back
 * walks the history and then closes, new intents load their URL or fall back to the start URL, a
 * saved URL is restored, and an intent without a web URL finishes at once. start builds the
 * activity from a VIEW intent, and shown checks that the WebView is attached before it returns the
 * last URL loaded.
 */
package com.garrolix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Has both a query and a fragment; it is the start URL and also the fallback target for
     * intents that carry no web URL.
     */
    private static final String START = "https://www.newspaper.example/?android=1#mode=FALLBACK";
    private static final String ARTICLE = "https://www.newspaper.example/sport/artikel-1";

    private static ActivityController<WebViewActivity> start(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A null url leaves the intent with no data.
        if (url != null) {
            intent.setData(Uri.parse(url));
        }
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    private static String shown(WebViewActivity activity) {
        WebView webView = activity.contentFragment.webView;
        assertTrue("the fragment's WebView is on screen",
                activity.findViewById(se.promedia.AT.R.id.main_fragment) != null && webView.isAttachedToWindow());
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void showsUrlAndBackWalksHistoryThenCloses() {
        WebViewActivity activity = start(START).get();
        assertEquals(START, shown(activity));

        // Robolectric's WebView does not navigate, so the history is filled in by hand.
        shadowOf(activity.contentFragment.webView).pushEntryToHistory(START);
        shadowOf(activity.contentFragment.webView).pushEntryToHistory(ARTICLE); // a link followed
        activity.onBackPressed();
        // The first back press steps back one entry and keeps the activity; the second, with no
        // earlier entry left, finishes it.
        assertEquals(START, activity.contentFragment.webView.getUrl());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newIntentLoadsItsUrlOrTheStartUrl() {
        ActivityController<WebViewActivity> controller = start(START);
        WebView webView = controller.get().contentFragment.webView;

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(ARTICLE)));
        assertEquals(ARTICLE, shadowOf(webView).getLastLoadedUrl());
        // The page-finished callback is run by hand, after which clearHistory must have been
        // called.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, ARTICLE);
        assertTrue(shadowOf(webView).wasClearHistoryCalled());

        // A mailto URL and an intent with no data both load START, the activity's first URL.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:news@newspaper.example")));
        assertEquals(START, shadowOf(webView).getLastLoadedUrl());
        controller.newIntent(new Intent("com.garrolix.intent.latest_news"));
        assertEquals(START, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void savedUrlIsRestoredOnRecreation() {
        ActivityController<WebViewActivity> controller = start(START);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(ARTICLE)));
        controller.recreate();
        assertEquals(ARTICLE, shown(controller.get()));
        // One child shows that recreation did not add a second fragment view.
        assertEquals(1, ((ViewGroup) controller.get().findViewById(se.promedia.AT.R.id.main_fragment)).getChildCount());

        // A saved URL that is not http(s) leaves the intent's URL.
        Bundle saved = new Bundle();
        // A file URL is not http or https, so the intent's URL is used.
        saved.putString("url", "file:///data/page.html");
        WebViewActivity again = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(START))).setup(saved).get();
        assertEquals(START, shown(again));
    }

    @Test
    public void intentWithoutWebUrlFinishesAtOnce() {
        // No data, no scheme and an ftp scheme each finish the activity before any fragment is
        // created.
        for (String url : new String[] {null, "www.newspaper.example/sport", "ftp://www.newspaper.example/x"}) {
            WebViewActivity activity = start(url).get();
            assertTrue(url, activity.isFinishing());
            assertNull(activity.contentFragment);
        }
        // An uppercase scheme is accepted, and the URL is loaded as given.
        assertEquals(ARTICLE.replace("https", "HTTPS"),
                shown(start(ARTICLE.replace("https", "HTTPS")).get()));
    }
}
