/*
 * Starts MainActivity under Robolectric and checks the loaded asset URL, which URLs the client
 * intercepts, the view intent it sends and the bridge's device info and exit.
 */
package com.quatadex.okiptv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void jobs() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        WebView webView = (WebView) shadowOf(activity).getContentView();
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        // False lets the WebView load file URLs itself, while the http URL is intercepted and
        // opened through a view intent instead.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "file:///a.html"));
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://a.b/"));
        assertEquals("http://a.b/", shadowOf(activity).getNextStartedActivity().getDataString());
        Bridge bridge = (Bridge) shadowOf(webView).getJavascriptInterface("Android");
        // The id must be twelve uppercase hex digits whose second is 2, 6, A or E; the key must be
        // 64 lowercase hex digits.
        assertTrue(bridge.deviceInfo().matches("\\{\"id\":\"[0-9A-F][26AE][0-9A-F]{10}\",\"key\":\"[0-9a-f]{64}\"}"));
        bridge.exit();
        assertTrue(activity.isFinishing());
    }
}
