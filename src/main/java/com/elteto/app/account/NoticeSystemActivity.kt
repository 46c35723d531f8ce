/*
 * Shows a paged list of system notices with pull-to-refresh and a footer pager that loads further
 * pages. Full reloads replace the shared notices list, while footer loads append to it and page by
 * the addTime of the last loaded notice. Tapping a notice flags it read, toggles its expanded
 * state and reports it through markRead. The toolbar menu flags every loaded notice read and calls
 * markRead with null.
 */
package com.elteto.app.account

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.showToolbarLoading
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class NoticeSystemActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    private val notices = ArrayList<SysNotice>()

    /**
     * Built lazily because it reaches binding and footerPager; forcing it in initData also
     * attaches it and the divider to the recycler.
     */
    private val adapter by lazy {
        BindingAdapter<SysNotice>(
            this@NoticeSystemActivity, notices, R.layout.account_notice_system_item
        ) {
            // The click lambda receives the item position and uses it as an index into notices, so
            // the list must match what the adapter shows.
            val item = notices[it]
            item.isRead = true
            item.isExpend = !item.isExpend
            item.notifyPropertyChanged(0)
            markRead(item.id)
        }.also {
            it.footers.add(footerPager)
            binding.includeContent.recycler.adapter = it
            binding.includeContent.recycler.addItemDecoration(
                DividerItemDecoration(color = 0xFFFFFFFF.toInt(), startMargin = dp2px(16f))
            )
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply {
            viewModel = footerPagerVM
        }
    }

    /**
     * Shares the notices list with the adapter, and its load-more callback fetches the next page
     * through loadNotices(true).
     */
    private val footerPagerVM by lazy {
        PagerViewModel(
            binding.includeContent.recycler, notices, false
        ) {
            loadNotices(true)
        }
    }

    override val layoutId get() = R.layout.layout_toolbar_recycler

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.run {
            tvTitle.text = "系统通知"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener {
                finish()
            }

            toolbar.inflateMenu(R.menu.action_read)
            toolbar.setOnMenuItemClickListener {
                // Read flags are set locally on every loaded notice before markRead runs, so the
                // list redraws without waiting for a response.
                notices.forEach {
                    it.isRead = true
                }
                adapter.notifyDataSetChanged()
                markRead(null)
                return@setOnMenuItemClickListener true
            }
        }
        binding.includeContent.run {
            refresh.isEnabled = true
            refresh.setOnRefreshListener {
                loadNotices(false)
            }
        }

        // initializing the lazy adapter attaches it to the recycler
        adapter
        loadNotices(false)
    }

    private fun loadNotices(loadMore: Boolean) {
        // A full reload sends a null cursor; a page load sends the addTime of whatever notice is
        // last in the list.
        val lastId = if (loadMore) notices.lastOrNull()?.addTime else null
        dataLayer.accountService.getSysNotices(lastId).compose(footerPagerVM.loadTransformer(loadMore)).doOnSubscribe {
            // Only full reloads show the refresh spinner, and doFinally clears it on success or
            // error.
            binding.includeContent.refresh.isRefreshing = !loadMore
        }.doFinally {
            binding.includeContent.refresh.isRefreshing = false
        }.doOnSuccess {
            if (!loadMore) notices.clear()
            notices.addAll(it)
            adapter.notifyDataSetChanged()
            // A page with zero notices turns off further footer loading, and any non-empty page
            // keeps it on.
            footerPagerVM.canLoadMore = !it.isEmpty()
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }

    private fun markRead(id: Long?) {
        dataLayer.accountService.markNoticeRead(id).showToolbarLoading(binding.layoutToolbar.toolbar)
            .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }

}
