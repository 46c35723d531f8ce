/*
 * Shows a refreshable list of masters whose source is chosen by the "type" argument and which
 * pages either by page number or by the last item's addtime. Refresh, login events and start-up
 * reload the first page, and the footer pager appends more. The shared masters list is filled in
 * place and read by both the adapter and the pager view model.
 */
package com.elteto.app.square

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
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class MasterListFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {
    override val layoutId: Int = R.layout.layout_refresh_recycler

    /**
     * The "type" argument must be present, or the cast fails; "uid" may be null but the follow
     * types unwrap it with !!.
     */
    private val type by lazy { arguments?.get("type") as Int }
    private val uid by lazy { arguments?.get("uid") as Long? }

    companion object {
        const val TYPE_ALL = 0
        const val TYPE_HOT = 1
        const val TYPE_NEW = 2
        const val TYPE_FOLLOW = 3
        const val TYPE_FOLLOW_ALL = 4
        const val TYPE_SEARCH = 5

        fun newInstance(type: Int, uid: Long? = null): MasterListFragment {
            val fragment = MasterListFragment()
            fragment.putArguments("type" to type, "uid" to uid)
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener { loadMasters(false) }
        binding.recycler.hideSoftOnScroll(true)
        RxBus.toObservable(LoginStateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { loadMasters(false) }
                .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()

        // touch the lazy adapter so it gets attached to the recycler
        adapter
        loadMasters(false)
    }

    override fun onInitComplete() {
        super.onInitComplete()
        loadMasters(false)
    }

    /**
     * Mutated in place and never reassigned, so the adapter and footerPagerVM keep seeing current
     * contents.
     */
    private val masters: ArrayList<Master> = arrayListOf()

    /**
     * The first access builds the adapter, adds the pager footer, attaches it to the recycler and
     * adds an 11dp white divider.
     */
    private val adapter: MasterAdapter by lazy {
        val adapter = MasterAdapter(context!!, masters, scopeProvider)
        adapter.footers.add(footerPager)
        binding.recycler.adapter = adapter
        binding.recycler.addItemDecoration(DividerItemDecoration(color = 0xffffffffL.toInt(), thickness = dp2px(11f)))
        adapter
    }

    private val footerPager: WidgetPagerBinding by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
    }

    private val footerPagerVM: PagerViewModel by lazy {
        PagerViewModel(binding.recycler, masters, false) { loadMasters(true) }
    }

    /**
     * TYPE_ALL and TYPE_SEARCH page by number from advancePage. The other types pass the last
     * loaded addtime as a cursor, or null on refresh to start from the top.
     */
    private fun getSource(isMore: Boolean): Single<List<Master>> {
        return dataLayer.squareService.run {
            when (type) {
                TYPE_ALL -> listRecommendMaster(page = footerPagerVM.advancePage(isMore))
                TYPE_FOLLOW -> {
                    listFollowMaster(false, uid!!, if (isMore) masters.lastOrNull()?.addtime else null)
                }
                TYPE_FOLLOW_ALL -> {
                    listFollowMaster(true, uid!!, if (isMore) masters.lastOrNull()?.addtime else null)
                }
                TYPE_SEARCH -> {
                    // This type only works when the host activity is a SearchActivity; any other
                    // host throws on the cast.
                    queryMaster((activity as SearchActivity).query, footerPagerVM.advancePage(isMore))
                }
                else -> {
                    // This branch covers TYPE_HOT and TYPE_NEW; isMaster is true only for TYPE_HOT.
                    listMasterFollower(isMaster = type == TYPE_HOT, addtime = if (isMore) masters.lastOrNull()?.addtime else null)
                }
            }
        }
    }

    private fun loadMasters(isMore: Boolean) {
        // The spinner shows only for first-page loads. On success a refresh replaces the list and
        // a load-more appends: refresh with 20 results gives 20 items, and a later empty page adds
        // none and sets canLoadMore false.
        getSource(isMore)
                .compose(footerPagerVM.loadTransformer(isMore))
                .doOnSubscribe { binding.refresh.isRefreshing = !isMore }
                .doFinally { binding.refresh.isRefreshing = false }
                .doOnSuccess {
                    if (!isMore) masters.clear()
                    masters.addAll(it)
                    adapter.notifyDataSetChanged()
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
