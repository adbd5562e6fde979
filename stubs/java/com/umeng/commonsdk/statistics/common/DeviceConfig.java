// Stand-in for Umeng's device info (com.umeng.commonsdk.statistics.common.DeviceConfig): reads the
// Android id and gives no MAC (Android hides it).
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        return "";
    }
}
