/*
 * Shows a list of quotes under sticky date headers, with pull-to-refresh and a footer pager that
 * loads further pages. The lazy members wire each other up: creating the adapter inflates the
 * footer pager, whose view model calls loadData(true), and attaches the sticky decoration to the
 * recycler. Every load queries the quote service with the optional flag and two id strings, and
 * the result feeds the shared quotes list that the adapter and decoration both read.
 */
package com.elteto.app.quote

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.withArguments
import com.elteto.databinding.QuoteStareFragmentBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyGroupDecoration
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class StareFragment : BindingFragment<QuoteStareFragmentBinding>() {
    override val layoutId: Int = R.layout.quote_stare_fragment
    /**
     * Set by newInstance through the fragment arguments.
     */
    private val isOptionalLazy = lazy { arguments?.get("isOptional") as Boolean }
    private val quotes = ArrayList<Quote>()

    /**
     * First access needs the binding to exist and also forces footerPager and stickyGroup;
     * initView touches it for that reason.
     */
    private val adapterLazy = lazy {
        StareAdapter(context!!, quotes).also { adapter ->
            adapter.footers.add(footerPager)
            binding.recycler.adapter = adapter
            binding.recycler.addItemDecoration(stickyGroup)
        }
    }

    var idsFirst: String? = null
    private var idsSecond: String? = null

    private val footerPagerLazy = lazy {
        WidgetPagerBinding.inflate(layoutInflater).also { pagerBinding ->
            pagerBinding.viewModel = footerPagerVM
        }
    }

    private val footerPagerVMLazy = lazy {
        // The view model is handed the same quotes list, so it sees what loadData adds.
        PagerViewModel(binding.recycler, quotes, false) {
            loadData(true)
        }
    }

    private val stickyGroupLazy = lazy {
        object : StickyGroupDecoration(context!!) {
            override fun getGroupName(position: Int): String? {
                val size = quotes.size
                // Positions past the quotes, such as the footer, get no group. Quotes whose times
                // fall on the same year, month and day share one header.
                return if (position in 0 until size) {
                    return "%1\$tY/%1\$tm/%1\$td".format(quotes[position].time)
                } else {
                    null
                }
            }
        }
    }

    companion object {
        fun newInstance(isOptional: Boolean): StareFragment {
            return StareFragment().apply { withArguments("isOptional" to isOptional) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener {
            loadData(false)
        }

        binding.tvSetting.visibility = if (isOptional) View.GONE else View.VISIBLE
        binding.tvSetting.setOnClickListener {
            context!!.startActivity<StareSettingActivity>()
        }
        adapter
    }

    override fun onVisible() {
        super.onVisible()

        if (!isOptional) {
            // Inside this branch the flag is false, so both keys use index 0. Optional mode never
            // reads them and keeps whatever values were set earlier.
            idsFirst = koinContext().get<SharedPreferences>().getString("quote_stare_${(if (isOptional) 1 else 0)}_0_ids", null)
            idsSecond = koinContext().get<SharedPreferences>().getString("quote_stare_${(if (isOptional) 1 else 0)}_1_ids", null)
        }

        loadData(false)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadData(false)
    }

    // When loading more, the next page is requested after the time of the last loaded quote
    private fun loadData(loadMore: Boolean) {
        // A refresh passes a null cursor; load-more passes the last quote's time, or null if the
        // list is empty.
        dataLayer.quoteService.queryStaringQuotes(isOptional, idsFirst, idsSecond, if (loadMore) quotes.lastOrNull()?.time else null)
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe {
                // The refresh spinner shows only for a full reload, not for footer paging.
                binding.refresh.isRefreshing = !loadMore
            }
            .doFinally {
                binding.refresh.isRefreshing = false
            }
            .doOnSuccess {
                if (!loadMore) {
                    quotes.clear()
                }

                quotes.addAll(it)
                adapter.notifyDataSetChanged()

                // An empty page stops further paging until the next successful non-empty load.
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private val isOptional by isOptionalLazy

    private val adapter by adapterLazy

    private val stickyGroup by stickyGroupLazy

    private val footerPagerVM by footerPagerVMLazy

    private val footerPager by footerPagerLazy
}
