// Stand-in for Umeng share's Config.
package com.umeng.socialize;

/** Stand-in for Umeng share's Config (social share, an outside service): the SDK's switches. */
public class Config {

    /** Whether a missing platform app sends the user to an app store. */
    public static boolean isJumptoAppStore = true;

    /** The SDK's debug log switch. */
    public static boolean DEBUG = false;
}
