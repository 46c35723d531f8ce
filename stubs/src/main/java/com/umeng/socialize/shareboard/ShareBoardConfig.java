// Plain stand-in for Umeng share (com.umeng.socialize.shareboard): how the share board looks.
package com.umeng.socialize.shareboard;

import android.graphics.Color;

public class ShareBoardConfig {

    public static final int BG_SHAPE_CIRCULAR = 1;

    boolean titleVisible = true;
    int backgroundColor = Color.WHITE;
    int cancelButtonBackground = Color.WHITE;
    int cancelButtonTextColor = Color.DKGRAY;
    int menuItemBackgroundShape;
    boolean indicatorVisible = true;

    public ShareBoardConfig setTitleVisibility(boolean visible) {
        titleVisible = visible;
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ShareBoardConfig setCancelButtonBackground(int color) {
        cancelButtonBackground = color;
        return this;
    }

    public ShareBoardConfig setCancelButtonTextColor(int color) {
        cancelButtonTextColor = color;
        return this;
    }

    /** Kept only: the stand-in board shows plain rows. */
    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
        return this;
    }

    /** Kept only: the stand-in board has a single page, so no page indicator. */
    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        indicatorVisible = visible;
        return this;
    }

    public boolean isTitleVisible() {
        return titleVisible;
    }

    public int getShareboardBackgroundColor() {
        return backgroundColor;
    }

    public int getCancelButtonBackground() {
        return cancelButtonBackground;
    }

    public int getCancelButtonTextColor() {
        return cancelButtonTextColor;
    }
}
