/*
 * Hosts a tab pager of query result pages and switches pages when a QueryType event arrives on
 * RxBus. The subscription is bound to scopeProvider through AutoDispose, and page changes run on
 * the main thread. Init completion is forwarded to whichever child page is currently visible.
 */
package com.elteto.app.hot

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BaseFragment
import com.elteto.base.BindingFragment
import com.elteto.databinding.LayoutTabPagerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.util.RxBus
import com.elteto.widget.bindWithColorTitles
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class SearchResultFragment : BindingFragment<LayoutTabPagerBinding>() {

    override val layoutId = R.layout.layout_tab_pager

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = QueryResultPagerAdapter(childFragmentManager)

        binding.magicIndicator.bindWithColorTitles(binding.viewPager, true)

        RxBus.toObservable(QueryType::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The mapping is fixed: ARTICLE opens page 1 and RESEARCH opens page 4, so
                    // page 0 is never chosen here. The false argument jumps to the page without
                    // smooth scrolling. Any other type throws inside doOnNext, which errors and
                    // ends this subscription.
                    binding.viewPager.setCurrentItem(
                            when (it) {
                                QueryType.ARTICLE -> 1
                                QueryType.FLASH -> 2
                                QueryType.CALENDAR -> 3
                                QueryType.RESEARCH -> 4
                                else -> error("参数错误")
                            }, false)
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
    }

    override fun onInitComplete() {
        super.onInitComplete()
        // Only the first visible child that is a BaseFragment gets the call, so each child does
        // not need to start its own loading.
        childFragmentManager.fragments
                .firstOrNull { it is BaseFragment && it.isUserVisibleState() }
                ?.let { it as BaseFragment }
                ?.onInitComplete()
    }

    companion object {

        fun newInstance() = SearchResultFragment()
    }

}
