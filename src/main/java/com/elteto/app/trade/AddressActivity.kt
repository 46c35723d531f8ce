/*
 * Shows a paged list of saved withdrawal addresses for one coin and hands the address the user
 * taps back to the activity that started it. Callers open it through start with a request code.
 * Swipe refresh, the pager footer and onActivityResult all funnel into loadAddresses. The
 * addresses list is shared by reference with the adapter and the pager view model, so it is
 * changed in place and the adapter is then notified.
 */
package com.elteto.app.trade

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.TradeAssetsWithdrawAddressBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class AddressActivity : BindingActivity<TradeAssetsWithdrawAddressBinding>() {
    companion object {
        /**
         * The coin is stored as a Parcelable extra under the key "coin", which the lazy coin
         * property reads back; the chosen address reaches the caller's onActivityResult under
         * requestCode.
         */
        fun start(context: Activity, coin: Coin, requestCode: Int) {
            context.startActivityForResult(Intent(context, AddressActivity::class.java).run {
                putExtras(Bundle().also {
                    it.putParcelable("coin", coin)
                }); this
            }, requestCode)
        }
    }

    /**
     * The cast has no null check, so the activity must be launched with a coin extra, as start
     * does.
     */
    private val coin by lazy { intent.extras?.get("coin") as Coin }
    /**
     * The adapter and the pager view model hold this same instance, so loads clear and refill it
     * rather than replacing it.
     */
    private val addresses = ArrayList<Address>()
    /**
     * Creating the adapter also appends the pager footer and sets it on the recycler, so the first
     * access wires up the list.
     */
    private val adapter by lazy {
        AddressAdapter(this, addresses, coin).also {
            it.footers.add(footerPager)
            binding.recycler.adapter = it
        }
    }
    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).also {
            it.viewModel = footerPagerVM
        }
    }
    private val footerPagerVM by lazy {
        // The callback asks for the next page, using the last loaded addtime as the cursor.
        PagerViewModel(binding.recycler, addresses, false) { loadAddresses(true) }
    }
    override val layoutId = R.layout.trade_assets_withdraw_address

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.tvTitle.text = "${coin.coin.uppercase()}地址"
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }

        binding.refreshLayout.setOnRefreshListener {
            loadAddresses(false)
        }
        binding.submitButton.setOnClickListener {
            AddressEditActivity.start(this, coin, null)
        }

        // Touching the lazy adapter attaches it to the recycler
        adapter
        loadAddresses(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result reloads from the first page whatever the request code, since an edit
        // screen may have added or changed an address.
        when {
            resultCode == Activity.RESULT_OK -> {
                loadAddresses(false)
            }
        }
    }

    /**
     * The refresh spinner shows only for a full reload, and doFinally hides it on success or
     * error; the request is tied to the activity's scope.
     */
    private fun loadAddresses(loadMore: Boolean) {
        // When loadMore is true, the addtime of the last loaded address is sent as the cursor;
        // otherwise null asks for the list from the start.
        dataLayer.tradeService.listAddress(coin.coinId, if (loadMore) addresses.lastOrNull()?.addtime else null)
                .compose(footerPagerVM.loadTransformer(false))
                .doOnSubscribe { binding.refreshLayout.isRefreshing = !loadMore }
                .doFinally { binding.refreshLayout.isRefreshing = false }
                .doOnSuccess {
                    // With 20 rows loaded, a refresh returning 5 leaves 5, while a next page of 5
                    // makes 25.
                    if (!loadMore) addresses.clear()
                    addresses.addAll(it)
                    adapter.notifyDataSetChanged()
                    // A page shorter than the pager's page size is the last one.
                    footerPagerVM.canLoadMore = it.size >= footerPagerVM.pageSize
                }
                .`as`(AutoDispose.autoDisposable<List<Address>>(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
