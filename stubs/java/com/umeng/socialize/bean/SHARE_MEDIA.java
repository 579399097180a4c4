// Stand-in for Umeng share (com.umeng.socialize, a sign-in/share service that cannot be reached here): the platforms the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
