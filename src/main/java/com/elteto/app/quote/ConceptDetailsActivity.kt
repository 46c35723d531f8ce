/*
 * Shows the details of one concept: a header bound to the Concept loaded by id, plus a
 * QuoteListFragment for that same id. initData sets up the toolbar, the app bar listener and
 * pull-to-refresh, then starts the header load. A refresh reloads both the header and the list.
 * Only the list's loadCallback stops the refresh spinner.
 */
package com.elteto.app.quote

import android.annotation.SuppressLint
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteConceptDetailsBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.FragmentUtils
import com.google.android.material.appbar.AppBarLayout
import com.uber.autodispose.AutoDispose

class ConceptDetailsActivity : BindingActivity<QuoteConceptDetailsBinding>() {
    override val layoutId = R.layout.quote_concept_details

    /**
     * Precondition: the launching intent must carry a Long extra under "id", or this cast throws
     * on first access.
     */
    private val id: Long by lazy { intent.extras?.get("id") as Long }

    /**
     * Reuses a fragment the manager already holds, for example after the activity is recreated, so
     * no duplicate is added to R.id.holder. The lazy block first runs in initData when
     * loadCallback is assigned.
     */
    private val fragment: QuoteListFragment by lazy {
        FragmentUtils.findFragment(supportFragmentManager, QuoteListFragment::class.java) as? QuoteListFragment
                ?: QuoteListFragment.newInstance(17, "id" to id).also {
                    FragmentUtils.addFragment(supportFragmentManager, it, R.id.holder)
                }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        val toolbar = binding.includeToolbar
        toolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        toolbar.toolbar.setNavigationOnClickListener { finish() }

        // Tells the refresh layout whether the app bar has moved off its fully expanded position
        // (offset below 0).
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { v, verticalOffset -> binding.refresh.updateTag(v, verticalOffset < 0) })
        binding.refresh.setOnRefreshListener {
            loadConcept()
            fragment.loadData(false)
        }
        fragment.loadCallback = { binding.refresh.isRefreshing = false }
        loadConcept()
    }

    @SuppressLint("SetTextI18n")
    private fun loadConcept() {
        // The subscription is disposed through scopeProvider. On success the title reads, for
        // example, "DeFi(20)" for plateName "DeFi" and totalCoin 20, and the header binding gets
        // the whole Concept.
        dataLayer.quoteService.getConcept(id).doOnSuccess {
            binding.includeToolbar.tvTitle.text = "${it.plateName}(${it.totalCoin})"
            binding.includeHeader.t = it
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
