/*
 * Shows concept quotes: a header bar chart, a hot list and a main list, all filled from one
 * loadConcept result. The header sort toggles set selectedState, and every reload sends it to the
 * service. Reloads come from activity creation, pull-to-refresh and toggle changes. The concepts
 * list backs the lazily built main adapter and is replaced on each success. AutoDispose ties each
 * request to scopeProvider.
 */
package com.elteto.app.quote

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.app.quote.widget.BarModel
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.databinding.QuoteConceptFragmentBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class ConceptFragment : BindingFragment<QuoteConceptFragmentBinding>() {
    override val layoutId = R.layout.quote_concept_fragment

    // Sort order picked in the header: -1/-2 when activated, 1/2 when selected, null when unsorted
    private var selectedState: Int? = null

    private val concepts = arrayListOf<Concept>()
    /**
     * The recycler gets this adapter and its divider only on first access, which happens in the
     * first successful load.
     */
    private val adapter: BindingAdapter<Concept> by lazy {
        BindingAdapter(context!!, concepts, R.layout.quote_concept_item) {
            // Position indexes concepts, the same list the adapter shows, so clicks match the
            // visible rows.
            context!!.startActivity<ConceptDetailsActivity>("id" to concepts[it].plateId)
        }.apply {
            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(DividerItemDecoration(color = Color.WHITE, startMargin = dp2px(11f)))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { getData() }
        // Offset is negative once the app bar has moved off full expansion.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { v, offset ->
            binding.refresh.updateTag(v, offset < 0)
        })
        binding.includeHeader.barChart.setOnClickListener {
            startActivity(Intent(context, ConceptFundActivity::class.java).setType(null))
        }
        // State is updated before getData so the request carries the new sort.
        bindSortToggles(arrayOf(binding.includeHeader.tv01, binding.includeHeader.tv03)) {
            onHeaderSelected(it)
            getData()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getData()
    }

    private fun onHeaderSelected(view: View?) {
        selectedState = when {
            // Activated is checked before selected, so a view that is both gives a negative code.
            // For example, tv03 activated gives -2, and tv01 selected gives 1.
            view?.isActivated ?: false -> if (view == binding.includeHeader.tv03) -2 else -1
            view?.isSelected ?: false -> if (view == binding.includeHeader.tv03) 2 else 1
            else -> null
        }
    }

    private fun getData() {
        // A null state requests the unsorted list.
        dataLayer.quoteService.loadConcept(selectedState)
            .doOnSubscribe { binding.refresh.isRefreshing = true }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess {
                // Shows at most six chart entries, or fewer if the result has fewer.
                binding.includeHeader.barChart.setData(it.getChart().take(6).map {
                    BarModel(it.plateName, it.netInflow)
                })
                // The hot adapter is rebuilt on every load, and clicks index the same result's hot
                // list.
                binding.includeHeader.recycler.adapter = BindingAdapter(context!!, it.getHot().toMutableList(), R.layout.quote_concept_hot_item) { index ->
                    context!!.startActivity<ConceptDetailsActivity>("id" to it.getHot()[index].plateId)
                }
                // Clearing before adding replaces the rows rather than appending them.
                concepts.clear()
                concepts.addAll(it.getList())
                adapter.notifyDataSetChanged()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    companion object {
        fun create() = ConceptFragment()
    }
}
