// Stand-in for Umeng share's Log.
package com.umeng.socialize.utils;

/** Stand-in for Umeng share's Log: whether the SDK logs. */
public class Log {

    public static boolean LOG = true;
}
