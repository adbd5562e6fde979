// Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure): keeps the settings.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Keeps only key and channel; deviceType, pushSecret and both switches are ignored.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;
    private static String channel;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }

    public static void setProcessEvent(boolean enable) {
    }

    public static void setLogEnabled(boolean enable) {
    }

    public static String getChannel() {
        return channel;
    }
}
