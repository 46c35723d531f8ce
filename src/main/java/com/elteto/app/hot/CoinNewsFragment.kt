/*
 * Lists news items for the coin of the hosting quote screen, with paging. `loadData` requests
 * items by coin id, either replaces or appends to the shared `flashes` list, and then refreshes
 * the adapter. The footer `PagerViewModel` decides whether another page may load and calls
 * `loadData(true)` for it. On first access, the lazy adapter attaches itself, the footer and a
 * divider to the recycler.
 */
package com.elteto.app.hot

import android.graphics.Color
import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.PairActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class CoinNewsFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {
        fun newInstance() = CoinNewsFragment()
    }

    private val footerPagerLazy = lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }
    private val footerPager by footerPagerLazy
    /**
     * The pager's callback loads the next page, and the pager shares `flashes` with the adapter.
     */
    private val footerPagerVMLazy = lazy { PagerViewModel(binding.recycler, flashes, true) { loadData(true) } }
    private val footerPagerVM by footerPagerVMLazy

    /**
     * This is the only backing list for both the adapter and the pager, and it is always changed
     * in place.
     */
    private val flashes = arrayListOf<Flash>()

    override val layoutId get() = R.layout.layout_refresh_recycler

    override fun initView(savedInstanceState: Bundle?) {
        // Swipe refresh is switched off here, but the listener still reloads the first page if a
        // refresh fires.
        binding.refresh.isEnabled = false
        binding.refresh.setOnRefreshListener { loadData(false) }
        // forces the lazy adapter to be created and attached to the list
        adapter
        loadData(false)
    }

    /**
     * `initView`, `onVisible` and `onInitComplete` each request a first-page load, and each load
     * replaces the list.
     */
    override fun onVisible() {
        super.onVisible()
        loadData(false)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadData(false)
    }

    private fun loadData(loadMore: Boolean) {
        // The last item's `publicDate` is the paging cursor. For example, with 20 items loaded,
        // the 20th item's date is sent, and a first-page load sends null.
        val lastFlash = if (loadMore) flashes.lastOrNull() else null
        // The coin id comes from a `CurrencyActivity` quote or else a `PairActivity` current
        // quote, and the `!!` throws if neither host supplies one.
        dataLayer.hotService.listArticlesByCoin((activity as? CurrencyActivity)?.quote?.coinId
            ?: (activity as? PairActivity)?.currentQuote?.coinId!!, lastFlash?.publicDate)
            .doOnSuccess { flashList ->
                if (!loadMore) flashes.clear()
                flashes.addAll(flashList)
                adapter.notifyDataSetChanged()

                // An empty page stops any further load-more calls.
                footerPagerVM.canLoadMore = flashList.isNotEmpty()
            }
            .compose(footerPagerVM.loadTransformer(loadMore))
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private val adapterLazy = lazy {
        // Clicking an article opens its details by id. Clicking any other item toggles `isExpend`
        // and redraws only that row.
        BindingAdapter(context!!, flashes, R.layout.hot_coin_news_item, { position ->
            flashes[position].also { flash ->
                if (flash.isArticle()) {
                    context!!.startActivity<ArticleDetailsActivity>("id" to flash.id)
                } else {
                    flashes[position].isExpend = !flashes[position].isExpend
                    binding.recycler.adapter?.notifyItemChanged(position)
                }
            }
        }).apply {
            footers.add(footerPager)
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(DividerItemDecoration(color = Color.WHITE, thickness = 11f.dp2px()))
        }
    }
    private val adapter by adapterLazy
}
