/*
 * Tests the kline indicators on a bare KModel. It covers legend values, live updates that must
 * equal a full calculation, value-to-y mapping, KLine's group editor and saved parameters. bars()
 * fills the model and sets the drawn window and pressed bar, group() builds an IndicatorGroup of
 * named types on the model, and legend() reads the drawn legend text back through TextCanvas.
 * Holder.applicationContext is set before each KModel is made.
 */
package kline

import android.app.Application
import android.graphics.RectF
import kline.indicator.Indicator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kline.indicator.params.KDJParam
import kline.indicator.params.MAParam

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndicatorTest {

    private lateinit var model: KModel

    @Before
    fun setUp() {
        Holder.applicationContext = RuntimeEnvironment.getApplication()
        model = KModel()
    }

    /** Shows every bar and selects the last one. */
    private fun bars(vararg data: Data) {
        model.dataList.addAll(data)
        model.startIndex = 0
        model.drawCount = data.size
        // The pressed bar is the newest, so every legend shows the values of the last bar.
        model.pressedIndex = data.size - 1
    }

    private fun group(vararg types: String) = IndicatorGroup.Builder(model).apply { types.forEach { addIndicator(it) } }.build()

    private fun legend(indicator: Indicator<*>) = TextCanvas().also { indicator.drawLegend(it, 0f, 0f) }.texts.toString()

    @Test
    fun wrAndBiasFromBars() {
        // Closes 1..25, highs close + 1, lows close - 1.
        bars(*Array(25) { bar(it, it + 1.0) })
        val g = group("WR", "BIAS")
        // WR(10): (26 - 25) / (26 - 15) * 100; WR(6): (26 - 25) / (26 - 19) * 100.
        assertTrue(legend(g.indicators[0]), legend(g.indicators[0]).contains(" WR1:9.091 | WR2:14.286 "))
        // BIAS(n) = (25 - MA) / MA * 100 with MA6 22.5, MA12 19.5, MA24 13.5.
        assertTrue(legend(g.indicators[1]), legend(g.indicators[1]).contains(" BIAS1:11.111 | BIAS2:28.205 | BIAS3:85.185 "))
    }

    @Test
    fun liveBarsAndTicksGiveTheValuesOfAFullCalculation_flatBarsGiveNoNaN() {
        // Closes rise, fall and repeat, so each indicator meets up, down and unchanged bars.
        val all = Array(40) { bar(it, 10.0 + it % 7 - it % 3) }
        // The closes are 10 + t mod 7 − t mod 3. For t 0 to 2 that gives 10, for t 3 to 5 it gives
        // 13, t 6 gives 16 and t 7 gives 9. Only the first 30 bars go in at the start.
        bars(*all.copyOfRange(0, 30))
        val types = arrayOf("MACD", "CCI", "DMI", "VR")
        val live = group(*types)
        for (i in 30 until 40) {
            model.dataList.add(all[i])
            model.drawCount = i + 1
            model.pressedIndex = i
            // Each of the last 10 bars first arrives as a new bar, then as a tick; updateLast(1)
            // follows each change.
            live.indicators.forEach { it.updateLast(1) }
            // all[i] is the same object that was added to dataList, so this changes the last bar
            // in place.
            all[i].close += 0.5
            live.indicators.forEach { it.updateLast(1) }
        }
        // Built from scratch on all 40 final bars, so equal legends mean the live path gave the
        // full values.
        val whole = group(*types)
        live.indicators.forEachIndexed { n, indicator -> assertEquals(legend(whole.indicators[n]), legend(indicator)) }

        model.dataList.clear()
        // Thirty equal closes: the mean deviation CCI divides by is 0, yet the legend must show
        // 0.000, not NaN.
        bars(*Array(30) { bar(it, 10.0) })
        assertTrue(legend(group("CCI").indicators[0]).contains(" CCI:0.000 "))
    }

    @Test
    fun valuesMapToYInsideThePaddings_scaledAndLogarithmic() {
        model.selectedIndex = 50
        model.dataIndex = 50
        model.gridRows = 18
        bars(*Array(10) { bar(it, it + 1.0) })
        val g = group("CANDLE")
        // The candle keeps 3 legend rows: the values 0..11 map onto 50 + 54 .. 600 - 50.
        g.setBounds(RectF(0f, 0f, 1000f, 600f))
        // The range runs from the lowest low, 0 (close 1 − 1), to the highest high, 11 (close 10 +
        // 1).
        assertArrayEquals(doubleArrayOf(0.0, 11.0), g.range, 0.0)
        assertEquals(104f, g.getY(11.0), 0.001f)
        // 5.5 is halfway in 0..11, so its y is halfway: (104 + 550) / 2 = 327.
        assertEquals(327f, g.toY(5.5), 0.001f)
        assertEquals(550f, g.yOf(0.0), 0.001f)
        model.scale = 2.0
        // The range follows the new scale only after calculate() runs again.
        g.calculate()
        assertEquals(22.0, g.range[1], 0.0)
        // The range top is now 22, yet an unscaled 11 still maps to 104 and 5.5 to 327, so
        // getValueY and priceToY apply the scale first.
        assertEquals(104f, g.getValueY(11.0), 0.001f)
        assertEquals(327f, g.priceToY(5.5), 0.001f)
        // Log scale needs positive values: lows 1 .. highs 100 put 10 in the middle.
        model.scale = 1.0
        model.isLogarithmic = true
        g.calculate()
        // The lowest low is still 0 here, and 5.5 stays at the middle, as on the linear scale.
        assertEquals(327f, g.getY(5.5), 0.001f)
        model.dataList.clear()
        // In bar()'s field order the third value is the high and the fourth the low, so this bar
        // spans 1..100; log10 of 10 is halfway between 0 and 2.
        bars(Data(doubleArrayOf(0.0, 2.0, 100.0, 1.0, 50.0, 1.0)))
        g.calculate()
        assertEquals(327f, g.getY(10.0), 0.001f)
    }

    @Test
    fun editorChangesGroups_missingIndexIgnored() {
        // Built from code with no attribute set.
        val kline = KLine(RuntimeEnvironment.getApplication(), null)
        val main = group("CANDLE", "MA")
        kline.indicators.edit().add(main).add(group("VOL")).commit()
        // removeAt(2) names an index past the two groups and is ignored; update(0) replaces the
        // second indicator of group 0 with BOLL.
        kline.indicators.edit().removeAt(2).update(0) { it.indicators[1] = Indicator.create(it, "BOLL") }.submit()
        assertEquals(2, kline.indicators.groups.size)
        assertEquals("BOLL", main.indicators[1].type)
        // remove(1) takes the group at index 1, VOL, leaving only main.
        kline.indicators.edit().remove(1).commit()
        assertEquals(listOf(main), kline.indicators.groups)
        kline.indicators.edit().clear().commit()
        assertTrue(kline.indicators.groups.isEmpty())
    }

    @Test
    fun paramsStartAtDefaults_savedVersionUpgradesIndicators() {
        assertEquals(listOf(7, 30), MAParam().periods)
        KDJParam().run { assertEquals(listOf(9, 3, 3), listOf(kPeriod, dPeriod, jPeriod)) ; assertTrue(lineVisible.all { it }) }
        val codes = IndicatorParamHelper.listIndicatorModel().map { it.code }
        // Eighteen editable models; CANDLE is not among them, so it gives null.
        assertEquals(18, codes.size)
        assertEquals(listOf("MA", "EMA", "BOLL", "SAR"), codes.take(4))
        assertNull(IndicatorParamHelper.getIndicatorModel("CANDLE"))

        bars(*Array(60) { bar(it, it + 1.0) })
        val ma = group("MA").indicators[0]
        // Nothing saved yet: no upgrade, and the legend shows no MA60.
        assertFalse(ma.upgradeParamIfNeeded())
        assertFalse(legend(ma).contains("MA60"))

        val saved = IndicatorParamHelper.getIndicatorModel("MA")!!
        // param[2] is the 60 period, off by default as the check after saving shows.
        saved.param[2].setChecked(true)
        IndicatorParamHelper.saveIndicatorModel(saved)
        // Saving sets the stored version of MA to 1; the indicator then upgrades once.
        assertEquals(1, IndicatorParamHelper.getVersion("MA"))
        assertEquals(listOf(7, 30, 60), MAParam().periods)
        // The default stays as shipped.
        assertFalse(IndicatorParamHelper.getDefaultIndicatorModel("MA")!!.param[2].isChecked)
        // The indicator takes the saved periods once: MA60 of closes 1..60.
        assertTrue(ma.upgradeParamIfNeeded())
        // MA60 of closes 1..60 is 61 / 2 = 30.5.
        assertTrue(legend(ma), legend(ma).contains(" MA60:30.50  "))
        // A second call finds the indicator already upgraded and returns false.
        assertFalse(ma.upgradeParamIfNeeded())
    }
}
