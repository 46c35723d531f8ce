// Plain stand-in for Umeng share (com.umeng.socialize.utils): told which share-board entry was
// tapped; [media] is null for the app's own entries.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {

    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA media);
}
