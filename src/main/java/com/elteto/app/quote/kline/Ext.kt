/*
 * Maps period titles to numeric codes and configures a KLine's indicator groups from values saved
 * in SPUtil. The apply methods build the same group order: index 0 is the weight-2.5 price chart
 * with its base indicator first and the main overlay second, index 1 is volume, and an optional
 * index 2 is the sub indicator. resetKlineIndex relies on that order.
 */
package com.elteto.app.quote.kline

import android.widget.TextView
import com.elteto.app.quote.RateHold
import com.elteto.app.quote.kline.BundleKey.INDICATOR_KEY
import com.elteto.app.quote.kline.BundleKey.INDICATOR_MAIN_KEY
import com.elteto.app.quote.kline.BundleKey.LOGARITHMIC_KEY
import com.elteto.app.quote.kline.BundleKey.QUERY_RANGE_KEY
import kline.IndicatorGroup
import kline.KLine
import kline.SPUtil
import kline.indicator.Indicator

object Ext {

    /**
     * 将周期转为统一的代码
     */
    fun periodToCode(title: String): Int {
        // "1分" and "分时" share code 1. Any title not listed falls back to 5, the same code as
        // "15分".
        return when (title) {
            "1分" -> 1
            "分时" -> 1
            "3分" -> 2
            "5分" -> 3
            "10分" -> 4
            "15分" -> 5
            "30分" -> 6
            "1时" -> 7
            "2时" -> 8
            "4时" -> 9
            "6时" -> 10
            "12时" -> 11
            "1日" -> 12
            "3日" -> 13
            "1周" -> 14
            "1月" -> 15
            else -> 5
        }
    }

    /**
     * 将周期转为统一的代码
     */
    fun periodToUnitCode(title: String): Int {
        // Titles other than the four units return 5, one past the last listed code.
        return when (title) {
            "1天" -> 1
            "1周" -> 2
            "1月" -> 3
            "1年" -> 4
            else -> 5
        }
    }

    /**
     * 从 SPUtil 应用指标变更，并更新指标标签
     */
    fun applyIndicatorsWithTabs(kline: KLine, tabIndicatorMain: TextView, tabIndicator: TextView) {
        // The scale is set to 1.0 and then overwritten with the current rate. The saved
        // logarithmic flag is read next.
        kline.model.scale = 1.0
        kline.model.scale = RateHold.current.rate
        kline.model.isLogarithmic = SPUtil.getBoolean(LOGARITHMIC_KEY)
        // A time-share chart is used only when the stored range is exactly "分时". The default "15分"
        // gives candles.
        val indicatorTime = "分时" == SPUtil.getString(QUERY_RANGE_KEY, "15分")
        val indicatorMain = SPUtil.getString(INDICATOR_MAIN_KEY, "MA")
        val indicatorSub = SPUtil.getString(INDICATOR_KEY, "关闭")
        // "关闭" means off, so the tab falls back to a generic label instead of showing the stored
        // value.
        tabIndicatorMain.text = if ("关闭".equals(indicatorMain)) "主指标" else indicatorMain
        tabIndicator.text = if ("关闭".equals(indicatorSub)) "指标" else indicatorSub
        // For example, with main "MA" and sub "MACD" this gives three groups weighted 2.5:1:1:
        // CANDLE+MA, VOL, MACD. With sub "关闭" it gives only the first two.
        val builder = kline.indicators.edit()
                .clear()
                .add(
                        IndicatorGroup.Builder(kline.model)
                                .weight(2.5f)
                                .addIndicator(if (indicatorTime) "TIME" else "CANDLE")
                                .addIndicator(indicatorMain)
                                .build()
                )
                .add(
                        IndicatorGroup.Builder(kline.model)
                                .weight(1f)
                                .addIndicator("VOL")
                                .build()
                )
        if ("关闭" != indicatorSub) {
            builder.add(IndicatorGroup.Builder(kline.model)
                    .weight(1f)
                    .addIndicator(indicatorSub)
                    .build()
            )
        }
        builder.commit()
    }

    /**
     * 从 SPUtil 应用指标变更
     */
    fun applyDefaultIndicators(kline: KLine) {
        // Same configuration as applyIndicatorsWithTabs, but no tab labels are touched.
        kline.model.scale = 1.0
        kline.model.scale = RateHold.current.rate
        kline.model.isLogarithmic = SPUtil.getBoolean(LOGARITHMIC_KEY)
        val indicatorTime = "分时" == SPUtil.getString(QUERY_RANGE_KEY, "15分")
        val indicatorMain = SPUtil.getString(INDICATOR_MAIN_KEY, "MA")
        val indicatorSub = SPUtil.getString(INDICATOR_KEY, "关闭")
        val builder = kline.indicators.edit()
                .clear()
                .add(
                        IndicatorGroup.Builder(kline.model)
                                .weight(2.5f)
                                .addIndicator(if (indicatorTime) "TIME" else "CANDLE")
                                .addIndicator(indicatorMain)
                                .build()
                )
                .add(
                        IndicatorGroup.Builder(kline.model)
                                .weight(1f)
                                .addIndicator("VOL")
                                .build()
                )
        if ("关闭" != indicatorSub) {
            builder.add(IndicatorGroup.Builder(kline.model)
                    .weight(1f)
                    .addIndicator(indicatorSub)
                    .build()
            )
        }
        builder.commit()
    }

    /**
     * 应用 TIME2 / VOL2 指标
     */
    fun applyAltIndicators(kline: KLine) {
        // Uses the fixed TIME2 and VOL2 pair and ignores the saved main, sub and range values. The
        // saved logarithmic flag is still applied.
        kline.model.scale = 1.0
        kline.model.scale = RateHold.current.rate
        kline.model.isLogarithmic = SPUtil.getBoolean(LOGARITHMIC_KEY)
        kline.indicators.edit()
                .clear()
                .add(
                        IndicatorGroup.Builder(kline.model)
                                .weight(2.5f)
                                .addIndicator("TIME2")
                                .build()
                )
                .add(
                        IndicatorGroup.Builder(kline.model)
                                .weight(1f)
                                .addIndicator("VOL2")
                                .build()
                )
                .commit()
    }

    /**
     * 替换主图指标，并按需重设副图指标
     */
    fun resetKlineIndex(kline: KLine, main: String, index: String) {
        // Slot 1 of group 0, the main overlay, is replaced in place. Group 2 is removed before any
        // new sub group is added, so at most one sub group exists.
        if ("关闭" == index) {
            kline.indicators.edit()
                    .modify(0) {
                        it.indicators[1] = Indicator.create(it, main)
                    }
                    .remove(2)
                    .commit()
        } else {
            kline.indicators.edit()
                    .modify(0) {
                        it.indicators[1] = Indicator.create(it, main)
                    }
                    .remove(2)
                    .add(IndicatorGroup.Builder(kline.model)
                            .weight(1f)
                            .addIndicator(index)
                            .build()
                    )
                    .commit()
        }
        // Relayout after commit so the changed group count and weights take effect on screen.
        kline.relayout()
    }
}
