/*
 * Shows a pull-to-refresh, paged list of Flash items, with a sticky header of day and month over
 * each date group. The page type set by newInstance picks which list the hot service returns, and
 * whether loading waits until the page is visible. One list, flashes, is shared in place by the
 * adapter, the footer pager model and the sticky decoration. loadData(false) replaces that list,
 * and loadData(true) appends the next page. Loads start from the lifecycle hooks, from
 * pull-to-refresh, from each login-state event and from the footer pager.
 */
package com.elteto.app.hot

import android.os.Bundle
import com.elteto.R
import com.elteto.app.account.LoginStateEvent
import com.elteto.base.BindingFragment
import com.elteto.base.hideSoftOnScroll
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.widget.PagerViewModel
import com.elteto.widget.StickyGroupDecoration4Flash
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class FlashListFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {
    /**
     * Read from the arguments on first use, so it depends on the "pageType" entry that newInstance
     * writes.
     */
    private val pageType by lazy { arguments?.get("pageType") as Int }

    private val flashes = ArrayList<Flash>()
    /**
     * Building the adapter also attaches it and the sticky decoration to the recycler, so the
     * first access wires up the list.
     */
    private val adapter by lazy {
        FlashListAdapter(context!!, flashes, scopeProvider).apply {
            footers.add(footerPager)

            binding.recycler.adapter = this
            binding.recycler.addItemDecoration(stickyGroup)
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }
    private val footerPagerVM by lazy {
        // The callback asks for the following page by calling loadData(true).
        PagerViewModel(binding.recycler, flashes, false) {
            loadData(true)
        }
    }

    private val stickyGroup by lazy {
        object : StickyGroupDecoration4Flash(context!!) {
            /**
             * Positions past the end of the list give null.
             */
            override fun getGroupName(position: Int): String? {
                return flashes.getOrNull(position)?.let {
                    // A publicDate of 5 March gives "05", a line break, then "03" followed by the
                    // month character.
                    String.format("%1\$td\n%1\$tm月", it.publicDate)
                }
            }
        }
    }

    override val layoutId: Int = R.layout.layout_refresh_recycler

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener {
            loadData(false)
        }
        binding.recycler.hideSoftOnScroll(true)

        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                loadData(false)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        // Touches the lazy adapter only to run its attach step.
        adapter
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        // Search pages skip this load and load in onVisible instead, so the search text is read
        // when the page is shown.
        if (pageType != TYPE_SEARCH) {
            loadData(false)
        }
    }

    override fun onVisible() {
        super.onVisible()
        if (pageType == TYPE_SEARCH) {
            loadData(false)
        }
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadData(false)
    }

    private fun loadData(loadMore: Boolean) {
        // The search text is sent only when the host is a SearchActivity. When loading more, the
        // cursor is the publicDate of the last item, and it is null on refresh.
        dataLayer.hotService.listFlashes(pageType, (activity as? SearchActivity)?.getSearchText()
                , if (loadMore) flashes.lastOrNull()?.publicDate else null, footerPagerVM.advancePage(loadMore))
                .doOnSubscribe {
                    // The refresh spinner shows only for a full reload, not for appended pages.
                    binding.refresh.isRefreshing = !loadMore
                }.doFinally {
                    binding.refresh.isRefreshing = false
                }.doOnSuccess {
                    if (!loadMore) {
                        flashes.clear()
                    }
                    flashes.addAll(it)
                    adapter.updateDateTags()

                    // An empty page turns off further load-more requests.
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }.compose(footerPagerVM.loadTransformer(loadMore))
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    companion object {
        const val TYPE_LATEST = 0
        const val TYPE_MARKET = 1
        const val TYPE_SEARCH = 2

        fun newInstance(pageType: Int, vararg params: Pair<String, Any?>): FlashListFragment {
            return FlashListFragment().apply { putArguments("pageType" to pageType, *params) }
        }
    }
}
