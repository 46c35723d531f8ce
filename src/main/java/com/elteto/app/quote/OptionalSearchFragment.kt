/*
 * Shows search results as tabbed pages in a view pager, with a magic indicator showing each tab's
 * title and count. The shared `tabs` list starts with three fixed titles; `initView` then picks
 * the rest by `type`. For the default search type it adds two more fixed tabs and binds the pager
 * at once. For any other type it loads extra tabs from `quoteService` and binds the pager only
 * when that call succeeds. The adapter reads `tabs` on every call, so the list must be complete
 * before an adapter is set. Counts arrive from an RxBus event and from `loadTabCounts`, and each
 * update re-syncs the indicator.
 */
package com.elteto.app.quote

import android.os.Bundle
import android.text.SpannableString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.elteto.R
import com.elteto.app.hot.ArticleListFragment
import com.elteto.app.index.IndexSearchActivity
import com.elteto.app.square.SearchArticleFragment
import com.elteto.base.BaseFragment
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutTabPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.widget.bindWithColorTitles
import com.elteto.widget.syncWithPager
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class OptionalSearchFragment : BindingFragment<LayoutTabPagerBinding>() {
    /**
     * Order sets the page order; titles are also the keys that choose each page's fragment and its
     * count.
     */
    private val tabs = mutableListOf(
        QuoteTab(-1, "交易对", -1),
        QuoteTab(-1, "币种", -1),
        QuoteTab(-1, "平台", -1)
    )
    override val layoutId get() = R.layout.layout_tab_pager

    /**
     * Gives null when the fragment has no arguments or no "type" entry.
     */
    private val typeDelegate = lazy { arguments?.get("type") as Int? }

    override fun initView(saveInstanceState: Bundle?) {
        val type = typeValue
        when (type) {
            // Every tab is local here, so the pager is bound synchronously.
            IndexSearchActivity.getDefaultType() -> {
                tabs.add(QuoteTab(-1, "大咖", -1))
                tabs.add(QuoteTab(-1, "热点", -1))
                binding.viewPager.adapter = OptionalAddSearchPagerAdapter(childFragmentManager)
                binding.magicIndicator.bindWithColorTitles(binding.viewPager)
            }

            // The "平台" tab is removed before `loadTabs` appends the server tabs after the
            // remaining fixed ones.
            3 -> {
                tabs.removeAll { it.title == "平台" }
                loadTabs()
            }

            else -> loadTabs()
        }



        // Updates only the "交易对" tab's count; the subscription ends with the AutoDispose scope.
        RxBus.toObservable(QuotePairCountEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { t ->
                val count = t.count

                // If no tab has this title, the event is ignored.
                val tab = tabs.firstOrNull {
                    it.title == "交易对"
                }

                tab?.let {
                    tab.count = count
                    binding.magicIndicator.syncWithPager(binding.viewPager)
                }

            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
    }

    private fun loadTabs() {
        // The adapter is created only on success, so if this call fails the pager has no adapter.
        dataLayer.quoteService.listQuoteTabs(2)
            .doOnSuccess {
                tabs.addAll(it)
                binding.viewPager.adapter = OptionalAddSearchPagerAdapter(childFragmentManager)
                binding.magicIndicator.bindWithColorTitles(binding.viewPager)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun loadTabCounts() {
        // Requires the host activity to be an `IndexSearchActivity`.
        val searchText = (activity as IndexSearchActivity).getSearchText()
        dataLayer.quoteService.getOptionalTabCount(searchText)
            .doOnSuccess { map ->
                tabs.forEach {
                    // A missing key gives 0. A server tab is looked up by its `cpId` as a string,
                    // so cpId 12 reads `map["12"]`.
                    it.count = when (it.title) {
                        "交易对" -> map["pairTotal"] ?: 0
                        "币种" -> map["coinsTotal"] ?: 0
                        "平台" -> map["exchangeTotal"] ?: 0
                        "热点" -> map["hotNewsTotal"] ?: 0
                        "大咖" -> map["masterThreadsTotal"] ?: 0
                        else -> map[it.cpId.toString()] ?: 0
                    }
                }
                binding.magicIndicator.syncWithPager(binding.viewPager)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * Refreshes the counts, then passes completion on to the first child fragment that reports
     * itself as visible.
     */
    override fun onInitComplete() {
        super.onInitComplete()
        loadTabCounts()
        val fragment =
            (childFragmentManager.fragments.firstOrNull {
                when (it) {
                    is BaseFragment -> it.isUserVisibleState()
                    else -> false
                }
            })
        fragment?.let {
            (it as BaseFragment).onInitComplete()
        }
    }

    /**
     * Page count and titles are read live from `tabs`, so counts and titles shown follow later
     * changes to that list.
     */
    inner class OptionalAddSearchPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getItem(i: Int): Fragment {
            return createFragment(i)
        }

        override fun getPageTitle(i: Int): CharSequence {
            return getTabTitleExt(i)
        }

        override fun getCount(): Int {
            return tabs.size
        }

        fun getTabTitleExt(i: Int): SpannableString {
            return tabs[i].titleExt
        }

        /**
         * Any title not matched below is a server-loaded tab, listed by its `cpId`.
         */
        fun createFragment(i: Int): BindingFragment<*> {
            return when (tabs[i].title) {
                "交易对" -> QueryPairFragment.newInstance(typeValue)
                "币种" -> QuoteListSimpleFragment.newInstance(
                    4,
                    "actionType" to typeValue
                )

                "平台" -> QueryPlatformFragment.newInstance()
                "热点" -> ArticleListFragment.newInstance(1)
                "大咖" -> SearchArticleFragment.newInstance(1)
                else -> QuoteListSimpleFragment.newInstance(
                    6,
                    "id" to tabs[i].cpId,
                    "actionType" to typeValue
                )

            }
        }
    }

    /**
     * Reads the lazy argument on first access and reuses that value afterwards.
     */
    private val typeValue:Int? by typeDelegate

    companion object {
        /**
         * Stores `type` in the arguments, where it is later read by `typeDelegate`.
         */
        fun newInstance(type: Int?) =
            OptionalSearchFragment().apply { putArguments("type" to type) }
    }
}
