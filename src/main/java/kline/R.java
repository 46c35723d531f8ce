package kline;

public final class R {
  private R() {}

  public static final class layout {
    private layout() {}
    public static final int layout_gavin=2131558507;
  }

  public static final class id {
    private id() {}
    public static final int dataBinding=2131362013;
    public static final int onAttachStateChangeListener=2131362260;
    public static final int onDateChanged=2131362261;
    public static final int textWatcher=2131362415;
  }
  public static final class array {
    private array() {}
    public static final int colorIndicator=2130903040;
    public static final int colorScheme=2130903041;
    public static final int cycle=2130903042;
    public static final int indicator=2130903043;
    public static final int indicatorMain=2130903044;
  }
  public static final class attr {
    private attr() {}
    public static final int k_axisTextSize=2130968972;
    public static final int k_colorAccent=2130968973;
    public static final int k_colorBG=2130968974;
    public static final int k_colorDivider=2130968975;
    public static final int k_colorDown=2130968976;
    public static final int k_colorTextPoint=2130968977;
    public static final int k_colorUp=2130968978;
    public static final int k_count=2130968979;
    public static final int k_iSpaceBottom=2130968980;
    public static final int k_iSpaceTop=2130968981;
    public static final int k_maxCount=2130968982;
    public static final int k_minCount=2130968983;
    public static final int k_minSpace=2130968984;
    public static final int k_spaceRatio=2130968985;
    public static final int k_strokeWidth=2130968986;
    public static final int k_textAccentSize=2130968987;
    public static final int k_touchTimeout=2130968988;
    public static final int k_weightSize=2130968989;
    public static final int k_xAxisDensity=2130968990;
    public static final int k_xAxisSize=2130968991;
    public static final int k_yAxisDensity=2130968992;
    public static final int k_yAxisSize=2130968993;
  }
  public static final class styleable {
    private styleable() {}

    public static final int[] KLine = {
            0x01010095, 0x01010098, 0x7f04018c, 0x7f04018d,
            0x7f04018e, 0x7f04018f, 0x7f040190, 0x7f040191,
            0x7f040192, 0x7f040193, 0x7f040194, 0x7f040195,
            0x7f040196, 0x7f040197, 0x7f040198, 0x7f040199,
            0x7f04019a, 0x7f04019b, 0x7f04019c, 0x7f04019d,
            0x7f04019e, 0x7f04019f, 0x7f0401a0, 0x7f0401a1
    };

    public static final int KLine_android_textColor = 1;
    public static final int KLine_android_textSize = 0;
    public static final int KLine_k_axisTextSize = 2;

    public static final int KLine_k_colorAccent = 3;

    public static final int KLine_k_colorBG = 4;

    public static final int KLine_k_colorDivider = 5;

    public static final int KLine_k_colorDown = 6;

    public static final int KLine_k_colorTextPoint = 7;

    public static final int KLine_k_colorUp = 8;

    public static final int KLine_k_count = 9;

    public static final int KLine_k_iSpaceBottom = 10;

    public static final int KLine_k_iSpaceTop = 11;

    public static final int KLine_k_maxCount = 12;

    public static final int KLine_k_minCount = 13;

    public static final int KLine_k_minSpace = 14;

    public static final int KLine_k_spaceRatio = 15;

    public static final int KLine_k_strokeWidth = 16;

    public static final int KLine_k_textAccentSize = 17;

    public static final int KLine_k_touchTimeout = 18;

    public static final int KLine_k_weightSize = 19;

    public static final int KLine_k_xAxisDensity = 20;

    public static final int KLine_k_xAxisSize = 21;

    public static final int KLine_k_yAxisDensity = 22;

    public static final int KLine_k_yAxisSize = 23;
  }
}
