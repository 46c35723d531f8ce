/*
 * Shows quotes in a RecyclerView with a sticky header, a divider and a pager footer. The adapter,
 * footer binding, pager view model and header decoration are lazy and create one another on first
 * access. Touching adapter in initView therefore wires up the whole list at once. The quotes list
 * is shared by the adapter and the pager view model.
 */
package com.elteto.app.index

import android.os.Bundle
import com.elteto.R
import com.elteto.app.quote.Quote
import com.elteto.app.quote.QuoteListAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration

class IndexSubFragment : BindingFragment<LayoutRecyclerBinding>() {
    val quotes = arrayListOf<Quote>()
    /**
     * First access needs context and binding, so it must happen after the view exists. It pulls in
     * footerPager, which pulls in footerPagerVM, and stickyHeader, which registers itself on the
     * recycler.
     */
    private val adapter by lazy {
        QuoteListAdapter(context!!, quotes, 1).apply {
            footers.add(footerPager)
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(stickyHeader)
            binding.recycler.addItemDecoration(DividerItemDecoration(color = -1, thickness = 10f.dp2px()))
        }
    }
    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }
    /**
     * It is built on the same recycler and quotes list as the adapter, so paging and display see
     * the same items.
     */
    private val footerPagerVM by lazy { PagerViewModel(binding.recycler, quotes, true, false) }

    private val stickyHeader by lazy {
        // The header is inflated against the recycler for layout params but not attached, so the
        // view goes only to the decoration.
        val header = layoutInflater.inflate(R.layout.quote_list_header, binding.recycler, false)
        StickyHeaderDecoration(header).also {
            // Registering the decoration as an item-touch listener means it receives the
            // recycler's touch events too.
            binding.recycler.addOnItemTouchListener(it)
        }
    }
    override val layoutId: Int
        get() = R.layout.layout_recycler

    override fun initView(savedInstanceState: Bundle?) {
        // Touching the adapter also sets up the recycler, footer and decorations
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * The type is stored in the arguments bundle under "type", which Android keeps across
         * fragment recreation.
         */
        fun newInstance(type: Int): IndexSubFragment {
            return IndexSubFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
