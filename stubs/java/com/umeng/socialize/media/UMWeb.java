// Stand-in for Umeng's shared web page (com.umeng.socialize.media.UMWeb).
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        this.url = url;
    }
}
