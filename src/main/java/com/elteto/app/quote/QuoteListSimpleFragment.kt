/*
 * Shows a refreshable list of quotes whose query depends on a page-type argument, loading pages
 * from quoteService.queryPairs into one shared items list. The adapter, the footer view model and
 * the footer binding are built lazily and refer to each other: the adapter adds the footer, the
 * footer binding holds the view model, and the view model's load-more action calls loadData(true).
 * Loads start on visibility, on init completion, on pull-to-refresh and from the footer. Each load
 * replaces or appends to items and then invokes the optional callback.
 */
package com.elteto.app.quote

import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.app.index.IndexSearchActivity
import com.elteto.app.setting.ContactActivity
import com.elteto.base.BindingFragment
import com.elteto.base.hideSoftOnScroll
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class QuoteListSimpleFragment : BindingFragment<LayoutRefreshRecyclerBinding>(){
    override val layoutId = R.layout.layout_refresh_recycler

    companion object {
        const val PAGE_TYPE_ONE = 1
        const val PAGE_TYPE_TWO = 2
        const val PAGE_TYPE_THREE = 3
        const val PAGE_TYPE_FOUR = 4
        const val PAGE_TYPE_FIVE = 5
        const val PAGE_TYPE_SIX = 6
        const val PAGE_TYPE_SEVEN = 7
        const val PAGE_TYPE_EIGHT = 8

        /**
         * Extra pairs carry the actionType, id and type values that the lazy properties below
         * read.
         */
        fun newInstance(pageType: Int, vararg params: Pair<String, Any?>) = QuoteListSimpleFragment().apply {
            putArguments("pageType" to pageType, *params)
        }
    }
    /**
     * The cast is to a non-null Int, so a fragment built without newInstance throws on first
     * access; the other three values may be absent.
     */
    private val pageType by lazy { arguments?.get("pageType") as Int }
    private val actionType by lazy { arguments?.get("actionType") as Int? }
    private val id by lazy { arguments?.get("id") as Long? }
    private val type by lazy { arguments?.get("type") as Int? }

    /**
     * Set from outside and run in doFinally after every load, whether it succeeds or fails.
     */
    private var callback: (() -> Unit)? = null
    // 加载结束后的回调
    fun setCallback(function: (() -> Unit)?) {
        callback = function
    }
    fun getCallback(): (() -> Unit)? = callback

    private val items = arrayListOf<Quote>()
    private val adapter by lazy {
        QuoteListSimpleAdapter(context!!, items, pageType, actionType, scopeProvider).apply {
            footers.add(footerPager)
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(DividerItemDecoration(
                color = 0xFFFFFFFF.toInt(),
                thickness = dp2px(10f),
                orientation = -1))
        }
    }
    private val footerPagerVM: PagerViewModel by lazy {
        PagerViewModel(binding.recycler, items, showsEmptyView(), loadsMoreOnScroll()){
            // The footer asks for the next page by loading with loadMore = true.
            loadData(true)
        }.apply {
            retryAction = {
                startActivity(Intent(context, ContactActivity::class.java).setType(null))
            }
        }
    }
    private val footerPager: WidgetPagerBinding by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
    }

    override fun initView(bundle: Bundle?) {
        binding.refresh.isEnabled = canRefresh()
        binding.refresh.setOnRefreshListener { loadData(false) }
        binding.recycler.hideSoftOnScroll(true)
        // Reading adapter runs its lazy block, which attaches the adapter, the divider and the
        // footer before any load fills items.
        adapter
    }
    override fun onVisible() {
        super.onVisible()
        loadData(false)
    }
    /**
     * Both this and onVisible request the first page, so a page can reload when it becomes visible
     * again.
     */
    override fun onInitComplete() {
        super.onInitComplete()
        loadData(false)
    }

    private fun showsEmptyView() = pageType in arrayOf(999)
    /**
     * Paging on scroll is turned off only for pages seven and eight.
     */
    private fun loadsMoreOnScroll() = pageType !in arrayOf(PAGE_TYPE_SEVEN, PAGE_TYPE_EIGHT)
    private fun canRefresh() = pageType !in arrayOf(999)
    private fun isPageType19() = pageType in arrayOf(19)
    // 提示信息
    private fun getEmptyMessage() = if (pageType in arrayOf(PAGE_TYPE_FOUR, PAGE_TYPE_FIVE)) { "很抱歉，未能找到相关搜索结果！" } else { null }
    // 提示操作
    private fun getContactLabel() = if (pageType in arrayOf(PAGE_TYPE_FOUR, PAGE_TYPE_FIVE)) { "联系我们" } else { null }

    private fun loadData(loadMore: Boolean) {
        // The fragment must be hosted by IndexSearchActivity, or this cast throws.
        val searchText = (activity as IndexSearchActivity).getSearchText()
        // Only page five reads marketExt, so that page must sit inside a QueryPairFragment.
        val marketIds = if (pageType == PAGE_TYPE_FIVE){
            (parentFragment as QueryPairFragment).marketExt
        }else{ null }

        // The spinner shows only for first-page loads on refreshable pages; doFinally hides it on
        // success and on error.
        dataLayer.quoteService.queryPairs(pageType, type, id, marketIds, searchText, footerPagerVM.advancePage(loadMore))
            .compose(footerPagerVM.loadTransformer(loadMore, getEmptyMessage(), getContactLabel()))
            .doOnSubscribe { binding.refresh.isRefreshing = canRefresh() && !loadMore ; isPageType19() }
            .doFinally { binding.refresh.isRefreshing = false; getCallback()?.invoke() }
            .doOnSuccess {
                // A first-page load replaces the list: a refresh after two pages of 20 leaves 20
                // items.
                if (!loadMore) { items.clear() }
                items.addAll(it)
                adapter.notifyDataSetChanged()
                // One empty page stops further paging.
                footerPagerVM.canLoadMore = it.isNotEmpty()
                isPageType19()
                // 选择交易对
                if (!loadMore && pageType == PAGE_TYPE_FIVE) {
                    // Posted only for a first-page load, so the count is the first batch's size,
                    // not the running total.
                    RxBus.post(QuotePairCountEvent(it.size))
                }
            }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
