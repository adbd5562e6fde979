// Stand-in for Umeng share's UMWeb.
package com.umeng.socialize.media;

/** Stand-in for Umeng share's UMWeb: a shared link. */
public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        mText = url;
    }
}
