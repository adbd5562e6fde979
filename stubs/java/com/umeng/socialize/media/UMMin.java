// Stand-in for Umeng share's UMMin.
package com.umeng.socialize.media;

/** Stand-in for Umeng share's UMMin: a shared WeChat mini program page (its web fallback url). */
public class UMMin extends BaseMediaObject {

    private String userName;
    private String path;

    public UMMin(String url) {
        mText = url;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
