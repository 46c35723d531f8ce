package me.gavin.umeng;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int app_name = 0x7f11003a;
    public static final int umeng_socialize_sharetodouban = 0x7f1100cb;
    public static final int umeng_socialize_sharetolinkin = 0x7f1100cc;
    public static final int umeng_socialize_sharetorenren = 0x7f1100cd;
    public static final int umeng_socialize_sharetosina = 0x7f1100ce;
    public static final int umeng_socialize_sharetotencent = 0x7f1100cf;
    public static final int umeng_socialize_sharetotwitter = 0x7f1100d0;
  }

  public static final class style {
    private style() {}

    public static final int Theme_UMDefault = 0x7f120179;
    public static final int umeng_socialize_popup_dialog = 0x7f12020a;
  }

  public static final class drawable {
    private drawable() {}

    public static final int umeng_socialize_back_icon = 0x7f0800c7;
    public static final int umeng_socialize_btn_bg = 0x7f0800c8;
    public static final int umeng_socialize_copy = 0x7f0800c9;
    public static final int umeng_socialize_copyurl = 0x7f0800ca;
    public static final int umeng_socialize_delete = 0x7f0800cb;
    public static final int umeng_socialize_edit_bg = 0x7f0800cc;
    public static final int umeng_socialize_fav = 0x7f0800cd;
    public static final int umeng_socialize_menu_default = 0x7f0800ce;
    public static final int umeng_socialize_more = 0x7f0800cf;
    public static final int umeng_socialize_qq = 0x7f0800d0;
    public static final int umeng_socialize_qzone = 0x7f0800d1;
    public static final int umeng_socialize_share_music = 0x7f0800d3;
    public static final int umeng_socialize_share_video = 0x7f0800d4;
    public static final int umeng_socialize_share_web = 0x7f0800d5;
    public static final int umeng_socialize_sina = 0x7f0800d6;
    public static final int umeng_socialize_wechat = 0x7f0800d7;
    public static final int umeng_socialize_wxcircle = 0x7f0800d8;
  }

  public static final class layout {
    private layout() {}

    public static final int socialize_share_menu_item = 0x7f0d00f0;
    public static final int umeng_socialize_oauth_dialog = 0x7f0d0132;
    public static final int umeng_socialize_share = 0x7f0d0133;
    public static final int upush_bar_image_notification = 0x7f0d0134;
    public static final int upush_notification = 0x7f0d0135;
  }

  public static final class id {
    private id() {}

    public static final int notification_bar_image = 0x7f0a01cc;
    public static final int notification_large_icon1 = 0x7f0a01cd;
    public static final int notification_large_icon2 = 0x7f0a01ce;
    public static final int notification_text = 0x7f0a01d1;
    public static final int notification_title = 0x7f0a01d2;
    public static final int progress_bar_parent = 0x7f0a01e7;
    public static final int root = 0x7f0a0208;
    public static final int socialize_image_view = 0x7f0a023b;
    public static final int socialize_text_view = 0x7f0a023c;
    public static final int umeng_back = 0x7f0a037a;
    public static final int umeng_del = 0x7f0a037b;
    public static final int umeng_image_edge = 0x7f0a037c;
    public static final int umeng_share_btn = 0x7f0a037d;
    public static final int umeng_share_icon = 0x7f0a037e;
    public static final int umeng_socialize_follow = 0x7f0a037f;
    public static final int umeng_socialize_follow_check = 0x7f0a0380;
    public static final int umeng_socialize_share_bottom_area = 0x7f0a0381;
    public static final int umeng_socialize_share_edittext = 0x7f0a0382;
    public static final int umeng_socialize_share_titlebar = 0x7f0a0383;
    public static final int umeng_socialize_share_word_num = 0x7f0a0384;
    public static final int umeng_socialize_titlebar = 0x7f0a0385;
    public static final int umeng_title = 0x7f0a0386;
    public static final int umeng_web_title = 0x7f0a0387;
    public static final int upush_notification1 = 0x7f0a038b;
    public static final int upush_notification2 = 0x7f0a038c;
    public static final int webView = 0x7f0a03b2;
  }
}
