// Plain stand-in for Umeng share (com.umeng.socialize.bean): the platforms one can share to or sign
// in with.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN("wechat", "微信", "umeng_socialize_wechat"),
    WEIXIN_CIRCLE("wxcircle", "朋友圈", "umeng_socialize_wxcircle"),
    QQ("qq", "QQ", "umeng_socialize_qq"),
    QZONE("qzone", "QQ空间", "umeng_socialize_qzone"),
    SINA("sina", "新浪微博", "umeng_socialize_sina"),
    TWITTER("twitter", "Twitter", "umeng_socialize_twitter"),
    FACEBOOK("facebook", "Facebook", "umeng_socialize_facebook"),
    MORE("more", "更多", "umeng_socialize_more");

    private final String keyword;
    private final String showWord;
    private final String icon;

    SHARE_MEDIA(String keyword, String showWord, String icon) {
        this.keyword = keyword;
        this.showWord = showWord;
        this.icon = icon;
    }

    /** This platform as a share-board entry; its icon is a drawable name. */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = createSnsPlatform(showWord, keyword, icon, icon, 0);
        platform.mPlatform = this;
        return platform;
    }

    /** A share-board entry of the app's own, with no platform. */
    public static SnsPlatform createSnsPlatform(String showWord, String keyword, String icon, String grayIcon, int index) {
        SnsPlatform platform = new SnsPlatform();
        platform.mShowWord = showWord;
        platform.mKeyword = keyword;
        platform.mIcon = icon;
        platform.mGrayIcon = grayIcon;
        platform.mIndex = index;
        return platform;
    }
}
