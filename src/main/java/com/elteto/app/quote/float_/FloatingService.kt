/*
 * Shows the chosen quotes in a floating overlay window added through WindowManager, kept current
 * by RxBus settings events and by live WebSocket updates. onStartCommand attaches the RecyclerView
 * overlay, and then loadQuotes fetches the list, refreshes the adapter, recomputes the width and
 * resubscribes to the WebSocket streams that edit the shared quotes list in place. layoutParams is
 * shared mutable state: applyLayout, updateWidth, updateHeight and the drag listener all change it
 * and push it with updateViewLayout, which needs the view already added. Drags move the window and
 * save its position, and taps are forwarded to the row under the finger.
 */
package com.elteto.app.quote.float_

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_PHONE

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elteto.app.main.DataHolder2
import com.elteto.app.quote.Quote
import com.elteto.base.App
import com.elteto.base.BaseService
import com.elteto.base.setCornerRadius
import com.elteto.di.instanceHolder2
import com.elteto.net.WebSocketHelper
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.formatDecimal
import com.elteto.util.formatWithMaxDigits
import com.elteto.util.getStatusBarHeight
import com.elteto.util.show
import com.elteto.util.sp2px
import com.elteto.widget.BannerLayoutManager
import com.uber.autodispose.autoDispose

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

import kline.dpToPx

import kotlin.LazyThreadSafetyMode
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

import org.jetbrains.anko.withAlpha

class FloatingService : BaseService() {

    /**
     * The system service is asserted non-null, so a missing WindowManager throws on first use.
     */
    private val windowManager by lazy { ContextCompat.getSystemService(applicationContext, WindowManager::class.java)!! }
    /**
     * Built once. x and y start from the same preference keys the drag listener writes, defaulting
     * to 300. The overlay type is TYPE_APPLICATION_OVERLAY on API 26 and up, and TYPE_PHONE below
     * that. FLAG_NOT_FOCUSABLE with FLAG_NOT_TOUCH_MODAL keeps key focus away and lets touches
     * outside the window reach whatever is behind it.
     */
    private val layoutParams by lazy {
        WindowManager.LayoutParams().apply {
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                TYPE_APPLICATION_OVERLAY else TYPE_PHONE
            flags =
                FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCH_MODAL
            format = PixelFormat.RGBA_8888
            width = WRAP_CONTENT
            height = WRAP_CONTENT
            gravity = Gravity.TOP or Gravity.START
            x = instanceHolder2.get<SharedPreferences>().getInt("quote_floating_x", 300)
            y = instanceHolder2.get<SharedPreferences>().getInt("quote_floating_y", 300)
        }
    }

    private val recycler by lazy {
        RecyclerView(applicationContext).apply {
            setCornerRadius(5f)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            setBackgroundColor(FloatingExt.alphaColor)
            // The qualifier is needed because inside apply a bare layoutManager would refer to the
            // RecyclerView's own property.
            layoutManager = this@FloatingService.layoutManager
            setOnTouchListener(OnTouchListener())
            // Items never get touches themselves; clicks are dispatched by OnTouchListener
            addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
                // Returning true for every event keeps all gestures at the RecyclerView level, so
                // the list's OnTouchListener decides between drag and tap.
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    return true
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                }

                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                }

            })
        }
    }

    private val layoutManager by lazy { LinearLayoutManager(applicationContext) }

    /**
     * Used only for the show type that selects it in applyLayout; updateWidth resets its offset
     * whenever the width changes.
     */
    private val layoutManager2 by lazy {
        BannerLayoutManager(
            0,
            0,
            autoPlayDelay = 3000L
        )
    }

    private val quotes = arrayListOf<Quote>()
    /**
     * The first access also installs the adapter on recycler and turns off item animations.
     * attachView reads it before addView for exactly this side effect.
     */
    private val adapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        QuoteFloatingAdapter(this, quotes).apply {
            recycler.adapter = this
            recycler.itemAnimator = null
        }
    }

    /**
     * The distance in pixels a pointer must travel before a gesture counts as a drag instead of a
     * tap.
     */
    private val touchSlop = ViewConfiguration.get(App.app).scaledTouchSlop

    override fun onCreate() {
        super.onCreate()
        // Every settings subscription observes on the main thread and is disposed through
        // scopeProvider.
        RxBus.toObservable(FloatingQuoteChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                loadQuotes()
            }
            .autoDispose(scopeProvider)
            .subscribeWithErrorObservable()
        RxBus.toObservable(FloatingShowTypeChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                applyLayout()
            }
            .autoDispose(scopeProvider)
            .subscribeWithErrorObservable()
        RxBus.toObservable(FloatingRateChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A rate change alters the formatted price strings, so the rows and the measured
                // width both change.
                adapter.notifyDataSetChanged()
                updateWidth()
            }
            .autoDispose(scopeProvider)
            .subscribeWithErrorObservable()
        RxBus.toObservable(FloatingTextSizeChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Drops both the attached and the pooled item views, so every row is created and
                // bound again for the new text size.
                recycler.removeAllViews()
                recycler.recycledViewPool.clear()
                adapter.notifyDataSetChanged()
                updateWidth()
                updateHeight()
            }
            .autoDispose(scopeProvider)
            .subscribeWithErrorObservable()
        RxBus.toObservable(FloatingAlphaEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A null value falls back to FloatingExt.alphaColor. Otherwise the colour is black
                // (0) with the given alpha.
                if (it.value == null) {
                    recycler.setBackgroundColor(FloatingExt.alphaColor)
                } else {
                    recycler.setBackgroundColor(0.withAlpha(it.value))
                }
            }
            .autoDispose(scopeProvider)
            .subscribeWithErrorObservable()
    }

    /**
     * Acts only for the show type backed by layoutManager2; in list mode the width stays
     * WRAP_CONTENT. Each quote's price is measured at the larger text size and its source line at
     * the smaller one; the widest result plus 8dp becomes the window width. For example, with the
     * default size the price is measured at 14sp and the source at 9sp; if these give 120px and
     * 150px, that quote counts as 150.
     */
    private fun updateWidth() {
        if (FloatingExt.showType == "滚动显示") {
            // Two rate settings scale the price by usdRate or cnyRate. Any other value formats
            // coins with formatWithMaxDigits and everything else with formatDecimal.
            val width = quotes
                .map { quote ->
                    val price = when (FloatingExt.rate) {
                        "美元(USD)" -> quote.price.formatWithMaxDigits(ratio = quote.usdRate)
                        "人民币(RMB)" -> quote.price.formatWithMaxDigits(ratio = quote.cnyRate)
                        else -> {
                            if (quote.isCoin) quote.price.formatWithMaxDigits()
                            else quote.price.formatDecimal()
                        }
                    }
                    val from = if (quote.isCoin) "[${quote.name}]全网指数"
                    else "[${quote.coinExt}]${quote.exchange}"
                    price to from
                }
                .map { (price, from) ->
                    when (FloatingExt.textSize) {
                        "小" -> 12f.sp2px()
                        "大" -> 16f.sp2px()
                        else -> 14f.sp2px()
                    }.also { paint.textSize = it.toFloat() }
                    val width1 = paint.measureText(price)
                    when (FloatingExt.textSize) {
                        "小" -> 8f.sp2px()
                        "大" -> 10f.sp2px()
                        else -> 9f.sp2px()
                    }.also { paint.textSize = it.toFloat() }
                    val width2 = paint.measureText(from)
                    max(width1, width2)
                }
                .maxOrNull() ?: 0f
            layoutParams.width = width.toInt() + dpToPx(8f)
            layoutManager2.offset = 0
            // This relies on attachView having already added recycler to the window.
            windowManager.updateViewLayout(recycler, layoutParams)
        }
    }

    /**
     * Fixed heights of 32, 40 or 36 dp, matched to the same text size choices used for measuring.
     */
    private fun updateHeight() {
        if (FloatingExt.showType == "滚动显示") {
            layoutParams.height = when (FloatingExt.textSize) {
                "小" -> dpToPx(32f)
                "大" -> dpToPx(40f)
                else -> dpToPx(36f)
            }
            windowManager.updateViewLayout(recycler, layoutParams)
        }
    }

    /**
     * A single measuring paint shared by every measurement; updateWidth overwrites its textSize
     * before each measureText.
     */
    private val paint by lazy { Paint().apply { textSize = 12f.sp2px().toFloat() } }

    /**
     * Swaps the layout manager before sizing. List mode goes back to WRAP_CONTENT in both
     * dimensions. Banner mode is already pushed by updateWidth and updateHeight, so the final call
     * repeats it.
     */
    private fun applyLayout() {
        recycler.layoutManager = when (FloatingExt.showType) {
            "滚动显示" -> layoutManager2
            else -> layoutManager
        }
        if (FloatingExt.showType == "滚动显示") {
            updateWidth()
            updateHeight()
        } else {
            layoutParams.width = WRAP_CONTENT
            layoutParams.height = WRAP_CONTENT
        }
        windowManager.updateViewLayout(recycler, layoutParams)
    }

    /**
     * attachView and loadQuotes run on every start command, and attachView checks the parent so
     * the view is never added twice. START_STICKY lets the system recreate the service with a null
     * intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        attachView()
        loadQuotes()
        return START_STICKY
    }

    /**
     * Removes the view only while it is attached, since removeView on a view that is not attached
     * throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (recycler.parent != null) {
            windowManager.removeView(recycler)
        }
    }

    /**
     * The overlay is removed when the task is swiped away, but the service keeps running. The
     * parent check stops onDestroy from removing it a second time.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        if (recycler.parent != null) {
            windowManager.removeView(recycler)
        }
    }

    /**
     * Holds the current pair of WebSocket streams; subscribeWebSocket replaces it on each load.
     */
    private var disposable: Disposable? = null

    /**
     * With no selected ids the service stops itself instead of fetching.
     */
    private fun loadQuotes() {
        if (FloatingExt.quoteIds.isEmpty()) {
            stopSelf()
            return
        }
        dataLayer.quoteService
            .listFloatingOrOptional(3)
            .doOnSuccess {
                // The list is refilled in place because the adapter holds this same list instance.
                quotes.clear()
                quotes.addAll(it)
                adapter.notifyDataSetChanged()
                updateWidth()
                // The subscription is renewed after every load so the streams track the new ids.
                subscribeWebSocket()
            }
            .autoDispose(scopeProvider)
            .subscribeWithErrorSingle()
    }

    private fun attachView() {
        if (FloatingExt.hasOverlayPermission(this)) {
            if (recycler.parent == null) {
                // Read only to force the lazy setup that attaches the adapter before the window
                // appears.
                adapter
                windowManager.addView(recycler, layoutParams)
            }
            applyLayout()
        } else {
            "该功能需要悬浮窗权限".show()
            stopSelf()
        }
    }

    private fun subscribeWebSocket() {
        // The old streams are disposed first, so an empty list leaves no live subscription.
        disposable?.dispose()
        if (quotes.isEmpty()) return
        // Non-coin quotes subscribe by pairId and coins by coinId. An empty id list turns its
        // chain into null and skips it. Both streams share one CompositeDisposable.
        disposable = CompositeDisposable().also { disposable ->
            quotes
                .filter { !it.isCoin }
                .map { it.pairId }
                .takeIf { it.isNotEmpty() }
                ?.let { WebSocketHelper.takePairs(it) }
                ?.flatMap { Observable.fromIterable(it) }
                ?.doOnNext {
                    // singleOrNull ignores an update that matches no quote or matches more than
                    // one.
                    quotes
                        .singleOrNull { quote -> !quote.isCoin && quote.pairId == it.pairId }
                        ?.also { quote ->
                            quote.changeFlag = it.price - quote.price
                            quote.cnyRate = it.cnyRate
                            quote.usdRate = it.usdRate
                            quote.price = it.price
                            // The CNY price uses the new price times the rate just stored. The USD
                            // price divides by the global DataHolder2.usdRate.
                            quote.priceCny = it.price * quote.cnyRate
                            quote.priceUsd = quote.priceCny / DataHolder2.usdRate
                            quote.changeRate = it.changeRate
                            quote.volume = it.volume
                            quote.amount = it.amount / quote.cnyRate
                        }?.let { adapter.notifyItemChanged(quotes.indexOf(it)) }
                }
                ?.autoDispose(scopeProvider)
                ?.subscribeWithErrorObservable()
                ?.addTo(disposable)

            quotes
                .filter { it.isCoin }
                .map { it.coinId }
                .takeIf { it.isNotEmpty() }
                ?.let { WebSocketHelper.takeCoins(it) }
                ?.flatMap { Observable.fromIterable(it) }
                ?.doOnNext {
                    // Coin updates carry CNY prices, so price is set from priceCny. changeFlag is
                    // computed before the overwrite: old 10 and new 10.5 give 0.5.
                    quotes
                        .singleOrNull { quote -> quote.isCoin && quote.coinId == it.coinId }
                        ?.also { quote ->
                            quote.changeFlag = it.priceCny - quote.priceCny
                            quote.priceCny = it.priceCny
                            quote.price = it.priceCny
                            quote.priceUsd = it.priceCny / DataHolder2.usdRate
                            quote.changeDiff = it.changeDiff
                            quote.changeRate = it.changeRate
                            quote.volume = it.volume
                            quote.amount = it.amount
                            quote.turnover = it.turnover
                            quote.value = it.value
                        }?.let { adapter.notifyItemChanged(quotes.indexOf(it)) }
                }
                ?.autoDispose(scopeProvider)
                ?.subscribeWithErrorObservable()
                ?.addTo(disposable)
        }
    }

    /**
     * Tells a drag from a tap using touchSlop. The state resets on every ACTION_DOWN.
     */
    inner class OnTouchListener : android.view.View.OnTouchListener {
        private var startX = 0
        private var startY = 0
        private var moved = false
        override fun onTouch(v: android.view.View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.rawX.roundToInt()
                    startY = event.rawY.roundToInt()
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val currentX = event.rawX.roundToInt()
                    val currentY = event.rawY.roundToInt()
                    // Once the slop is exceeded, moved stays true until the next ACTION_DOWN, so
                    // that gesture can no longer become a tap.
                    if (abs(currentX - startX) > touchSlop || abs(currentY - startY) > touchSlop) {
                        moved = true
                    }
                    // With FloatingExt.stable set the window does not move, but a drag still
                    // suppresses the click.
                    if (moved && !FloatingExt.stable) {
                        // Centres the window on the finger. For example, rawY 500, view height 100
                        // and a 60px status bar give y = 500 - 50 - 60 = 390.
                        layoutParams.x = currentX - recycler.width / 2
                        layoutParams.y =
                            currentY - recycler.height / 2 - getStatusBarHeight()
                        windowManager.updateViewLayout(recycler, layoutParams)
                        // The position is saved on every move event and read back when
                        // layoutParams is next built.
                        instanceHolder2.get<SharedPreferences>().edit {
                            putInt("quote_floating_x", layoutParams.x)
                            putInt("quote_floating_y", layoutParams.y)
                        }
                    }
                }
                MotionEvent.ACTION_UP -> {
                    if (moved) return true
                    // event.x and event.y are local to recycler, which is what findChildViewUnder
                    // expects.
                    recycler.findChildViewUnder(event.x, event.y)?.performClick()
                }
            }
            // Every event is consumed, so nothing reaches the list's own scrolling.
            return true
        }
    }
}
