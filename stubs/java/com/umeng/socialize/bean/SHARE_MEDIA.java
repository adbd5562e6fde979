// Stand-in for Umeng's share platforms (com.umeng.socialize.bean.SHARE_MEDIA): the ones the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SINA
}
