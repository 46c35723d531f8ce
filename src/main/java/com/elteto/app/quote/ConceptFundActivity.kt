/*
 * Shows concept plates with their fund flow figures in a sortable, paged list whose rows scroll
 * sideways together with the header. Clicking a header column updates selectedSortIndex and
 * reloads from the first page. Pull-to-refresh also reloads from the first page, while the pager
 * footer appends the next page. Every load calls fundConcepts with the current sort index and
 * writes into the one concepts list that both the adapter and the footer view model hold, so that
 * list is changed in place and never replaced.
 */
package com.elteto.app.quote

import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteConceptFundBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import java.lang.ref.WeakReference

class ConceptFundActivity : BindingActivity<QuoteConceptFundBinding>() {
    /**
     * Built on first access in initData, once the binding exists; the footer is added before the
     * adapter is set on the recycler, and item animations are switched off.
     */
    private val adapter by lazy {
        ConceptFundAdapter(this@ConceptFundActivity, concepts, binding.recycler)
            .apply {
                footers.add(footerPager)
                binding.recycler.adapter = this
            }.run {
                binding.recycler.itemAnimator = null
                binding.recycler.addItemDecoration(DividerItemDecoration(thickness = dp2px(10f), color = 0))
                this
            }
    }
    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM } }
    /**
     * The footer asks for the next page with loadMore = true, which appends instead of clearing.
     */
    private val footerPagerVM by lazy { PagerViewModel(binding.recycler, concepts, false, false) { loadConcepts(true) } }
    /**
     * Sort key passed to fundConcepts; it stays null until a header is clicked.
     */
    private var selectedSortIndex:Int? = null
    /**
     * Declared after the lazy properties that read it, which works only because they are first
     * evaluated after construction.
     */
    private val concepts = arrayListOf<Concept>()

    override val layoutId = R.layout.quote_concept_fund

    override fun initData(bundle: Bundle?) {
        binding.toolbar.tvTitle.text = "板块资金净流入"
        binding.toolbar.toolbar.run {
            setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            setNavigationOnClickListener { finish() }
        }
        binding.refresh.setOnRefreshListener { loadConcepts(false) }
        binding.recycler.run {
            range = dp2px(370f, resources)
            attachViews.add(WeakReference(binding.llScroll))
        }

        // 点击表头切换排序并重新加载
        bindSortToggles(arrayOf(binding.tv01, binding.tv02, binding.tv03, binding.tv04, binding.tv05, binding.tv06)) {
            onSortViewClicked(it)
            loadConcepts(false)
        }
        // 初始化列表适配器
        adapter
        // 请求数据
        loadConcepts(false)
    }

    // 降序时为负的列序号，升序时为正的列序号，未选中时为 null
    private fun onSortViewClicked(v: View?) {
        // A header that is both activated and selected counts as descending. For example, tv03
        // activated gives -3, while tv01 or any unlisted view falls to the else branch and gives 1
        // or -1.
        selectedSortIndex = when {
            v != null && v.isActivated -> when (v) {
                binding.tv02 -> -2
                binding.tv03 -> -3
                binding.tv04 -> -4
                binding.tv05 -> -5
                binding.tv06 -> -6
                else -> -1
            }
            v != null && v.isSelected -> when (v) {
                binding.tv02 -> 2
                binding.tv03 -> 3
                binding.tv04 -> 4
                binding.tv05 -> 5
                binding.tv06 -> 6
                else -> 1
            }
            else -> null
        }
    }

    private fun loadConcepts(loadMore: Boolean = false) {
        // loadMore = true keeps existing items and hides the pull spinner.
        // False replaces the whole list.
        dataLayer.quoteService.fundConcepts(selectedSortIndex)
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess { list ->
                if (!loadMore) concepts.clear()
                // Adds to the same list instance the adapter was built with, so notifyDataChanged
                // needs no new list.
                concepts.addAll(list)
                adapter.notifyDataChanged()
                // 有数据时才能加载更多
                footerPagerVM.canLoadMore = list.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
