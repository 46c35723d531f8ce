/*
 * Shows one combined search result list with an expandable section per category, each holding its
 * own nested list. A search runs on refresh, on becoming visible and on init completion, and
 * writes totals and items into the shared QueryType objects. The lazily built adapter then rebinds
 * from those same objects. Tapping the left side of a header toggles its section, and tapping the
 * right side posts the category on RxBus.
 */
package com.elteto.app.square

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import com.elteto.R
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

class SearchComplexFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {
        fun newInstance(): SearchComplexFragment {
            return SearchComplexFragment()
        }
    }

    /**
     * These are the three categories in display order. They are marked expanded once, when this
     * lazy list is first read, which happens as the adapter is built after the first successful
     * search.
     */
    private val list: List<QueryType> by lazy {
        arrayListOf(QueryType.articleType, QueryType.viewpointType, QueryType.analystType).apply {
            forEach {
                it.checked = true
            }
        }
    }

    override val layoutId: Int = R.layout.layout_refresh_recycler

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { requestData() }
        binding.recycler.hideSoftOnScroll(true)
    }

    override fun onVisible() {
        super.onVisible()
        requestData()
    }


    override fun onInitComplete() {
        super.onInitComplete()
        requestData()
    }

    /**
     * The adapter is built on first use inside the success callback, so the recycler has no
     * adapter until a search succeeds. Creating it attaches it and a 6 dp divider to the recycler
     * once. It needs an attached fragment because of the non-null context.
     */
    private val adapter by lazy {
        ComplexAdapter(context!!, list, scopeProvider).also { adapter -> binding.recycler.adapter = adapter }
            .also { binding.recycler.addItemDecoration(DividerItemDecoration(6f.dp2px())) }
    }

    inner class ComplexAdapter(context: Context, items: List<QueryType>, private val scopeProvider: ScopeProvider)
        : RecyclerAdapter<QueryType, IndexSearchComplexItemBinding>(context, items) {

        override val layoutId: Int = R.layout.index_search_complex_item

        /**
         * The count is the server total in parentheses, so an index of 12 shows "(12)". The arrow
         * sits at 0 degrees when the section is expanded and at -90 when it is collapsed.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindData(holder: RecyclerHolder<IndexSearchComplexItemBinding>, position: Int, t: QueryType) {
            holder.binding.tvType.text = t.title
            holder.binding.tvCount.text = "(${t.index})"
            holder.binding.ivArrow.rotation = if (t.checked) 0f else -90f

            // Flips the expanded flag on the shared object and rebinds only this row, using its
            // current adapter position.
            holder.binding.vL.setOnClickListener {
                t.checked = !t.checked
                refreshItem(holder.adapterPosition)
            }

            holder.binding.vR.setOnClickListener {
                RxBus.post(t)
            }

            // Holders are reused, so the white spacer is added only when none exists; otherwise
            // every rebind would stack another one.
            if (holder.binding.recycler.itemDecorationCount == 0)
                holder.binding.recycler.addItemDecoration(DividerItemDecoration(color = Color.WHITE, thickness = 11f.dp2px()))

            if (!t.checked) {
                holder.binding.recycler.adapter = null
                return
            }

            when {
                // The category is chosen by identity. Article and viewpoint items must be Tweets
                // and analyst items must be Master, or the cast throws during binding.
                t === QueryType.articleType ->
                    holder.binding.recycler.adapter = QueryMasterAdapter(context, t.items.map { it as Tweets })
                t === QueryType.viewpointType ->
                    holder.binding.recycler.adapter = DiscussTweetsAdapter(context, t.items.map { it as Tweets }, scopeProvider)
                t === QueryType.analystType ->
                    holder.binding.recycler.adapter = MasterAdapter(context, t.items.map { it as Master }, scopeProvider)
            }
        }
    }

    private fun requestData() {
        // The host activity must be a SearchActivity. The spinner is shown on subscribe and hidden
        // by doFinally on success, error or disposal.
        dataLayer.squareService
                .search((activity as SearchActivity).query)
                .doOnSubscribe { binding.refresh.isRefreshing = true }
                .doFinally { binding.refresh.isRefreshing = false }
                .doOnSuccess {
                    // Each category stores the reported total apart from the items received, and
                    // its list is replaced rather than appended to.
                    QueryType.articleType.index = it.articles.total
                    QueryType.articleType.items.clear()
                    QueryType.articleType.items.addAll(it.articles.data)


                    QueryType.viewpointType.index = it.discusses.total
                    QueryType.viewpointType.items.clear()
                    QueryType.viewpointType.items.addAll(it.discusses.data)

                    QueryType.analystType.index = it.masters.total
                    QueryType.analystType.items.clear()
                    QueryType.analystType.items.addAll(it.masters.data)

                    // Reading the adapter here may create it; all three sections change, so
                    // everything is rebound.
                    adapter.notifyDataSetChanged()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()

    }

}
