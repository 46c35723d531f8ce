/*
 * Shows a paged list of contract bomb orders for the pair open in the hosting PairActivity, topped
 * by a header of four time-window summaries and a tag view drawn by a sticky-header decoration.
 * Building the lazy adapter wires the header, pager footer and decorations into the recycler.
 * loadStat fills the header and tag, while loadData fetches order pages through the footer pager
 * model. Both run from initView, onVisible and onInitComplete, and are disposed with the
 * fragment's scope.
 */
package com.elteto.app.quote.contract

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elteto.R
import com.elteto.app.quote.ContractBombOrder
import com.elteto.app.quote.PairActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.QuoteContractBombHeaderBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration
import com.uber.autodispose.AutoDispose

class ContractBombFragment: BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {
        fun newInstance() = ContractBombFragment()
    }

    private val orders = arrayListOf<ContractBombOrder>()
    /**
     * Creating the adapter also forces header and footerPager and attaches the adapter, the sticky
     * decoration and a 13dp transparent divider to the recycler, so this block runs once and must
     * run after binding exists.
     */
    private val adapter by lazy {
        BindingAdapter<ContractBombOrder>(context!!, orders, R.layout.quote_contract_bomb_item).also {
            it.headers.add(header)
            it.footers.add(footerPager)
            binding.recycler.adapter = it
            binding.recycler.addItemDecoration(stickyDecoration)
            binding.recycler.addItemDecoration(DividerItemDecoration(thickness = dp2px(13f), color = 0))
        }
    }
    private val stickyDecoration by lazy {
        StickyHeaderDecoration(headerTag, 1)
    }
    private val headerTag by lazy {
        layoutInflater.inflate(R.layout.quote_contract_bomb_tag, binding.recycler, false)
    }
    /**
     * Fixed four-entry list backing headerAdapter; loadStat changes entries in place and then
     * refreshes the adapter instead of replacing the list.
     */
    private val headerModels = listOf(HeaderModel.hour1(), HeaderModel.hour6(), HeaderModel.hour12(), HeaderModel.hour24())
    private val headerAdapter by lazy {
        BindingAdapter<HeaderModel>(context!!, headerModels, R.layout.quote_contract_bomb_header_item)
    }
    private val header by lazy {
        QuoteContractBombHeaderBinding.inflate(layoutInflater, binding.recycler, false).also {
            // the header list must not scroll on its own inside the outer list
            it.recycler.layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            it.recycler.adapter = headerAdapter
            it.recycler.addItemDecoration(DividerItemDecoration(thickness = dp2px(13f), color = 0))
        }
    }
    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).also {
            it.viewModel = footerPagerVM
        }
    }
    private val footerPagerVM by lazy {
        // The pager's callback requests the next page through loadData(true).
        PagerViewModel(binding.recycler, orders, true) { loadData(true) }
    }

    override val layoutId: Int
        get() = R.layout.layout_refresh_recycler

    override fun initView(savedInstanceState: Bundle?) {
        // Pull-to-refresh is off, so reloads come only from the lifecycle hooks and the pager
        // footer.
        binding.refresh.isEnabled = false
        // Reading the lazy runs its initializer, which attaches the adapter and decorations before
        // any data arrives.
        adapter //這行不要刪掉
        loadStat()
        loadData(false)
    }

    override fun onVisible() {
        super.onVisible()
        loadStat()
        loadData(false)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadStat()
        loadData(false)
    }

    @SuppressLint("SetTextI18n")
    private fun loadStat() {
        // The pair id must come from a PairActivity host with a current quote; otherwise the !!
        // throws before any request is sent.
        dataLayer.quoteService.getContractBombStat((activity as? PairActivity)?.currentQuote?.pairId!!)
            .doOnSuccess {
                header.tvTime.text = it.timeExt
                headerModels.forEach { model ->
                    model.unit = it.coinName
                }
                HeaderModel.hour1().amount = it.h01?.amount ?: 0.0
                HeaderModel.hour1().count = it.h01?.size ?: 0.0
                HeaderModel.hour6().amount = it.h06?.amount ?: 0.0
                HeaderModel.hour6().count = it.h06?.size ?: 0.0
                HeaderModel.hour12().amount = it.h12?.amount ?: 0.0
                HeaderModel.hour12().count = it.h12?.size ?: 0.0
                HeaderModel.hour24().amount = it.h24?.amount ?: 0.0
                HeaderModel.hour24().count = it.h24?.size ?: 0.0
                headerAdapter.notifyDataSetChanged()
                // Flagging needsMeasure and invalidating decorations lets the sticky decoration
                // pick up the tag's changed text.
                headerTag.findViewById<TextView>(R.id.tv04).text = "数量(${it.coinName})"
                stickyDecoration.needsMeasure = true
                binding.recycler.invalidateItemDecorations()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun loadData(loadMore: Boolean) {
        // footerPagerVM.advancePage picks the page argument from loadMore.
        dataLayer.quoteService.listContractBombOrders((activity as? PairActivity)?.currentQuote?.pairId!!, footerPagerVM.advancePage(loadMore))
            .doOnSubscribe {
                // On a fresh load, old rows are dropped and the header and tag hidden before the
                // request, so stale data is not shown while loading.
                if (!loadMore) {
                    orders.clear()
                    header.clParent.visibility = View.GONE
                    headerTag.visibility = header.clParent.visibility
                    binding.recycler.invalidateItemDecorations()
                }
            }
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSuccess {
                // A fresh load replaces the rows and a load-more appends, e.g. 20 kept rows plus a
                // page of 20 gives 40.
                if (!loadMore) {
                    orders.clear()
                }
                orders.addAll(it)
                adapter.notifyDataSetChanged()
                // Paging stops once a request returns no rows.
                footerPagerVM.canLoadMore = it.isNotEmpty()
                // Header and tag show only when at least one order exists; the tag copies the
                // header's visibility.
                header.clParent.visibility = if (orders.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                headerTag.visibility = header.clParent.visibility
                binding.recycler.invalidateItemDecorations()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
