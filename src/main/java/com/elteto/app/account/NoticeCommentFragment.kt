/*
 * Shows a pull-to-refresh list of ComNotice items fetched from accountService for the type and
 * navType passed in as arguments. The adapter, the footer pager view model and loadData all share
 * one notices list. A reload replaces its contents, and paging appends the page that follows the
 * last item's addtime. An empty page stops further loading.
 */
package com.elteto.app.account

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import com.elteto.databinding.LayoutRefreshRecyclerBinding

class NoticeCommentFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {
    companion object {
        const val TYPE_ALL = 0
        const val TYPE_SENT = 1
        const val TYPE_RECEIVED = 2

        /**
         * The type and navType properties read these arguments lazily, so instances should be
         * built here; casting a missing argument to Int throws on first access.
         */
        fun newInstance(type: Int, navType: Int): NoticeCommentFragment {
            return NoticeCommentFragment().also { it.putArguments("type" to type, "navType" to navType) }
        }
    }

    private val type by lazy { arguments?.get("type") as Int }
    private val navType by lazy { arguments?.get("navType") as Int }
    private val notices = ArrayList<ComNotice>()
    /**
     * The first access wires the adapter, footer and 16dp divider into the recycler, so it needs
     * the binding to exist; initView forces it for that reason.
     */
    private val adapter by lazy {
        val adapter = ComNoticeAdapter(context!!, notices, type)
        adapter.footers.add(footerPager)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(DividerItemDecoration(thickness = dp2px(16F)))
        adapter
    }
    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).also { it.viewModel = footerPagerVM } }
    private val footerPagerVM by lazy {
        // The footer's retry callback requests the page after the last loaded notice.
        PagerViewModel(binding.recycler, notices, loadMore = false).apply { retryAction = { loadData(true) } }
    }

    override val layoutId: Int get() {
        return R.layout.layout_refresh_recycler
    }

    override fun initView(bundle: Bundle?) {
        binding.refresh.setOnRefreshListener { loadData(false) }
        adapter
    }

    override fun onLoadData(bundle: Bundle?) {
        super.onLoadData(bundle)
        loadData(false)
    }

    // loadMore == true loads the page after the last notice; false reloads from the start
    private fun loadData(loadMore: Boolean) {
        // The paging cursor is the addtime of the last loaded notice, and a reload passes null;
        // with no notices loaded yet, lastOrNull also yields null.
        dataLayer.accountService
            .getComNotices(type, navType, if (loadMore) notices.lastOrNull()?.addtime else null)
            .compose(footerPagerVM.loadTransformer(loadMore))
            .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
            .doFinally { binding.refresh.isRefreshing = false }
            .doOnSuccess { list ->
                if (!loadMore) notices.clear()
                // Clearing happens only on success, so a failed refresh keeps the earlier notices
                // on screen.
                notices.addAll(list)
                adapter.notifyDataSetChanged()
                // A page of 0 items sets canLoadMore to false, while any non-empty page, even one
                // of a single item, keeps it true.
                footerPagerVM.canLoadMore = list.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
