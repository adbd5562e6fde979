// Stand-in for Umeng share's SnsPlatform.
package com.umeng.socialize.shareboard;

/** Stand-in for Umeng share's SnsPlatform: one button of the share board. */
public class SnsPlatform {

    public String mShowWord;
    public String mKeyword;
    public String mIcon;
    public String mGrayIcon;
}
