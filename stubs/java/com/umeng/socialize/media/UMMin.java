// Stand-in for Umeng's shared WeChat mini program (com.umeng.socialize.media.UMMin).
package com.umeng.socialize.media;

public class UMMin extends BaseMediaObject {
    private String userName;
    private String path;

    public UMMin(String url) {
        this.url = url;
    }

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
