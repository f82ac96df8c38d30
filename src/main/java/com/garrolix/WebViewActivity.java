/*
 * Shows an http or https URL in a BrowserFragment. onCreate takes the URL from saved state if that
 * is valid, otherwise from the intent, and finishes on anything else. A fragment restored by the
 * system is reused rather than added again. onNewIntent loads a new URL into the same fragment and
 * clears history afterwards, back steps through web history first, and onSaveInstanceState stores
 * the current page URL for the next onCreate.
 */
package com.garrolix;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import se.promedia.AT.R;

import webview.BaseWebActivity;
import webview.BrowserFragment;

/**
 * Activity that shows a URL in a web view fragment.
 */
public class WebViewActivity extends BaseWebActivity {
    /**
     * Assigned in onCreate once a web URL is accepted; the other callbacks read it directly and
     * rely on that.
     */
    public BrowserFragment contentFragment;

    @Override
    public final void onBackPressed() {
        // Back walks the page history first, and leaves the activity only when there is nothing to
        // go back to.
        if (contentFragment.webView.canGoBack()) {
            contentFragment.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Uri uri = getIntent().getData();

        if (savedInstanceState != null) {
            // Restore the url from the previous instance
            String url = savedInstanceState.getString("url");
            // A saved URL replaces the intent data only if it is itself http or https.
            if (url != null && isWebUrl(Uri.parse(url))) {
                uri = Uri.parse(url);
            }
        }

        // Missing or non-web data ends the activity before any fragment is looked up or added.
        if (!isWebUrl(uri)) {
            finish();
            return;
        }

        // After a restart the restored fragment is kept and shows the URL; no second one is added.
        contentFragment = (BrowserFragment) getFragmentManager().findFragmentById(R.id.main_fragment);
        if (contentFragment != null) {
            contentFragment.getArguments().putString("url", uri.toString());
            return;
        }
        contentFragment = new BrowserFragment();
        Bundle extras = new Bundle();
        extras.putString("url", uri.toString());
        contentFragment.setArguments(extras);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.main_fragment, contentFragment);
        // Commits even if state was already saved, so the fragment is still added in that case.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Uri url = intent.getData();
        // Missing or non-web data reloads the fragment's start URL instead.
        if (url != null && isWebUrl(url)) {
            contentFragment.webView.loadUrl(url.toString());
        } else {
            contentFragment.loadStartUrl();
        }

        // History is cleared once the new page has loaded, so back leaves the activity instead of
        // returning to the previous page.
        contentFragment.clearHistoryOnLoad = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        WebView webview = contentFragment.webView;
        // With no web view, null is saved, which fails isWebUrl on restore, so the intent data is
        // used again.
        outState.putString("url", webview != null ? webview.getUrl() : null);

        super.onSaveInstanceState(outState);
    }

    private static boolean isWebUrl(Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        String scheme = uri.getScheme().toLowerCase(java.util.Locale.ROOT);
        return scheme.equals("https") || scheme.equals("http");
    }
}
