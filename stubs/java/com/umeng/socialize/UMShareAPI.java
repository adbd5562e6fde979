// Stand-in for Umeng's share API (com.umeng.socialize.UMShareAPI): no platform app can be reached
// here. Every platform counts as installed unless setInstalled says otherwise; getPlatformInfo
// signs in at once with a stand-in user of that platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {
    private static final Set<SHARE_MEDIA> MISSING = EnumSet.noneOf(SHARE_MEDIA.class);
    private static String appKey;

    private UMShareAPI() {
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /** Marks a platform's app as installed or not on this stand-in device. */
    public static synchronized void setInstalled(SHARE_MEDIA platform, boolean installed) {
        if (installed) MISSING.remove(platform); else MISSING.add(platform);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            return !MISSING.contains(platform);
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data = new HashMap<>();
        data.put("uid", platform.name().toLowerCase() + "-user");
        data.put("name", platform.name().toLowerCase() + " user");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, 2, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
