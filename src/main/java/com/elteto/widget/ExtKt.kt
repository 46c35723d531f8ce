/*
 * Extension helpers for Android views: the MagicIndicator binders each build a CommonNavigator
 * whose adapter creates a title view per page plus an optional indicator, then link it to a
 * ViewPager through ViewPagerHelper or to a ViewPager2 through a forwarding page-change callback.
 * The EditText helpers add text watchers, expose text as an Rx Observable, step a decimal value by
 * its last decimal place and move the cursor. trimmedText is the shared base for textLength,
 * textAsDouble and the numeric stepping. For every binder the pager's adapter must already be set,
 * because each navigator's getCount dereferences it with !!.
 */
package com.elteto.widget

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.elteto.R
import com.elteto.base.getColor
import com.elteto.util.dp2px
import com.elteto.util.formatDecimal
import com.elteto.util.fractionalDigitCount
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import kotlin.math.pow
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab strip of colour-changing titles over a 19dp line indicator, with ViewPagerHelper.bind
 * forwarding the pager's scroll and selection events to this indicator.
 */
fun MagicIndicator.bindWithColorTitles(viewPager: ViewPager, adjustMode: Boolean = false) {
    val commonNavigator = CommonNavigator(viewPager.context)
    commonNavigator.isSkimOver = false
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.isReselectWhenLayout = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // Throws NullPointerException if the pager has no adapter when the navigator asks for
            // its count.
            return viewPager.adapter!!.count
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTitleView = ColorTransitionPagerTitleView(context)
            // A page with no title gets an empty label instead of a null text.
            colorTitleView.text = viewPager.adapter?.getPageTitle(index) ?: ""
            colorTitleView.textSize = 14f
            colorTitleView.normalColor = ContextCompat.getColor(viewPager.context, R.color.color79)
            colorTitleView.selectedColor = ContextCompat.getColor(viewPager.context, R.color.color33)
            colorTitleView.setPadding(12F.dp2px(), 0, 12F.dp2px(), 0)

            colorTitleView.setOnClickListener {
                // Passing false jumps straight to the tapped page without the smooth-scroll
                // animation.
                viewPager.setCurrentItem(index, false)
            }
            return colorTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed width set below, not at the title's width.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.setLineWidth(19F.dp2px().toFloat())
            indicator.setLineHeight(3F.dp2px().toFloat())
            indicator.setColors(ContextCompat.getColor(viewPager.context, R.color.colorAccent))
            return indicator
        }
    }
    navigator = commonNavigator
    ViewPagerHelper.bind(this, viewPager)
}

/**
 * Same wiring as bindWithColorTitles but with 20sp ScaleTransitionPagerTitleView titles, 8dp side
 * padding and no indicator.
 */
fun MagicIndicator.bindWithScaleTitles(viewPager: ViewPager, adjustMode: Boolean = false) {
    val commonNavigator = CommonNavigator(viewPager.context)
    commonNavigator.isSkimOver = false
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.isReselectWhenLayout = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return viewPager.adapter!!.count
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val scaleTitleView = ScaleTransitionPagerTitleView(context)
            scaleTitleView.text = viewPager.adapter?.getPageTitle(index) ?: ""
            scaleTitleView.textSize = 20F
            val padding = 8F.dp2px()
            scaleTitleView.setPadding(padding, 0, padding, 0)
            scaleTitleView.normalColor = ContextCompat.getColor(viewPager.context, R.color.color79)
            scaleTitleView.selectedColor = ContextCompat.getColor(viewPager.context, R.color.color33)
            scaleTitleView.setOnClickListener {
                viewPager.setCurrentItem(index, false)
            }
            return scaleTitleView
        }

        // Returning null leaves the strip with titles only.
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }
    }
    navigator = commonNavigator
    ViewPagerHelper.bind(this, viewPager)
}

/**
 * Variant that pads the MagicIndicator itself by 11dp and disables clipToPadding so the scrolling
 * titles and filled indicator stay visible inside that padding.
 */
fun MagicIndicator.bindWithWrapIndicator(viewPager: ViewPager, adjustMode: Boolean = false) {
    val padding = 11F.dp2px()
    setPadding(padding, 0, padding, 0)
    clipToPadding = false

    val mCommonNavigator = CommonNavigator(viewPager.context)
    mCommonNavigator.isSkimOver = false
    mCommonNavigator.isAdjustMode = adjustMode
    mCommonNavigator.isReselectWhenLayout = true
    // Scroll pivot as a fraction of the navigator width; 0.35 keeps the pivot left of centre
    // rather than at 0.5.
    mCommonNavigator.scrollPivotX = 0.35F
    mCommonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return viewPager.adapter!!.count
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorTransitionPagerTitleView(context)
            simplePagerTitleView.text = viewPager.adapter?.getPageTitle(index) ?: ""
            simplePagerTitleView.textSize = 14F
            val horizontalPadding = 13F.dp2px()
            simplePagerTitleView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            simplePagerTitleView.normalColor = ContextCompat.getColor(viewPager.context, R.color.color79)
            simplePagerTitleView.selectedColor = ContextCompat.getColor(viewPager.context, R.color.color33)
            simplePagerTitleView.setOnClickListener {
                viewPager.setCurrentItem(index, false)
            }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val wrapPagerIndicator = WrapPagerIndicator(context)
            wrapPagerIndicator.fillColor = getColor(context, R.color.colorF5)
            // Uses the same 13dp horizontal padding as each title view.
            wrapPagerIndicator.horizontalPadding = 13F.dp2px()
            wrapPagerIndicator.verticalPadding = 4F.dp2px()
            return wrapPagerIndicator
        }
    }
    navigator = mCommonNavigator
    ViewPagerHelper.bind(this, viewPager)
}

/**
 * ViewPager2 version: titles come from tabs by index while the count comes from the adapter's
 * itemCount, so tabs needs at least itemCount entries or tabs[index] throws
 * IndexOutOfBoundsException. ViewPagerHelper accepts only ViewPager, so pager events are forwarded
 * by hand below.
 */
fun MagicIndicator.bindViewPager2WithTabs(viewPager: ViewPager2, tabs: List<String>, adjustMode: Boolean = false) {
    val commonNavigator = CommonNavigator(viewPager.context)
    commonNavigator.isSkimOver = false
    commonNavigator.isAdjustMode = adjustMode
    commonNavigator.isReselectWhenLayout = true
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return viewPager.adapter!!.itemCount
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTitleView = ColorTransitionPagerTitleView(context)
            colorTitleView.text = tabs[index]
            colorTitleView.normalColor = ContextCompat.getColor(viewPager.context, R.color.color79)
            colorTitleView.selectedColor = ContextCompat.getColor(viewPager.context, R.color.color33)
            colorTitleView.setPadding(15F.dp2px(), 0, 15F.dp2px(), 0)
            colorTitleView.setOnClickListener {
                viewPager.setCurrentItem(index, false)
            }
            return colorTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_WRAP_CONTENT sizes the line to the title's content.
            indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
            indicator.setLineHeight(2F.dp2px().toFloat())
            indicator.setColors(ContextCompat.getColor(viewPager.context, R.color.colorAccent))
            return indicator
        }
    }
    navigator = commonNavigator
    // Forward the pager's scroll events to the indicator
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Qualified this targets the MagicIndicator, since a bare call would resolve to the
            // callback's own method.
            this@bindViewPager2WithTabs.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindViewPager2WithTabs.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindViewPager2WithTabs.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Call after the pager's data changes: titles are rebuilt from the adapter, then the current item
 * is reselected and an idle state is reported so the indicator settles on that page without
 * waiting for a scroll.
 */
fun MagicIndicator.syncWithPager(viewPager: ViewPager) {
    navigator.notifyDataSetChanged()
    onPageSelected(viewPager.currentItem)
    onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE)
}

fun View.setClickAction(action: () -> Unit) {
    setOnClickListener {
        action()
    }
}

/**
 * Sets the icon resources to display to the start of this text view.
 *
 * @param drawableRes The icon to show
 */
fun TextView.setDrawableStart(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

/**
 * Sets the icon resources to display to the end of this text view.
 *
 * @param drawableRes The icon to show
 */
fun TextView.setDrawableEnd(drawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)
}

/**
 * Only afterTextChanged is forwarded; the other two TextWatcher callbacks are left empty.
 */
fun EditText.addAfterTextChangedListener(block: (Editable) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            block(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    })
}

/**
 * Emits the current text as soon as subscribed, then each edited Editable. Each subscription
 * registers its own watcher on the field.
 */
fun EditText.toObservable(): Observable<CharSequence> =
        Observable.create(ObservableOnSubscribe<CharSequence> { subscribe ->
            subscribe.onNext(text)
            addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable) {
                    subscribe.onNext(s)
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }
            })
        })

/**
 * Adds one unit in the last decimal place of the current text. For example, if
 * fractionalDigitCount gives 2 for "1.25", the step is 10^-2 = 0.01 and the result is about 1.26
 * before formatting with at most digits decimal places. Non-numeric text counts as 0.0, and
 * nothing changes when the count is null.
 */
fun EditText.increaseNumber(digits: Int = 8) {
    val digitCount = this.trimmedText.fractionalDigitCount() ?: return
    // Focus is taken first so the cursor move at the end applies to this field.
    this.requestFocus()
    this.setText(
            ((this.trimmedText.toDoubleOrNull() ?: 0.0) + 10.0.pow(-digitCount))
                    .formatDecimal(maxScale = digits)
    )
    moveCursorToEnd()
}

/**
 * Mirror of increaseNumber with the step subtracted; no lower bound is applied, so a value can go
 * below zero. For example, "0" with a step of 1 becomes -1.
 */
fun EditText.decreaseNumber(digits: Int = 8) {
    val digitCount = this.trimmedText.fractionalDigitCount() ?: return
    this.requestFocus()
    this.setText(
            ((this.trimmedText.toDoubleOrNull() ?: 0.0) - 10.0.pow(-digitCount))
                    .formatDecimal(maxScale = digits)
    )
    moveCursorToEnd()
}

fun EditText.moveCursorToEnd() {
    // Uses the full, untrimmed length, so the cursor lands after any trailing spaces.
    this.setSelection(this.length())
}

/**
 * Focus is requested before the show request so the input method attaches to this field. A missing
 * InputMethodManager is skipped silently.
 */
fun EditText.showKeyboard() {
    requestFocus()
    context.getSystemService<InputMethodManager>()?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Gives Java callers a plain static function under a name distinct from the View extension.
 */
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()

fun View.hideKeyboard() {
    // HIDE_NOT_ALWAYS hides the soft keyboard unless it was shown explicitly.
    context.getSystemService<InputMethodManager>()?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * Text with surrounding whitespace removed; the numeric helpers and textLength read this, not the
 * raw text.
 */
val TextView.trimmedText: String
    get() = this.text.toString().trim()

/**
 * The property getter already compiles to getTrimmedText(TextView) on the JVM, so this function
 * needs another JVM name to avoid a clash; the same applies to the next two.
 */
@JvmName("trimmedTextOf")
fun TextView.getTrimmedText() = trimmedText

@JvmName("textLengthOf")
fun TextView.getTextLength() = textLength

@JvmName("textAsDoubleOf")
fun TextView.getTextAsDouble() = textAsDouble

inline val TextView.textLength: Int
    get() = this.trimmedText.length

/**
 * Empty or non-numeric text yields 0.0, not an exception.
 */
inline val TextView.textAsDouble: Double
    get() = this.trimmedText.toDoubleOrNull() ?: 0.0

/**
 * 显示 Html 文本
 */
fun TextView.setHtmlText(html : String) {
    // API 24 and later need the overload with a mode flag; older releases only have the
    // single-argument form.
    this.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(html)
    }
}

/**
 * Unchecked cast to the requested params type; a mismatch throws ClassCastException.
 */
private inline fun <reified T : ViewGroup.LayoutParams> View.layoutParamsOf() = layoutParams as T

/**
 * Same pattern for the behavior on CoordinatorLayout params; a null or different behavior fails
 * the cast.
 */
private inline fun <reified T : CoordinatorLayout.Behavior<*>> CoordinatorLayout.LayoutParams.behaviorOf() =
        behavior as T
