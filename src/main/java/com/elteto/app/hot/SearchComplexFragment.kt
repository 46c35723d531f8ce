/*
 * Shows search results for the host activity's query as two collapsible sections, articles and
 * flash news, each with a count header and its own nested list. loadSearchResults fetches results,
 * writes them into the QueryType.ARTICLE and QueryType.FLASH values, then refreshes
 * ComplexAdapter, which reads those same values when binding. Results and expanded state live on
 * those shared values, not in the fragment. Loads run on pull-to-refresh, on becoming visible and
 * after init completes.
 */
package com.elteto.app.hot

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.base.hideSoftOnScroll
import com.elteto.databinding.IndexSearchComplexItemBinding
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.startActivity

class SearchComplexFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    /**
     * Fixes the section order and marks both values expanded on first access; map mutates the
     * shared values and returns them unchanged.
     */
    private val list: List<QueryType> by lazy {
        ArrayList<QueryType>().apply {
            add(QueryType.ARTICLE)
            add(QueryType.FLASH)
        }.map {
            it.enabled = true
            it
        }
    }

    override val layoutId: Int = R.layout.layout_refresh_recycler

    /**
     * First used in the first successful load; creating it also attaches it and the 6dp divider to
     * the recycler, so until then the list has no adapter.
     */
    private val adapter: ComplexAdapter by lazy {
        ComplexAdapter(this.context!!, list, scopeProvider).apply {
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(DividerItemDecoration(dp2px(6f)))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener {
            loadSearchResults()
        }
        binding.recycler.hideSoftOnScroll(true)
    }

    override fun onVisible() {
        super.onVisible()
        loadSearchResults()
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadSearchResults()
    }

    private fun loadSearchResults() {
        // Requires the host to be SearchActivity; any other host fails with a cast exception.
        val text = (activity as SearchActivity).getSearchText()
        dataLayer.hotService.search(text)
            .doOnSubscribe { binding.refresh.isRefreshing = true }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess {
                // position holds the server's total count, not an index; a total of 42 shows in
                // the header as "(42)".
                QueryType.ARTICLE.position = it.hotNewsList.total
                QueryType.ARTICLE.items.clear()
                QueryType.ARTICLE.items.addAll(it.hotNewsList.data)
                QueryType.FLASH.position = it.flashNewsList.total
                QueryType.FLASH.items.clear()
                QueryType.FLASH.items.addAll(it.flashNewsList.data)

                adapter.notifyDataSetChanged()
            }.`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    inner class ComplexAdapter(context: Context, list: List<QueryType>, private val scopeProvider: ScopeProvider) : RecyclerAdapter<QueryType, IndexSearchComplexItemBinding>(context, list) {

        override val layoutId: Int = R.layout.index_search_complex_item

        @SuppressLint("SetTextI18n")
        override fun onBindData(holder: RecyclerHolder<IndexSearchComplexItemBinding>, position: Int, t: QueryType) {
            holder.binding.apply {
                tvType.text = t.title
                tvCount.text = "(${t.position})"
                ivArrow.rotation = if (t.enabled) 0F else -90F
                vR.setOnClickListener {
                    // Toggling rebinds only this row, which then sets or clears the nested adapter
                    // below.
                    t.enabled = !t.enabled
                    notifyItemChanged(holder.adapterPosition)
                }
                vL.setOnClickListener {
                    RxBus.post(t)
                }
                // Holders are reused, so the divider is added only once
                if (recycler.itemDecorationCount == 0) {
                    recycler.addItemDecoration(DividerItemDecoration(thickness = dp2px(11f), color = 0))
                }
                if (!t.enabled) {
                    // Collapsing drops the nested adapter, so the section shows only its header.
                    recycler.adapter = null
                } else when (t) {
                    QueryType.ARTICLE -> {
                        recycler.adapter = BindingAdapter(context, t.items, R.layout.hot_article_list_item) {
                            // it is the clicked index into t.items; that item is cast to Article
                            // to pass its id.
                            context.startActivity<ArticleDetailsActivity>("id" to (t.items[it] as Article).id)
                        }
                    }
                    QueryType.FLASH -> {
                        // Passes a new list built from t.items, so later changes to t.items reach
                        // this adapter only when the row is rebound.
                        recycler.adapter = FlashListAdapter(context, t.items.map { i -> i as Flash }.toMutableList(), scopeProvider)
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(): SearchComplexFragment {
            return SearchComplexFragment()
        }
    }
}
