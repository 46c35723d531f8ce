/*
 * Shows a paged, pull-to-refresh list of quotes ranked by value change, topped by a sticky header
 * with three controls: a market-cap filter, a look-back range picker and a sort toggle. Each
 * control writes one field (marketCapLimit, daysAgo or sortDirection), flags the header for
 * re-measuring and reloads through loadData. loadData sends those fields plus a page value from
 * footerPagerVM to quoteService and fills the quotes list. The adapter and the pager view model
 * share that list. The adapter's lazy block wires up the recycler, so it must run before the first
 * load, as initView ensures.
 */
package com.elteto.app.quote

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.getDrawable
import com.elteto.base.setDrawables
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.QuoteValueChangeHeaderBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyHeaderDecoration
import com.elteto.widget.trimmedText
import com.elteto.widget.setDrawableStart
import com.uber.autodispose.AutoDispose

class ValueChangeFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {
    companion object {
        fun newInstance(): ValueChangeFragment = ValueChangeFragment()
    }

    override val layoutId: Int = R.layout.layout_refresh_recycler

    private val quotes: ArrayList<Quote> = ArrayList()

    private val adapter: ValueChangeAdapter by lazy {
        // First access attaches the adapter, sticky header and divider to the recycler and adds
        // footerPager as a footer, which triggers both of their lazy inflations.
        ValueChangeAdapter(context!!, quotes).apply {
            footers.add(footerPager)
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(stickyHeader)
            // Color 0 is fully transparent, so this leaves a blank 10dp gap between items.
            binding.recycler.addItemDecoration(DividerItemDecoration(thickness = 10f.dp2px(), color = 0))
        }
    }

    // 1 = ascending, -1 = descending, null = unsorted
    private var sortDirection: Int? = null

    /**
     * Passed unchanged to listValueChange; the filter popup may set it to null, which also
     * switches the header text to its other label.
     */
    private var marketCapLimit: Int? = 100               //可选
    /**
     * Day count for listValueChange, set from the range popup's labels.
     */
    private var daysAgo = 1

    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM } }
    private val footerPagerVM by lazy { PagerViewModel(binding.recycler, quotes, false, false) }

    private val stickyHeader: StickyHeaderDecoration by lazy {
        QuoteValueChangeHeaderBinding.inflate(layoutInflater, binding.recycler, false).run {
            tv01.setDrawableStart(R.drawable.vt_filter_02)
            tv01.setOnClickListener {
                val refreshLocation = IntArray(2)
                binding.refresh.getLocationInWindow(refreshLocation)
                // The popup opens just below the sticky header: refresh at window y=200 with a
                // 120px header gives popupY=320.
                val popupY = refreshLocation[1] + stickyHeader.sticky.measuredHeight
                val contentRect = activity!!.findViewById<View>(android.R.id.content)
                val windowRoot = (contentRect as? ViewGroup)?.getChildAt(0)!!
                val windowLocation = IntArray(2)
                windowRoot.getLocationInWindow(windowLocation)
                val popupContext = context!!
                // Fills the space from popupY to the bottom of the window root: root height 2000
                // at y=0 with popupY 320 gives 1680.
                val height = windowRoot.height - popupY + windowLocation[1]
                ValueLimitPop(popupContext, height, marketCapLimit) { value ->
                    marketCapLimit = value
                    tv01.text = (value?.let { "市值前 $it" } ?: "全部")
                    // The label width changed, so the drawn header must be measured again before
                    // the decorations redraw.
                    stickyHeader.needsMeasure = true
                    binding.recycler.invalidateItemDecorations()
                    loadData(false)
                }.showAtLocation(windowRoot, Gravity.TOP, 0, popupY)
            }
            tv03.setDrawables(end = getDrawable(context!!, R.drawable.vt_more_02), endWidth = 10f)
            tv03.setOnClickListener { ov ->
                val popup = ValueChangeRangePopup(
                        context!!, tv03.trimmedText
                ) {
                    // The chosen label becomes the daysAgo argument, as a day count. Any label not
                    // listed falls back to 1.
                    daysAgo = when (it) {
                        "1周前" -> 7
                        "3日前" -> 3
                        "5日前" -> 5
                        "1月前" -> 30
                        else -> 1
                    }
                    tv03.text = "${it}排名"
                    stickyHeader.needsMeasure = true
                    binding.recycler.invalidateItemDecorations()
                    loadData(false)
                }
                val offsetX = 74f.dp2px()
                val recyclerLocation = IntArray(2)
                binding.recycler.getLocationInWindow(recyclerLocation)
                // The popup is anchored top-end, offset 74dp horizontally. Its y is the recycler's
                // window y plus the measured height of the clicked view's root.
                popup.showAtLocation(binding.recycler, Gravity.TOP or Gravity.END, offsetX, recyclerLocation[1] + ov.rootView.measuredHeight)
            }
            bindSortToggles(arrayOf(tv04)) {
                binding.recycler.invalidateItemDecorations()
                // Selected is checked first, so it maps to 1 even if the view is also activated;
                // neither state gives null.
                sortDirection = if (tv04.isSelected) 1 else if (tv04.isActivated) -1 else null
                loadData(false)
            }
            // The decoration is also registered as a touch listener on the recycler.
            StickyHeaderDecoration(root).apply { binding.recycler.addOnItemTouchListener(this) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { loadData(false) }
        // Reading the lazy adapter runs its recycler setup before the first load.
        adapter
        loadData(false)
    }

    private fun loadData(loadMore: Boolean) {
        // Every call in this file passes false, so each load replaces the list rather than
        // appending to it.
        dataLayer.quoteService.listValueChange(marketCapLimit, daysAgo, sortDirection, footerPagerVM.advancePage(loadMore))
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess { resp ->
                if (!loadMore) quotes.clear()
                quotes.addAll(resp)
                adapter.notifyDataSetChanged()
                // An empty page turns off further loading.
                footerPagerVM.canLoadMore = resp.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
