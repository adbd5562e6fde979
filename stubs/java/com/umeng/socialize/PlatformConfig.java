// Stand-in for Umeng share's PlatformConfig.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Umeng share's PlatformConfig: each platform's app id and key, kept in memory. */
public class PlatformConfig {

    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("QQ", new String[]{appId, appKey});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("SINA", new String[]{appKey, appSecret, redirectUrl});
    }

    /** The id and key set for a platform (WEIXIN, QQ, SINA), or null. */
    public static String[] getConfig(String platform) {
        return CONFIGS.get(platform);
    }
}
