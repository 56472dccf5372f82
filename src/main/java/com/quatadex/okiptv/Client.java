/*
 * Keeps the WebView on local file: pages by handing every other navigation URL to the activity's
 * openUrl instead.
 */
package com.quatadex.okiptv;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Client extends WebViewClient {

    private final MainActivity activity;

    public Client(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView webView, final String url) {
        if (!url.startsWith("file:")) {
            activity.openUrl(url);
            // Returning true cancels the WebView's own load; false lets file: URLs load in place.
            return true;
        }
        return false;
    }
}
