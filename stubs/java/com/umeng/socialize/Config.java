// Stand-in for Umeng share settings (com.umeng.socialize.Config): kept, nothing else reads them.
package com.umeng.socialize;

public class Config {
    public static boolean isJumptoAppStore = true;
    public static boolean DEBUG = false;
}
