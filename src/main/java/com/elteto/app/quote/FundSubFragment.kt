/*
 * Shows a pageable, sortable list of fund-flow quotes, either coin or non-coin according to the
 * "isCoin" argument. Every load goes through loadData, which sends the rank limit, the period code
 * read from the parent FundFragment, the sort code and the page from footerPagerVM to
 * quoteService. The results go into the quotes list, which the adapter and the pager view model
 * both read. Pull-to-refresh, the sort toggles and the rank-limit popup reload page one, while the
 * footer pager appends later pages.
 */
package com.elteto.app.quote

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.QuoteFundSubFragmentBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.setDrawableStart
import com.uber.autodispose.AutoDispose
import java.lang.ref.WeakReference

class FundSubFragment : BindingFragment<QuoteFundSubFragmentBinding>() {

    override val layoutId: Int = R.layout.quote_fund_sub_fragment

    /**
     * The hard cast throws if "isCoin" is missing, so instances should come from newInstance.
     */
    private val isCoinLazy = lazy { arguments?.get("isCoin") as Boolean }
    private val isCoin by isCoinLazy

    /**
     * Null means no limit and is labelled "全部"; the popup is the only place that changes it.
     */
    private var rankLimit: Int? = 100
    /**
     * Signed sort code set by selectFilter; null sends no sort column.
     */
    private var filterIndex: Int? = null
    private val quotes: MutableList<Quote> = arrayListOf()
    /**
     * Building the adapter also installs the footer pager, sets it on the recycler, turns off item
     * animations and adds a 10dp white divider, so binding must already exist.
     */
    private val adapterLazy = lazy {
        FundAdapter(context!!, quotes, isCoin, binding.recycler).also { adapter ->
            adapter.footers.add(footerPager)
            binding.recycler.setAdapter(adapter)
            binding.recycler.setItemAnimator(null)
            binding.recycler.addItemDecoration(DividerItemDecoration(
                    color = 0xFFFFFFFFL.toInt(),
                    thickness = dp2px(10F)))
        }
    }
    private val adapter by adapterLazy

    private val footerPagerLazy = lazy { WidgetPagerBinding.inflate(layoutInflater).also { it.viewModel = footerPagerVM } }
    private val footerPager by footerPagerLazy
    /**
     * Shares quotes with the adapter; its load-more callback calls loadData(true).
     */
    private val footerPagerVMLazy = lazy { PagerViewModel(binding.recycler, quotes, false) { this.loadData(true) } }
    private val footerPagerVM by footerPagerVMLazy

    override fun initView(bundle: Bundle?) {
        binding.refresh.setOnRefreshListener { loadData(false) }
        binding.recycler.range = dp2px(470F, resources)
        binding.recycler.attachViews.add(WeakReference(binding.llScroll))
        if (isCoin) initFilter()
        bindSortToggles(arrayOf(binding.tv01, binding.tv02, binding.tv03, binding.tv04, binding.tv05, binding.tv06, binding.tv07)) {
            selectFilter(it)
            loadData(false)
        }
        // Reading the lazy property forces the adapter to be built and attached before the first
        // load.
        adapter
        loadData(false)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadData(false)
    }

    private fun initFilter() {
        binding.tvL.setDrawableStart(R.drawable.vt_filter_02)
        binding.tvL.text = "市值前 100"
        binding.tvL.setOnClickListener {
            // The popup is placed at the refresh view's window Y, and its height runs to the
            // container's bottom: a container at y=0 with height 2000 and refresh at y=300 gives
            // height 1700 shown at y=300.
            val navigation = IntArray(2).also { binding.refresh.getLocationInWindow(it) }[1]
            val content = activity!!.findViewById<View>(android.R.id.content)
            val contentContainer = content as? ViewGroup
            val subViewContainer = contentContainer?.getChildAt(0)!!
            val containerLocation = IntArray(2).also { subViewContainer.getLocationInWindow(it) }
            ValueLimitPop(context!!,
                    subViewContainer.height - navigation + containerLocation[1],
                    rankLimit) { rankLimit ->
                this.rankLimit = rankLimit
                binding.tvL.text = if (rankLimit == null) "全部" else "市值前 $rankLimit"
                loadData(false)
            }.showAtLocation(subViewContainer, Gravity.TOP, 0, navigation)
        }
    }

    // Activated columns map to the negative sort code, selected ones to the positive code
    private fun selectFilter(view: View?) {
        // For example, tv03 gives 6 when selected and -6 when activated; tv01 or any unlisted view
        // gives ±1, and a view in neither state gives null.
        filterIndex = when {
            view == null -> null
            view.isActivated -> when (view) {
                binding.tv02 -> -2
                binding.tv03 -> -6
                binding.tv04 -> -7
                binding.tv05 -> -3
                binding.tv06 -> -4
                binding.tv07 -> -5
                else -> -1
            }
            view.isSelected -> when (view) {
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

    private fun getPeriod(): String? {
        return (parentFragment as? FundFragment)?.rangeText
    }
    private fun getPeriodCode(): Int {
        // Text that is missing or unmatched, including when the parent is not a FundFragment,
        // falls to code 4.
        return when(getPeriod()) {
            "3分钟" -> 1
            "10分钟" -> 2
            "1小时" -> 3
            "24小时" -> 5
            "3日" -> 6
            "5日" -> 7
            "7日" -> 8
            else -> 4
        }
    }

    private fun loadData(loadMore: Boolean) {
        // With loadMore=false this reloads page one and replaces the list, showing the spinner. With
        // loadMore=true it appends the next page silently.
        dataLayer.quoteService
            .listFundFlowChange(isCoin, rankLimit, getPeriodCode(), filterIndex, footerPagerVM.advancePage(loadMore))
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess {
                // A first-page load replaces the list, while load-more appends to it.
                if (!loadMore) quotes.clear()
                quotes.addAll(it)
                adapter.notifyDataSetChanged()
                // An empty page stops any further load-more.
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    companion object {
        fun newInstance(isCoin: Boolean) =
                FundSubFragment().also { it.putArguments("isCoin" to isCoin) }
    }
}
