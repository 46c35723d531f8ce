/*
 * Shows feedback entries in a list with pull-to-refresh and a pager footer. The mutable list
 * feedbacks is shared with the adapter and the footer's PagerViewModel, so each load changes it in
 * place and then notifies the adapter. Refreshes fetch without a cursor and replace the list,
 * while footer requests send the last entry's addtime and append.
 */
package com.elteto.app.setting

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose

class FeedbackListActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    override val layoutId: Int get() = R.layout.layout_toolbar_recycler

    private val feedbacks = ArrayList<Feedback>()

    /**
     * Built on the first successful load, and building it adds the footer and sets the recycler's
     * adapter.
     */
    private val adapter by lazy {
        FeedbackAdapter(this, feedbacks, scopeProvider).also {
            it.footers.add(footerPager)
            binding.includeContent.recycler.adapter = it
        }
    }

    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).also { it.viewModel = footerPagerVM }
    }

    private val footerPagerVM by lazy {
        PagerViewModel(binding.includeContent.recycler, feedbacks, false) {
            loadFeedbacks(true)
        }
    }

    override fun initData(bundle: Bundle?) {
        binding.layoutToolbar.tvTitle.text = "历史反馈"
        binding.layoutToolbar.toolbar.let {
            it.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            it.setNavigationOnClickListener { finish() }
        }
        binding.includeContent.refresh.setOnRefreshListener { loadFeedbacks(false) }
        loadFeedbacks(false)
    }

    private fun loadFeedbacks(isPager: Boolean) {
        // The cursor is the last entry's addtime only when paging; a refresh, or paging while the
        // list is empty, sends null.
        dataLayer.settingService.listFeedback(feedbacks.lastOrNull()?.let { if (isPager) it.addtime else null }).compose(footerPagerVM.loadTransformer(isPager))
                .doOnSubscribe { binding.includeContent.refresh.isRefreshing = !isPager }
                .doFinally { binding.includeContent.refresh.isRefreshing = false }
                .doOnSuccess {
                    if (!isPager) feedbacks.clear()
                    feedbacks.addAll(it)
                    adapter.notifyDataSetChanged()
                    // An empty page marks that no further footer loads are possible.
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }

}
