/*
 * Shows a refreshable list of flash notices that two drop-down popups can filter, one by type ids
 * and one by tags. Pull-to-refresh, login-state events and filter changes reload the first page,
 * and the footer pager loads the next page. Each page goes into the shared notices list, which
 * both the adapter and the footer pager view model read.
 */
package com.elteto.app.hot

import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.app.account.LoginStateEvent
import com.elteto.app.main.MainActivity
import com.elteto.base.BindingFragment
import com.elteto.databinding.HotNoticeFragmentBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.dp2px
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 快讯页面
 * */
class NoticeFragment : BindingFragment<HotNoticeFragmentBinding>() {

    override val layoutId: Int = R.layout.hot_notice_fragment

    companion object {
        fun newInstance(): NoticeFragment = NoticeFragment()
    }

    /**
     * Reading adapter at the end of this method forces its lazy creation, which attaches the list
     * adapter and footer to the recycler.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            swipeRefresh.setOnRefreshListener { loadData(false) }
            arrayOf(tvType, tvExchange).forEach { tv ->
                tv.setOnClickListener {
                    tv.isSelected = true
                    // tvExchange edits filterTags and tvType edits filterIds; both popups get the
                    // current values of both filters.
                    val isMore = tv == tvExchange
                    val pop = NoticeTypePop(
                        context!!,
                        computeListHeight(),
                        filterIds,
                        filterTags,
                        isMore,
                        scopeProvider
                    ) {
                        // The popup calls this with true to show the progress bar and false to
                        // hide it.
                        progressBar.visibility = if (it) View.VISIBLE else View.GONE
                    }
                    pop.setOnDismissListener {
                        tv.isSelected = false
                        progressBar.visibility = View.GONE
                        // When the popup is not loading, neither filter changes and nothing
                        // reloads; only the button's highlight is restored.
                        if (!pop.loading) {
                            tv.isActivated = if (isMore) !filterTags.isNullOrBlank() else !filterIds.isNullOrBlank()
                            return@setOnDismissListener
                        }
                        // If the first condition is selected, the filter is cleared to null;
                        // otherwise the selected ids are joined, so ids 3 and 7 give "3,7".
                        val array = if (pop.conditions[0].isSelected) null else pop.conditions.filter { it.isSelected }.joinToString(",") { "${it.id}" }
                        if (isMore) {
                            filterTags = array
                        } else {
                            filterIds = array
                        }
                        // isActivated is true only while that button's filter is non-blank.
                        tv.isActivated = if (isMore) !filterTags.isNullOrBlank() else !filterIds.isNullOrBlank()
                        loadData(false)
                    }
                    pop.showAsDropDown(tv)
                }
            }
        }
        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { loadData(false) }
            .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()
        // 创建适配器并绑定到列表
        adapter
    }

    override fun onLoadData(savedInstanceState: Bundle?) {
        super.onLoadData(savedInstanceState)
        loadData(false)
    }

    private val notices = arrayListOf<Flash>()
    private var filterIds: String? = null
    private var filterTags: String? = null
    /**
     * Built on first access, it adds the footer pager and sets itself as the recycler's adapter.
     */
    private val adapter: NoticeAdapter by lazy {
        NoticeAdapter(context!!, notices, scopeProvider).apply {
            footers.add(footerPager)
            binding.recycler.adapter = this
        }
    }
    private val footerPager: WidgetPagerBinding by lazy { WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM } }
    private val footerPagerVM: PagerViewModel by lazy { PagerViewModel(binding.recycler, notices, false) { loadData(true) } }

    /**
     * In MainActivity the popup list gets 50dp more than the recycler's height.
     */
    private fun computeListHeight(): Int = binding.recycler.height + if (activity is MainActivity) 50f.dp2px() else 0

    /**加载快讯列表，[loadMore]为true时加载下一页*/
    private fun loadData(loadMore: Boolean) {
        // A null cursor fetches the first page; loading more passes the last notice's publicDate,
        // so it needs at least one loaded notice.
        dataLayer.hotService.listAnnouncements(filterIds, filterTags, if (loadMore) notices.lastOrNull()?.publicDate else null)
            .doOnSubscribe { binding.swipeRefresh.isRefreshing = !loadMore }
            .doFinally { binding.swipeRefresh.isRefreshing = false }
            .doOnSuccess { items ->
                if (!loadMore) notices.clear()
                notices.addAll(items)
                adapter.notifyDataSetChanged()
                // An empty page stops further paging.
                footerPagerVM.canLoadMore = items.isNotEmpty()
            }
            .compose(footerPagerVM.loadTransformer(loadMore))
            .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }


}
