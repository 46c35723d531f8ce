/*
 * Shows the user's collected articles in a pull-to-refresh list that pages further results through
 * a footer, and lets the user select articles and remove them from the collection. The `articles`
 * list is shared by the adapter and the footer pager view model, so every load or delete changes
 * it in place and then calls `refreshItems`. `loadData` sends the request through the pager's load
 * transformer and fills the list when the request succeeds. Selection is stored on each article,
 * and `deleteSelectedCollects` reads it to build the request that uncollects them.
 */
package com.elteto.app.square

import android.os.Bundle
import com.elteto.R
import com.elteto.app.hot.Article
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class MineCollectionArticle : BindingFragment<LayoutRefreshRecyclerBinding>(), CollectionEditable {
    private val articles = ArrayList<Article>()

    override val layoutId = R.layout.layout_refresh_recycler

    /**
     * The first access also attaches the adapter and the divider to the recycler, so this setup
     * runs only once.
     */
    private val adapter by lazy {
        MineArticleAdapter(context!!, articles).apply {
            footers += footerPager
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(DividerItemDecoration(color = 0xFFFFFFFF.toInt(), thickness = 11f.dp2px()))
        }
    }

    /**
     * The footer's load-more callback calls `loadData(true)`, which pages from the end of the
     * shared list.
     */
    private val footerPagerVM by lazy { PagerViewModel(recyclerView = binding.recycler, items = articles, showEmpty = false) { loadData(true) } }
    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM } }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { loadData(false) }
        // Reading `adapter` here creates it, so the recycler has its adapter before the first load
        // fills the list.
        adapter
        loadData(false)
    }

    override fun setEditMode(editMode: Boolean) {
        // Switching into or out of edit mode clears every selection, so no earlier picks carry
        // over.
        articles.forEach { it.isSelected = false }
        adapter.editMode = editMode
    }

    /**
     * After the selection changes, the selected count is reported to the host only when the
     * context is a `MineCollectionActivity`.
     */
    override fun setAllSelected(isAll: Boolean) {
        articles.forEach { it.isSelected = isAll }
        adapter.refreshItems()

        (context as? MineCollectionActivity)?.setSelectedCount(articles.count { it.isSelected })
    }

    override fun cancelEdit() {
        deleteSelectedCollects()
    }

    private fun loadData(isLoadMore: Boolean) {
        // Paging uses the publicDate of the last article in the list as its cursor; a refresh, or
        // an empty list, sends null.
        dataLayer.hotService.listCollectedArticles(if (isLoadMore) articles.lastOrNull()?.publicDate else null)
                .compose(footerPagerVM.loadTransformer(isLoadMore))
                .doOnSubscribe { binding.refresh.isRefreshing = !isLoadMore }
                .doFinally { binding.refresh.isRefreshing = false }
                .doOnSuccess {
                    // A refresh replaces the list and a load-more appends to it.
                    if (!isLoadMore) articles.clear()
                    articles.addAll(it)
                    adapter.refreshItems()
                    // An empty page turns off further load-more.
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun deleteSelectedCollects() {
        // The ids are joined before the selected articles are removed below, for example ids 3 and
        // 7 give "3,7".
        val ids = articles.filter { it.isSelected }.joinToString(separator = ",") { it.id.toString() }
        // The local list changes before the uncollect request finishes.
        articles.removeAll { it.isSelected }
        adapter.refreshItems()
        dataLayer.hotService.toggleArticleCollect(ids = ids, collect = false)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    companion object {
        fun newInstance() = MineCollectionArticle()
    }
}
