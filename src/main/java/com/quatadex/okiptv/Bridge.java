package com.quatadex.okiptv;

import android.os.Build;
import android.provider.Settings;
import android.webkit.JavascriptInterface;

import java.util.Locale;

public class Bridge {

    private final MainActivity activity;

    public Bridge(MainActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void exit()  {
        activity.finish();
    }

    @JavascriptInterface
    public void openUrl(String url)  {
        activity.openUrl(url);
    }

    // device identification:
    // id  = first hash byte with its two lowest bits forced to binary 10, followed by the next 5 hash bytes
    // key = hash of the device id combined with the package name
    @JavascriptInterface
    public String deviceInfo() {
        try {
            String id = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            // ANDROID_ID can be null, so the build fingerprint stands in and the method still
            // produces an id.
            if (id == null)
                id = Build.FINGERPRINT;
            String sha = MainActivity.sha("okiptv-id:" + id);
            // The first hash byte keeps its upper six bits with the low two set to 10, e.g. "FF"
            // becomes FC|02 = "FE".
            String prefix = String.format(Locale.US, "%02X", Integer.parseInt(sha.substring(0, 2), 16) & 0xfc | 0x02);
            String key = MainActivity.sha("okiptv-key:" + id + ":com.quatadex.okiptv");
            // The id is always 12 hex characters: the 2-character prefix plus hash characters 2 to
            // 11, upper-cased.
            return "{\"id\":\"" + prefix + sha.substring(2, 12).toUpperCase(Locale.US) + "\",\"key\":\"" + key + "\"}";
        } catch (Exception e){
            // Any failure gives the page an empty string, not JSON.
            return "";
        }
    }
}
