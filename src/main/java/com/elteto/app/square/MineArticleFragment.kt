/*
 * Shows a pull-to-refresh list of tweets for one state value taken from the fragment arguments,
 * fetched through squareService.listTweets. A refresh or the first load replaces the list, and the
 * footer pager's callback appends the next page keyed by the last item's addtime. Tapping a row
 * opens one of two detail screens, chosen by the tweet's audit value.
 */
package com.elteto.app.square

import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.BindingFragment
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutRefreshRecyclerBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.PagerViewModel
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class MineArticleFragment : BindingFragment<LayoutRefreshRecyclerBinding>() {
    /**
     * Null when there are no arguments or the stored value is null, which is what newInstance
     * stores for a null state.
     */
    private val state by lazy { arguments?.get("state") as Int? }

    private val tweets = ArrayList<Tweets>()
    /**
     * Lazy and first touched in doOnSuccess, so the recycler gets this adapter, the footer and the
     * divider only after the first successful load.
     */
    private val adapter by lazy {
        val context = this.context!!
        BindingAdapter<Tweets>(context, tweets, R.layout.square_master_item_account) { position ->
            val tweet = tweets[position]
            // Only passed tweets open the regular details screen with just the id; any other audit
            // value goes to the pending screen, which also receives the audit.
            if (tweet.audit == Tweets.TYPE_PASSED) {
                this@MineArticleFragment.context!!.startActivity<MasterTweetsDetailsActivity>("id" to tweet.id)
            } else {
                this@MineArticleFragment.context!!.startActivity<MasterTweetsDetailsPendingActivity>("id" to tweet.id, "audit" to tweet.audit)
            }
        }.also { adapter ->
            adapter.footers.add(footerPager)
            binding.recycler.adapter = adapter
            binding.recycler.addItemDecoration(DividerItemDecoration(thickness = dp2px(11f), color = 0xFFFFFFFF.toInt()))
        }
    }
    private val footerPager by lazy {
        WidgetPagerBinding.inflate(layoutInflater).apply { viewModel = footerPagerVM }
    }
    private val footerPagerVM by lazy {
        // Works on the same tweets list, and its callback asks for the next page.
        PagerViewModel(binding.recycler, tweets, showEmpty = false) {
            load(true)
        }
    }

    override val layoutId = R.layout.layout_refresh_recycler
    override fun initView(savedInstanceState: Bundle?) {
        binding.refresh.setOnRefreshListener {
            load(false)
        }
        load(false)
    }

    // When loading more, the next page starts after the last loaded item's addtime.
    private fun load(loadMore: Boolean) {
        // With an empty list, load-more also sends a null cursor, the same request as a refresh.
        dataLayer.squareService.listTweets(state, if (loadMore) tweets.lastOrNull()?.addtime else null)
                .compose(footerPagerVM.loadTransformer(loadMore))
                .doOnSubscribe { binding.refresh.isRefreshing = !loadMore }
                .doFinally { binding.refresh.isRefreshing = false }
                .doOnSuccess {
                    // A refresh replaces the list, while load-more appends after the existing
                    // items.
                    if (!loadMore) {
                        tweets.clear()
                    }
                    tweets.addAll(it)
                    adapter.notifyDataSetChanged()
                    // An empty page stops further load-more until a later non-empty result turns
                    // it back on.
                    footerPagerVM.canLoadMore = it.isNotEmpty()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    companion object {
        fun newInstance(state: Int?): MineArticleFragment {
            return MineArticleFragment().also { it.putArguments("state" to state) }
        }
    }
}
