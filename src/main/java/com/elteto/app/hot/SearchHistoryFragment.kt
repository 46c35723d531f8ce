/*
 * Shows two chip lists: hot searches fetched from hotService for one nav item, and past queries
 * kept in SharedPreferences as one comma-joined string under "query_history". Tapping a chip in
 * either list calls recordSearch. That passes the query to the host search activity, moves it to
 * the front of history and rewrites the stored string. Both adapters are lazy and attach
 * themselves to their RecyclerView the first time they are read, so they may only be touched once
 * binding exists.
 */
package com.elteto.app.hot

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.HotSearchHistoryFragmentBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorSingle
import com.google.android.flexbox.FlexboxLayoutManager
import com.uber.autodispose.AutoDispose

class SearchHistoryFragment : BindingFragment<HotSearchHistoryFragmentBinding>() {

    override val layoutId = R.layout.hot_search_history_fragment

    private val navItemId by lazy {
        // The cast throws if the argument is absent, so instances should come from newInstance,
        // which always stores it.
        arguments?.get("navItemId") as Int
    }

    private val hots = mutableListOf<String>()

    private val headerAdapter by lazy {
        // The first read happens in loadHotSearches' success callback, which also sets the Flexbox
        // layout on rvHot at that point.
        BindingAdapter(context!!, hots, R.layout.hot_search_history_item) { recordSearch(hots[it]) }.also {
            binding.rvHot.layoutManager = FlexboxLayoutManager(it.context)
            binding.rvHot.adapter = it
        }
    }

    private val history = mutableListOf<String>()

    private val adapter by lazy {
        BindingAdapter(context!!, history, R.layout.hot_search_history_item) { recordSearch(history[it]) }.also {
            binding.rvHistory.layoutManager = FlexboxLayoutManager(it.context)
            binding.rvHistory.adapter = it
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.clearImage.setOnClickListener {
            this.history.clear()
            adapter.notifyDataSetChanged()
            // Removing the key, not storing an empty string, makes the later getString return
            // null, so the next initView skips restoring.
            koinContext().get<SharedPreferences>().edit { remove("query_history") }
        }
        // Attach the history list before any data arrives
        adapter
        loadHotSearches()
        koinContext().get<SharedPreferences>().getString("query_history", null)?.apply {
            // Blank pieces and repeats are dropped, e.g. "b,,a,b" restores as [b, a].
            this.split(",")
                    .filter { it.isNotBlank() }
                    .distinct()
                    .also {
                        this@SearchHistoryFragment.history.run {
                            clear()
                            addAll(it)
                        }
                    }.also { adapter.notifyDataSetChanged() }
        }
    }

    private fun recordSearch(item: String) {
        when (val parent = activity) {
            is com.elteto.app.hot.SearchActivity -> parent.setSearchText(item)
            is com.elteto.app.square.SearchActivity -> parent.query = item
        }
        // Most recent first: with [a, b, c], tapping c gives [c, a, b] with no duplicate.
        history.run {
            remove(item)
            add(0, item)
        }
        adapter.notifyDataSetChanged()

        koinContext().get<SharedPreferences>().edit { putString("query_history", history.distinct().joinToString(",")) }
    }

    private fun loadHotSearches() {
        dataLayer.hotService.hotSearches(navItemId)
                .doOnSuccess {
                    hots.clear()
                    hots.addAll(it)
                    headerAdapter.notifyDataSetChanged()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    companion object {

        /**
         * The id goes into the arguments bundle so navItemId can read it back lazily.
         */
        fun newInstance(navItemId: Int): SearchHistoryFragment {
            return SearchHistoryFragment()
                    .apply { putArguments("navItemId" to navItemId) }
        }

    }

}
