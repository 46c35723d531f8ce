/*
 * Checks that layouts from several feature areas inflate through their generated bindings and show
 * their item. Each case inflates one binding with an inflater themed by AppTheme. Where a case has
 * an item, it is set on the binding variable BR.t and the pending bindings are executed. Each
 * case's lambda then reads the result back as a short string. All results go into one map that is
 * compared in a single assertEquals, so one failure reports every differing layout at once.
 */
package com.elteto.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.elteto.BR
import com.elteto.R
import com.elteto.app.quote.ValueLimitItem
import com.elteto.app.setting.Feedback
import com.elteto.app.square.Tag
import com.elteto.widget.CheckableString
import com.elteto.widget.IBottomMenuItem
import com.elteto.widget.ListItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /** A layout's binding, the item set on its list-row variable (null: it has none) and what it shows. */
    private class Case(val binding: ViewDataBinding, val item: Any?, val shown: () -> String)

    /**
     * Reads the one TextView among the row's direct children; single throws if there are none or
     * several.
     */
    private fun textIn(row: ViewGroup) = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString()

    @Test
    fun aLayoutOfEachAreaInflatesThroughItsBindingAndShowsItsItem() {
        // The theme wrapper makes the app's theme attributes resolve when the layouts and their
        // widgets are inflated.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val cases = mapOf(
                "account" to AccountFuncItemBinding.inflate(inflater).let { b ->
                    Case(b, ListItemModel(key = "安全中心")) { textIn(b.rootLayout) } },
                "setting" to SettingFeedbackItemBinding.inflate(inflater).let { b ->
                    Case(b, Feedback(1, "a@b.c", "太慢", null, 0, "12/01")) { "${b.message.text} ${b.email.text} ${b.addTime.text}" } },
                "main" to MainActivityBinding.inflate(inflater).let { b ->
                    Case(b, null) { "${b.bottomNavigation.javaClass.simpleName} ${b.holder.javaClass.simpleName}" } },
                "hot" to HotSearchHistoryItemBinding.inflate(inflater).let { b ->
                    Case(b, "比特币") { b.historyText.text.toString() } },
                "index" to IndexFragmentFuncItemBinding.inflate(inflater).let { b ->
                    Case(b, ListItemModel(key = "行情")) { textIn(b.rootLayout) } },
                "quote" to QuoteListLimitItemBinding.inflate(inflater).let { b ->
                    Case(b, ValueLimitItem(100, true)) { "${b.checkBox.text} ${b.checkBox.isChecked}" } },
                "square" to SquareMasterTweetsTagItemBinding.inflate(inflater).let { b ->
                    Case(b, Tag(1, "BTC", selected = true)) { "${(b.root as TextView).text} ${b.root.isSelected}" } },
                "trade" to TradeEntrustFilterPopItemBinding.inflate(inflater).let { b ->
                    Case(b, CheckableString("限价", true)) { "${b.touchTarget.text} ${b.touchTarget.isSelected}" } },
                "widget" to WidgetBottomMenuItemBinding.inflate(inflater).let { b ->
                    Case(b, IBottomMenuItem("取消")) { b.textView.text.toString() } },
                "layout" to LayoutToolbarRecyclerBinding.inflate(inflater).let { b ->
                    Case(b, null) { "${b.layoutToolbar.toolbar.javaClass.simpleName} ${b.includeContent.recycler.parent === b.includeContent.refresh}" } }
        )
        val shown = cases.mapValues { (_, case) ->
            if (case.item != null) assertTrue(case.binding.setVariable(BR.t, case.item))
            // Without this the binding would apply on a later frame, and the views would still
            // show their initial text when read.
            case.binding.executePendingBindings()
            case.shown()
        }
        assertEquals(mapOf(
                "account" to "安全中心", "setting" to "太慢 邮箱地址:a@b.c 12/01", "main" to "BottomNavigationView FrameLayout",
                "hot" to "比特币", "index" to "行情", "quote" to "市值前 100 true", "square" to "BTC true", "trade" to "限价 true",
                "widget" to "取消", "layout" to "Toolbar true"), shown)
    }
}
