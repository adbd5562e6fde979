// Stand-in for walle's channel reader (com.meituan.android.walle.WalleChannelReader): walle reads
// the channel written into the APK signing block; this build has none, so the channel is the
// "walle.channel" meta-data of the manifest, or null (the app then uses "main").
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class WalleChannelReader {
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("walle.channel");
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
