/*
 * Turns a MagicIndicator into a scrollable month tab strip for a ViewPager. The tab count and
 * titles come from the pager's adapter, so that adapter must be set first. The tabs list is read
 * by the same index to decide whether a tab gets an event dot, so it must line up with the
 * adapter's pages. Each title is a colour-transition text view wrapped in a badge view, and the
 * selection marker is a rounded filled block drawn behind it. ViewPagerHelper.bind forwards page
 * scroll and selection to the indicator.
 */
package com.elteto.app.hot

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.elteto.R
import com.elteto.base.getColor
import com.elteto.base.getColorStateList
import com.elteto.util.dp2px
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * With isFixed true the navigator uses adjust mode, so tabs share the width instead of scrolling;
 * the default is false.
 */
fun MagicIndicator.bindMagicIndicator(viewPager: ViewPager, tabs: List<CalendarNav>, isFixed: Boolean = false) {
    setPadding(11f.dp2px(), 0, 11f.dp2px(), 0)
    // The 11dp side padding with clipping off lets tabs scroll under the padding rather than being
    // cut at its edge.
    clipToPadding = false
    val commonNavigator = CommonNavigator(viewPager.context).apply {
        isSkimOver = false
        isAdjustMode = isFixed
        isReselectWhenLayout = true
        // Places the selected tab at about 35% of the strip's width when scrolling to it.
        scrollPivotX = 0.35f
        adapter = object : CommonNavigatorAdapter() {
            // Throws if the pager has no adapter yet.
            override fun getCount(): Int = viewPager.adapter!!.count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                ColorTransitionPagerTitleView(context).apply {
                    // An empty title is used when the adapter returns null.
                    text = viewPager.adapter?.getPageTitle(index) ?: ""
                    textSize = 15f
                    setPadding(10f.dp2px(), 0, 10f.dp2px(), 0)
                    normalColor = ContextCompat.getColor(viewPager.context, R.color.color79)
                    selectedColor = ContextCompat.getColor(viewPager.context, R.color.color33)

                    setOnClickListener {
                        // Jumps without the smooth scroll animation.
                        viewPager.setCurrentItem(index, false)
                    }
                    // The badge wrapper is what gets returned, with this text view inside it.
                    badgePagerTitleView.innerPagerTitleView = this
                }

                // 有事件的月份在标题下方显示圆点
                if (tabs[index].isevent) {
                    // Builds a 4dp dot from the oval drawable, tinted with the falling colour.
                    badgePagerTitleView.badgeView = View(context)
                    badgePagerTitleView.badgeView.setBackgroundResource(R.drawable.shape_oval_solid)
                    badgePagerTitleView.badgeView.backgroundTintList = getColorStateList(context, R.color.colorFalling)
                    badgePagerTitleView.badgeView.layoutParams.width = 4f.dp2px(badgePagerTitleView.resources)
                    badgePagerTitleView.badgeView.layoutParams.height = 4f.dp2px(badgePagerTitleView.resources)
                    badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CENTER_X, 0))
                    // Centres the dot horizontally and puts it 8dp below the bottom of the title
                    // text.
                    badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_BOTTOM, 8f.dp2px(badgePagerTitleView.resources)))
                    // Keeps the dot shown after the tab is selected.
                    badgePagerTitleView.setAutoCancelBadge(false)
                }

                return badgePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator =
                WrapPagerIndicator(context).apply {
                    fillColor = getColor(context, R.color.colorAccentBG)
                    roundRadius = 8f.dp2px().toFloat()
                    horizontalPadding = 8f.dp2px()
                    verticalPadding = 4f.dp2px()
                }
        }
    }
    setNavigator(commonNavigator)
    ViewPagerHelper.bind(this, viewPager)
}
