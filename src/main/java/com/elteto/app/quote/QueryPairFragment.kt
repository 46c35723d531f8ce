/*
 * Shows a checkable list of pairs matching the host activity's search text above a child
 * QuoteListSimpleFragment, and reloads that child after every tap. Entry 0 is the "全部" item,
 * exclusive with pair entries. Pairs are refetched in both onVisible and onInitComplete.
 */
package com.elteto.app.quote

import android.os.Bundle
import com.elteto.R
import com.elteto.app.index.IndexSearchActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.IndexSearchPairFragmentBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.FragmentUtils
import com.elteto.widget.CheckableString
import com.uber.autodispose.AutoDispose

class QueryPairFragment : BindingFragment<IndexSearchPairFragmentBinding>() {
    /**
     * Null when no argument was given; it is passed on unchanged to the child list.
     */
    private val actionType by lazy { arguments?.get("actionType") as Int? }
    private val checkables = arrayListOf(CheckableString("全部", true))
    /**
     * Creating the adapter also attaches it to the recycler, so it must first be read once binding
     * exists.
     */
    private val adapter by lazy {
        BindingAdapter(
            context!!, checkables, R.layout.index_search_pair_pricing_item
        ) { position ->
            if (position == 0) {
                // 点击了全部
                if (!checkables[0].isChecked) {
                    // 更新全部的选中状态
                    for (checkable in checkables) {
                        checkable.isChecked = false
                    }
                    checkables[0].isChecked = true
                    // 刷新
                    binding.recycler.adapter?.notifyDataSetChanged()
                }
            } else {
                // Example: with only A checked, tapping A leaves every entry unchecked, so
                // marketExt becomes empty.
                checkables[0].isChecked = false
                checkables[position].isChecked = !checkables[position].isChecked
                binding.recycler.adapter?.notifyDataSetChanged()
            }
            // Runs on every tap, including a tap on an already checked "全部".
            refreshQuoteList()
        }.apply {
            binding.recycler.adapter = this
        }
    }

    companion object {
        fun newInstance(actionType: Int?): QueryPairFragment {
            return QueryPairFragment().apply { putArguments("actionType" to actionType) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Skips adding when a child of this type already exists, such as one restored with the
        // fragment.
        if (FragmentUtils.findFragment(childFragmentManager, QuoteListSimpleFragment::class.java) == null) {
            FragmentUtils.addFragment(
                childFragmentManager,
                QuoteListSimpleFragment.newInstance(5, "actionType" to actionType),
                R.id.holder
            )
        }

        // Reads the lazy adapter only to create and attach it.
        adapter
    }

    override fun onVisible() {
        super.onVisible()
        loadPairs()
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadPairs()

        refreshQuoteList()
    }

    /**
     * Example: "全部" false, A true, B true gives "A,B"; "全部" is always left out.
     */
    val marketExt: String
        get() = checkables.filter { it.isChecked && it.text != "全部" }.joinToString(",") { it.text }

    private fun loadPairs() {
        // Fails with a cast error unless hosted by IndexSearchActivity.
        val searchText = (activity as IndexSearchActivity).getSearchText()
        dataLayer.quoteService.searchPairs(searchText)
                .doOnSuccess {
                    // 保留已有的选中状态
                    val pairs = it.map { pair ->
                        CheckableString(pair, checkables.firstOrNull { c -> c.text == pair }?.isChecked ?: false)
                    }
                    checkables.clear()
                    // Example: A checked before, new list [A, C] keeps A checked and "全部"
                    // unchecked; new list [C] checks only "全部".
                    checkables.add(CheckableString("全部", pairs.none { c -> c.isChecked }))
                    checkables.addAll(pairs)
                    adapter.notifyDataSetChanged()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    private fun refreshQuoteList() {
        // Does nothing when no child list is attached.
        childFragmentManager.fragments
                .firstOrNull { it is QuoteListSimpleFragment }
                ?.let {
                    (it as QuoteListSimpleFragment).onInitComplete()
                }
    }

    override val layoutId = R.layout.index_search_pair_fragment
}
