// Plain stand-in for Umeng share (com.umeng.socialize.shareboard): one entry of the share board.
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
    /** A drawable name. */
    public String mIcon;
    public String mGrayIcon;
    public int mIndex;
    /** Null for the app's own entries. */
    public SHARE_MEDIA mPlatform;
}
