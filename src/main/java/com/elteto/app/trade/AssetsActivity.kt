/*
 * Shows the user's asset totals and a filterable per-coin list, with a floating menu that leads to
 * recharge and withdraw. Totals and coins are read from DataHolder. loadData asks tradeService to
 * refresh that data, and bindViews redraws the screen after a successful load, after an
 * AssetsChangeEvent from RxBus, or when the checkbox changes. bindList filters DataHolder.coins
 * into the shared coins list and uses DiffUtil to send adapter notifications shifted past the
 * header row. The header binding is created lazily and registered with the adapter the first time
 * the adapter is touched.
 */
package com.elteto.app.trade

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.account.doIfTradePasswordSet
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.TradeAssetsActivityBinding
import com.elteto.databinding.TradeAssetsHeaderBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.Blur
import com.elteto.util.RxBus
import com.elteto.util.formatFixedWithSign
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.createAlertDialog
import com.elteto.widget.toObservable
import com.elteto.widget.trimmedText
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity
import java.util.concurrent.TimeUnit

class AssetsActivity : BindingActivity<TradeAssetsActivityBinding>() {

    /**
     * Backing list handed to the adapter; bindList replaces its contents in place, so the adapter
     * keeps the same list reference.
     */
    private val coins = arrayListOf<Coin>()

    /**
     * First access builds the adapter, adds the header and attaches the adapter to the
     * RecyclerView as side effects, so the header must be usable at that point.
     */
    private val adapter: BindingAdapter<Coin> by lazy {
        BindingAdapter(this, coins, R.layout.trade_assets_item) {
            startActivity<CurrencyActivity>("coin" to coins[it])
        }.apply {
            headers.add(header)
            binding.recyclerView.adapter = this
        }
    }
    /**
     * Inflated against the RecyclerView with attachToRoot false, so it gets list-row layout params
     * without being added to the view twice.
     */
    private val header by lazy {
        TradeAssetsHeaderBinding.inflate(layoutInflater, binding.recyclerView, false)
    }

    override val layoutId = R.layout.trade_assets_activity

    override fun initData(savedInstanceState: Bundle?) {

        binding.toolbar.run {
            tvTitle.text = "我的资产"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_more)

            // Returning true marks the menu click as handled.
            toolbar.setOnMenuItemClickListener {
                IBottomMenuDialog(this@AssetsActivity, listOf("委托管理", "取消")) {
                    when (it) {
                        "综合账单" -> doIfLoggedIn {
                        }
                        "委托管理" -> doIfLoggedIn {
                            startActivity<EntrustManagerActivity>()
                        }
                    }
                }.show()
                true
            }
        }


        // Handled on the main thread because bindViews writes to views; AutoDispose ends the
        // subscription with the activity's scope.
        RxBus.toObservable(AssetsChangeEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { bindViews() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()

        binding.refreshLayout.setOnRefreshListener { loadData() }

        // The chosen entry is only stored in DataHolder.quoteCurrency; this handler does not call
        // bindViews itself.
        header.allLabel.setOnClickListener {
            IBottomMenuDialog(this, listOf("BTC", "ETH", "USDT", "USD", "CNY", "取消"),
                    DataHolder.quoteCurrency) { DataHolder.quoteCurrency = it }.show()
        }

        // Only flips the stored flag; the masked or shown amounts are drawn by bindViews.
        header.visibleIcon.setOnClickListener {
            DataHolder.assetsVisible = !DataHolder.assetsVisible
        }
        // Typing quickly emits one bindList about 300 ms after the last change; debounce runs on
        // RxJava's computation scheduler, so observeOn brings the work back to the main thread.
        header.searchInput.toObservable()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { bindList() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        header.checkBox.setOnCheckedChangeListener { _, _ -> bindViews() }
        header.helpIcon.setOnClickListener {
            createAlertDialog {
                this.context = this@AssetsActivity
                message = "小于1CNY的币种"
                cancelText = null
            }
        }

        initFloatMenu()

        // Touching the adapter attaches it with the header, even when no coin rows follow.
        adapter.notifyDataSetChanged()
        bindViews()
        loadData()
    }

    private fun initFloatMenu() {
        binding.famAction.setOnMenuButtonClickListener {
            binding.famAction.toggle(true)
            // The menu is about to open: show a blurred snapshot of the content behind it
            if (!binding.famAction.isOpened) {
                binding.apply {
                    // ARGB_4444 halves the bitmap memory of ARGB_8888; the snapshot matches
                    // contentLayout's current size and is passed to Blur.blur with radius 25.
                    val bitmap = Bitmap.createBitmap(contentLayout.width, contentLayout.height, Bitmap.Config.ARGB_4444)
                    val canvas = Canvas(bitmap)
                    contentLayout.draw(canvas)
                    actionImage.setImageBitmap(Blur.blur(this@AssetsActivity, bitmap, 25f))
                    actionImage.visibility = View.VISIBLE
                }
            }
        }
        binding.famAction.setOnMenuToggleListener {
            // On close the blurred snapshot is released and the overlay hidden, so no stale image
            // shows on the next open.
            if (!it) {
                binding.apply {
                    actionImage.setImageBitmap(null)
                    actionImage.visibility = View.GONE
                }
            }
        }
        binding.fabRecharge.setOnClickListener {
            withMenuClose { doIfTradePasswordSet { RechargeActivity.start(this) } }
        }
        binding.fabWithdraw.setOnClickListener {
            withMenuClose { doIfTradePasswordSet { WithdrawActivity.start(this) } }
        }
    }

    /**
     * With the menu open, it closes without animation and the action runs 50 ms later through the
     * view's message queue; with it closed, the action runs at once.
     */
    private fun withMenuClose(action: () -> Unit) {
        if (binding.famAction.isOpened) {
            binding.famAction.close(false)
            binding.famAction.postDelayed({ action() }, 50)
        } else action()
    }

    @SuppressLint("SetTextI18n")
    private fun bindViews() {
        header.apply {
            allLabel.text = "总资产折合 ${DataHolder.quoteCurrency}"
            // Called before cnyRate is read below, so the rate is requested for the currency being
            // displayed.
            DataHolder.updateCnyRate(DataHolder.quoteCurrency)
            visibleIcon.isSelected = !DataHolder.assetsVisible
            // Each amount is formatted with ratio 1/cnyRate at the currency's scale; a cnyRate of
            // 7 gives a ratio of about 0.142857. When assets are hidden, the fixed mask replaces
            // all three values.
            allText.text = if (DataHolder.assetsVisible) DataHolder.total.formatFixedWithSign(
                    DataHolder.quoteCurrency.scaleFor(),
                    ratio = 1.0 / DataHolder.cnyRate) else "*****"
            availableText.text = if (DataHolder.assetsVisible) DataHolder.available.formatFixedWithSign(
                    DataHolder.quoteCurrency.scaleFor(),
                    ratio = 1.0 / DataHolder.cnyRate) else "*****"
            frozenText.text = if (DataHolder.assetsVisible) DataHolder.frozen.formatFixedWithSign(
                    DataHolder.quoteCurrency.scaleFor(),
                    ratio = 1.0 / DataHolder.cnyRate) else "*****"
        }
        bindList()
    }

    private fun bindList() {
        // With the checkbox checked, coins whose totalCny is below 1 are dropped; a blank search
        // keeps every coin, otherwise the match is a case-insensitive substring, so "eth" keeps
        // "ETH".
        val new = DataHolder.coins.filter {
            (!header.checkBox.isChecked || it.totalCny >= 1) &&
                    (header.searchInput.trimmedText.isBlank() ||
                            it.coin.contains(header.searchInput.trimmedText, true))
        }
        // A copy is taken before coins is cleared, because the diff needs the old rows and the new
        // ones side by side.
        val old = arrayListOf(*coins.toTypedArray())
        coins.apply {
            clear()
            addAll(new)
        }
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size

            override fun getNewListSize() = coins.size

            // Rows are the same item when their coinId matches, so a coin that stays in the list
            // is reported as moved or changed rather than removed and reinserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    old[oldItemPosition].coinId == coins[newItemPosition].coinId

            // Always false, so every coin kept in the list is reported as changed and redrawn with
            // fresh amounts.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = false
        }).dispatchUpdatesTo(object : ListUpdateCallback {
            // Positions are shifted by the adapter's header count
            override fun onChanged(position: Int, count: Int, payload: Any?) {
                // With one header, diff position 0 becomes adapter position 1.
                adapter.notifyItemRangeChanged(position + adapter.headers.size, count, payload)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                adapter.notifyItemMoved(fromPosition + adapter.headers.size, toPosition + adapter.headers.size)
            }

            override fun onInserted(position: Int, count: Int) {
                adapter.notifyItemRangeInserted(position + adapter.headers.size, count)
            }

            override fun onRemoved(position: Int, count: Int) {
                adapter.notifyItemRangeRemoved(position + adapter.headers.size, count)
            }
        })
    }

    /**
     * Runs on start and on pull-to-refresh; concurrent calls are not prevented, and each one
     * toggles the same spinner.
     */
    private fun loadData() {
        // The spinner is cleared in doFinally, so it stops after success, error or disposal.
        // bindViews reads DataHolder, not the response value. initData also fills the coin list,
        // which no other reachable screen loads while trading is hidden.
        dataLayer.tradeService.initData(false)
                .doOnSubscribe { binding.refreshLayout.isRefreshing = true }
                .doFinally { binding.refreshLayout.isRefreshing = false }
                .doOnSuccess { bindViews() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
