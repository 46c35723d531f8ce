// Plain stand-in for Umeng share (com.umeng.socialize.ShareAction): the share board lists the
// platforms and the app's own buttons and reports a tap to the board listener; sharing reports to
// the UMShareListener what the service reports when the platform's app is missing (no platform app
// or SDK is reachable here).
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private final List<SnsPlatform> board = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private Object media;
    private String text;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /** The platforms the share board lists, before the buttons added by addButton. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        List<SnsPlatform> buttons = new ArrayList<>();
        for (SnsPlatform p : board) {
            if (p.mPlatform == null) {
                buttons.add(p);
            }
        }
        board.clear();
        for (SHARE_MEDIA p : platforms) {
            board.add(p.toSnsPlatform());
        }
        board.addAll(buttons);
        return this;
    }

    /** Adds an entry of the app's own; a tap on it reports a null platform. [icon] is a drawable name. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        board.add(SHARE_MEDIA.createSnsPlatform(showWord, keyword, icon, grayIcon, board.size()));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    /** Reports the start, then that the platform's app is not installed. */
    public void share() {
        // With no callback set, this returns without doing anything, whereas Umeng's ShareAction
        // would still hand the content to the platform.
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, new Throwable("2008: no app for " + platform + " is installed, so "
                + (media != null ? media : text) + " was not shared"));
    }

    /** Shows the share board at the bottom of the screen. */
    public void open(ShareBoardConfig config) {
        if (config == null) {
            config = new ShareBoardConfig();
        }
        // The board here is a plain vertical list of text rows in a bottom dialog, where Umeng's
        // own board lays the platforms out as a grid of icons.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Resources res = activity.getResources();
        int pad = dp(res, 16);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(config.getShareboardBackgroundColor());
        if (config.isTitleVisible()) {
            TextView title = row(config.getCancelButtonTextColor());
            title.setText("分享到");
            title.setGravity(Gravity.CENTER);
            root.addView(title);
        }
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (final SnsPlatform item : board) {
            TextView row = row(config.getCancelButtonTextColor());
            row.setText(item.mShowWord);
            int iconId = item.mIcon == null || item.mIcon.isEmpty() ? 0
                    : res.getIdentifier(item.mIcon, "drawable", activity.getPackageName());
            if (iconId != 0) {
                Drawable icon = activity.getDrawable(iconId);
                if (icon != null) {
                    icon.setBounds(0, 0, dp(res, 32), dp(res, 32));
                    row.setCompoundDrawables(icon, null, null, null);
                    row.setCompoundDrawablePadding(pad);
                }
            }
            row.setOnClickListener(v -> {
                dialog.dismiss();
                if (boardListener != null) {
                    boardListener.onclick(item, item.mPlatform);
                }
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView cancel = row(config.getCancelButtonTextColor());
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setBackgroundColor(config.getCancelButtonBackground());
        cancel.setOnClickListener(v -> dialog.cancel());
        root.addView(cancel);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(config.getShareboardBackgroundColor()));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private TextView row(int textColor) {
        Resources res = activity.getResources();
        TextView view = new TextView(activity);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setMinHeight(dp(res, 48));
        view.setPadding(dp(res, 16), 0, dp(res, 16), 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setClickable(true);
        view.setFocusable(true);
        return view;
    }

    private static int dp(Resources res, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }
}
