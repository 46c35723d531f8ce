/*
 * Shows a pull-to-refresh, paged list of Weibo or Twitter posts, chosen by a fragment argument. A
 * refresh reloads the first page, and the footer pager's load-more action fetches the next page
 * using the last post's date as a cursor. The entities list is shared by the adapter, the pager
 * view model and the load callback, which changes it and then notifies the adapter.
 */
package com.elteto.app.hot

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class WeiboOrTwitterFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {

    companion object {
        private const val IS_TWITTER = "isTwitter"

        fun newInstance(isTwitter: Boolean): WeiboOrTwitterFragment =
            WeiboOrTwitterFragment().apply { putArguments(IS_TWITTER to isTwitter) }
    }

    override val layoutId = R.layout.layout_refresh_recycler

    /**
     * This throws if the fragment was created without the argument that newInstance sets.
     */
    private val twitter by lazy { arguments?.get(IS_TWITTER) as Boolean }
    private val entities = arrayListOf<FlashSourceEntity>()

    /**
     * Building the adapter also creates the footer pager and its view model, and attaches the
     * adapter to the recycler.
     */
    private val adapter by lazy {
        WeiboOrTwitterAdapter(context!!, entities, twitter).apply {
            footers.add(footerPager)
            binding.recycler.adapter = this
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
    }

    private val footerPagerVM by lazy {
        PagerViewModel(binding.recycler, entities, false, loadMoreAction = { loadData(true) })
    }

    override fun initView(bundle: Bundle?) {
        binding.refresh.setOnRefreshListener { loadData(false) }
        // Reading the lazy property is enough to build and attach the adapter before any data
        // arrives.
        adapter
    }

    override fun onLoadData(bundle: Bundle?) {
        super.onLoadData(bundle)
        loadData(false)
    }

    private fun loadData(loadMore: Boolean) {
        // Without loadMore, takeIf yields null so the first page is requested; an empty list also
        // gives null.
        dataLayer.hotService.listWeiboOrTwitter(twitter, entities.lastOrNull()?.takeIf { loadMore }?.date)
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess {
                // A refresh replaces the list, while load-more appends to it.
                if (!loadMore) entities.clear()
                entities.addAll(it)
                adapter.notifyDataSetChanged()
                // An empty page stops further load-more requests.
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }
            .compose(footerPagerVM.loadTransformer(loadMore))
            .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
