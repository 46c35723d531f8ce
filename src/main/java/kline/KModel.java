package kline;

import java.util.ArrayList;
import java.util.List;

public final class KModel {

    public float touchX;// 触摸点的X坐标
    public float touchY;// 触摸点的Y坐标
    public int visibleCount; // 可见的K线数量（视口大小）
    /**
     * This is the divisor in setTouchPoint, and 0 gives infinite or NaN widths.
     */
    public float unitCount = 50;
    public float scrollStep = 10; // 每次滚动的步长

    public float viewWidth = 400; // K线视图的宽度
    public float initialOffset = 0; // 初始偏移量
    public float candleWidth;// K线的宽度
    public float spaceRatio = 0.3f; // K线与K线之间的间距比例
    public float gapWidth; // K线之间的间距宽度
    public float itemWidth; // 每根K线占用的总宽度（包括主体和间距）
    int minCandleWidth; // 最小蜡烛宽度
    /**
     * This is read when KModel is constructed, so Holder.applicationContext must already be set.
     */
    public final int[] indicatorColors = Holder.applicationContext.getResources().getIntArray(R.array.colorIndicator);
    int longPressTimeout = 500; // 长按判定时间（毫秒）
    float pressX = -1; //   最后一次按下的x坐标
    float pressY = -1; //   最后一次按下的y坐标
    public int pressedIndex = -1; //     被按下的索引
    public final List<KLineData> dataList = new ArrayList<>();  // 存储K线数据的列表
    public int startIndex;    // 第一个可见K线的索引
    public int drawCount;       //  绘制的K线数量
    public int lastIndex;     // 可见K线中，最后一个K线的索引
    public int firstIndex;     // 可见K线中，第一个K线的索引
    public int scrollIndex; // 滚动的索引位置
    public int indexMax;      // 最后一个K线的索引
    public int indexMin;      // 第一个K线的索引


    public int dataIndex; //     选中的索引
    public int selectedIndex;     //   选中K线的索引


    public float scrollOffset; // 滚动偏移量
    public double scale = 1;  //  K线图的缩放比例
    public boolean isScrolling = false; // 是否正在滚动
    public String label = null; //  标签
    public int gridRows;        // 网格的行数
    public int gridColumns;      // 网格的列数

    public OnInterceptTouchCallback interceptCallback;
    public boolean interceptEnabled = false;// 是否拦截触摸事件
    public int gridSpacing; // 网格的间距
    public int colorUp;
    public int colorDown;
    public int colorAccent;
    public int colorDivider;
    public int colorBackground;
    public int colorTextPoint;
    public int touchTimeout;
    // The fields below are the ones KLine fills from the attributes and the indicators read.
    public int bottomPadding; // 坐标轴文字大小
    public int leftPadding; // 上涨颜色
    public int rightPadding; // 下跌颜色
    public int axisHeight; // 强调色
    public int textPadding; // 最高最低价文字颜色
    public int axisWidth; // 文字颜色
    public int topPadding; // 强调文字大小
    public boolean isLogarithmic = false; // 对数坐标


    public void setTouchPoint(float x, float y) {
        this.touchX = x;
        this.touchY = y;
        // itemWidth is derived from x rather than viewWidth. With x=400, visibleCount=0,
        // unitCount=50: itemWidth=8, candleWidth=max(2.4, minCandleWidth), gapWidth=8-candleWidth.
        this.itemWidth = (x - this.visibleCount) / this.unitCount;
        this.candleWidth = Math.max(this.itemWidth * this.spaceRatio, minCandleWidth);
        // gapWidth is whatever candleWidth leaves, so it is zero or negative once minCandleWidth
        // reaches itemWidth.
        this.gapWidth = this.itemWidth - this.candleWidth;
    }

    /**
     * 获取蜡烛图的 x 坐标
     *
     * @param index 蜡烛图的索引
     * @param i     蜡烛图的偏移量
     * @return 蜡烛图的 x 坐标
     */
    public float getCandleX(int index, int i) {
        // Half a gap is added per step of i. With index=startIndex+2, i=0, itemWidth=8,
        // candleWidth=2.4, gapWidth=5.6 and scrollOffset=0 this gives 16+1.2+2.8=20.0.
        return (index - startIndex) * itemWidth + candleWidth / 2f + (i + 1) * gapWidth / 2f - scrollOffset;
    }

    /**
     * 获取最后一个指标颜色
     */
    public int getLastIndicatorColor() {
        // This throws ArrayIndexOutOfBoundsException if the colorIndicator array is empty.
        return indicatorColors[indicatorColors.length - 1];
    }

    /**
     * 设置是否拦截触摸事件
     */
    public void setInterceptEnabled(boolean enable) {
        // The flag is stored before the callback runs, so the callback sees the new value.
        interceptEnabled = enable;
        if (interceptCallback != null) {
            interceptCallback.onInterceptTouch(enable);
        }
    }
}
