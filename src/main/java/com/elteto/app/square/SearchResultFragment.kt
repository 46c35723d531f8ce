/*
 * Hosts the search result tabs in a pager with a coloured title indicator, and switches tabs when
 * a QueryType is posted on RxBus, as the complex list does when a header's right side is tapped.
 * It also passes init completion on to the child fragment that is currently visible.
 */
package com.elteto.app.square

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

    companion object {
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }
    }

    override val layoutId = R.layout.layout_tab_pager

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewPager.adapter = QueryResultPagerAdapter(childFragmentManager)
        binding.magicIndicator.bindWithColorTitles(
                binding.viewPager,
                adjustMode = true)


        // Changes to the pager happen on the main thread. Article, viewpoint and analyst map to
        // positions 1 to 3, any other value throws, and the jump is not animated.
        RxBus.toObservable(QueryType::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    binding.viewPager.setCurrentItem(when (it) {
                        QueryType.articleType -> 1
                        QueryType.viewpointType -> 2
                        QueryType.analystType -> 3
                        else -> error("参数错误")
                    }, false)
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()

    }

    //重要
    override fun onInitComplete() {
        super.onInitComplete()

        // Only the first visible BaseFragment child is notified, so that child can load its data
        // once this fragment is ready.
        childFragmentManager.fragments
                .find { it is BaseFragment && it.isUserVisibleState() }
                ?.let {
                    it as BaseFragment
                    it.onInitComplete()
                }
    }


}
