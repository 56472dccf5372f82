/*
 * Shows a bundled HTML page in a full-screen WebView with JavaScript enabled, passes page
 * navigation to a client and exposes a bridge object to scripts as "Android"; openUrl sends a URL
 * to whichever app handles ACTION_VIEW.
 */
package com.quatadex.okiptv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import java.security.MessageDigest;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new Client(this));
        webView.addJavascriptInterface(new Bridge(this), "Android");
        webView.loadUrl("file:///android_asset/index.html");
    }

    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static String sha(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // "%02x" turns each byte into two lowercase hex digits, so a 32-byte digest becomes 64
        // characters; byte 0x0A becomes "0a".
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes("UTF-8")))
            hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
