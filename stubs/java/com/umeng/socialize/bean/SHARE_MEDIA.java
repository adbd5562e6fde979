// Stand-in for Umeng share's SHARE_MEDIA.
package com.umeng.socialize.bean;

/** Stand-in for Umeng share's SHARE_MEDIA: the platforms, each with its app's package. */
public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"),
    QZONE("com.tencent.mobileqq"),
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"),
    WEIXIN_FAVORITE("com.tencent.mm"),
    SINA("com.sina.weibo"),
    SMS(null),
    EMAIL(null),
    MORE(null);

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The package of the platform's app, or null when the platform needs none. */
    public String getAppPackage() {
        return appPackage;
    }
}
