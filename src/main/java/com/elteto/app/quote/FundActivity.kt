/*
 * Shows a full-screen list of fund-flow quotes, for coins or for pairs depending on the "isCoin"
 * intent extra. initData wires pull-to-refresh, the sort header toggles and the pager footer, then
 * builds the lazy adapter and loads the first page. loadQuotes asks the quote service for the page
 * chosen by the pager view model, sending the current sort code. A refresh replaces the shared
 * quotes list, while a load-more appends to it. The adapter and the pager view model are both
 * handed that same list.
 */
package com.elteto.app.quote

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteFundSubFragmentBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.util.getScreenHeight
import com.elteto.util.getScreenWidth
import com.elteto.util.getStatusBarHeight
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.SingleSubscribeProxy
import java.lang.ref.WeakReference
import me.jessyan.autosize.internal.CustomAdapt

class FundActivity : BindingActivity<QuoteFundSubFragmentBinding>(), CustomAdapt {
    private val isCoin by lazy {
        // The cast throws if the extra is absent or not a Boolean, so the starting intent must
        // carry it.
        intent.extras?.get("isCoin") as Boolean
    }
    /**
     * Handed to both the adapter and the pager view model; in this class only loadQuotes changes
     * it.
     */
    private val quotes = arrayListOf<Quote>()
    /**
     * A null code requests no sort, and the sign gives the direction.
     */
    private var sortType: Int? = null
    private val adapter by lazy {
        // The first access attaches the adapter, its pager footer and the divider to the recycler.
        FundAdapter(this, quotes, isCoin, binding.recycler).apply {
            footers += footerPager
            binding.recycler.adapter = this
            binding.recycler.itemAnimator = null
            binding.recycler.addItemDecoration(DividerItemDecoration(color = 0xFFFFFFFF.toInt(), thickness = 10f.dp2px()))
        }
    }
    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }
    private val footerPagerVM by lazy {
        PagerViewModel(binding.recycler, quotes, false) { loadQuotes(true) }
    }

    override val layoutId: Int = R.layout.quote_fund_sub_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { loadQuotes(false) }
        binding.recycler.attachViews += WeakReference(binding.llScroll)
        // With 845dp at 2535px on a 1080px-wide screen, the range is 1455px.
        binding.recycler.range = (845f).dp2px(resources) - getScreenWidth()
        // Each toggle recomputes the sort and reloads from the first page.
        bindSortToggles(arrayOf(binding.tv01, binding.tv02, binding.tv03, binding.tv04, binding.tv05, binding.tv06, binding.tv07)) { v ->
            updateSortType(v)
            loadQuotes(false)
        }
        adapter
        loadQuotes(false)
    }

    override fun getSizeInDp(): Float {
        // With a 24px status bar on an 800px screen, this gives 375 × 0.97 = 363.75.
        return 375f * (1 - getStatusBarHeight().toFloat() / getScreenHeight())
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    // Activated header sorts descending (negative code), selected sorts ascending, neither clears the sort.
    private fun updateSortType(view: View?) {
        // Activated is checked first, so a view that is both activated and selected sorts by the
        // negative code. For example, tv05 gives -3 or 3, and any other view gives -1 or 1.
        sortType = when {
            view != null && view.isActivated -> when (view) {
                binding.tv02 -> -2
                binding.tv03 -> -6
                binding.tv04 -> -7
                binding.tv05 -> -3
                binding.tv06 -> -4
                binding.tv07 -> -5
                else -> -1
            }
            view != null && view.isSelected -> when (view) {
                binding.tv02 -> 2
                binding.tv03 -> 6
                binding.tv04 -> 7
                binding.tv05 -> 3
                binding.tv06 -> 4
                binding.tv07 -> 5
                else -> 1
            }
            else -> null
        }
    }

    private fun loadQuotes(loadMore: Boolean) {
        // The pager view model picks the page, and loadMore decides whether it advances.
        dataLayer.quoteService.listFundFlowChange(isCoin, sortType = sortType, page = footerPagerVM.advancePage(loadMore))
            .compose(footerPagerVM.loadTransformer<List<Quote>>(loadMore))
            .doOnSubscribe {
                // The spinner is shown only for a refresh, not while loading more.
                binding.refresh.isRefreshing = !loadMore
            }
            .doFinally {
                binding.refresh.isRefreshing = false
            }
            .doOnSuccess {
                // A refresh replaces the old rows, while loading more keeps them and appends.
                if (!loadMore) {
                    quotes.clear()
                }
                quotes += it
                adapter.notifyDataSetChanged()
                // An empty page stops further load-more requests.
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }
            .`as`<SingleSubscribeProxy<List<Quote>>>(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
