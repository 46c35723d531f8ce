/*
 * Shows how coins are spread across 24-hour price-change buckets, as a list under a chart header,
 * and tapping a row opens DistItemActivity for that Dist. initData sets up the toolbar and
 * pull-to-refresh, creates the lazy adapter, then loads the data. Each load replaces the contents
 * of dists, refreshes the adapter and recomputes the header's chart, totals and ratio.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.QuoteDistHeaderBinding
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class DistActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    /**
     * Each load clears and refills this list in place; the click handler also reads rows from it
     * by index.
     */
    private val dists = arrayListOf<Dist>()

    /**
     * The first access adds the header, attaches the adapter to the recycler and installs the
     * divider, so it must be touched before the list can show anything.
     */
    private val adapter by lazy {
        BindingAdapter<Dist>(this, dists, R.layout.quote_dist_item) {
            startActivity<DistItemActivity>("dist" to dists[it])
        }.apply {
            headers.add(header)
            binding.includeContent.recycler.adapter = this
            binding.includeContent.recycler.addItemDecoration(
                DividerItemDecoration(
                    color = Color.WHITE,
                    thickness = 10f.dp2px()
                )
            )
        }
    }

    private val header by lazy {
        QuoteDistHeaderBinding
            .inflate(layoutInflater, binding.includeContent.recycler, false)
    }

    override val layoutId: Int = R.layout.layout_toolbar_recycler

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        binding.layoutToolbar.apply {
            tvTitle.text = "24H币种涨跌分布"
            toolbar.apply {
                setNavigationIcon(R.drawable.vt_arrow_back_24dp)
                setNavigationOnClickListener { finish() }
            }
        }
        binding.includeContent.refresh.setOnRefreshListener { loadDists() }
        // This bare reference only forces lazy creation, so the recycler is set up before the
        // first network response arrives.
        adapter
        loadDists()
    }

    private fun loadDists() {
        dataLayer.quoteService
            .getDists()
            .doFinally {
                // The spinner stops on success and on error alike.
                binding.includeContent.refresh.isRefreshing = false
            }
            .doOnSuccess {
                dists.clear()
                dists.addAll(it)
                adapter.notifyDataSetChanged()
                // Sorting by type in descending order puts rising buckets first in the bar chart.
                // For example, types 2, 1, -1 and -2 are drawn in that order.
                val sorted = it.sortedByDescending { item -> item.type }
                header.barChart.setValues(sorted.map { item -> item.size })
                // Example: sizes 5 for type 2, 10 for type 1 and 8 for type -1 give up = 15 and
                // down = 8. Type 0 buckets are counted in neither total.
                val up = sorted.filter { item -> item.type > 0 }.sumBy { item -> item.size }
                val down = sorted.filter { item -> item.type < 0 }.sumBy { item -> item.size }
                header.tvUp.text = "$up"
                header.tvDown.text = "$down"
                header.contrastView.setRatio(up, down)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
