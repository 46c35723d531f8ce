package com.elteto.app.quote

import android.content.Context
import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.app.index.IndexSearchActivity
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.base.putArguments
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.databinding.QuoteStareEditItemBinding
import com.elteto.databinding.WidgetPagerBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.util.dp2px
import com.elteto.util.formatWithMaxDigits
import com.elteto.widget.PagerViewModel
import com.elteto.widget.createAlertDialog
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

/**
 * Screen that lists the user's stared trading pairs, with pull-to-refresh, a pager footer for
 * loading more, and rows that can be expanded, edited, opened or deleted.
 */
class StareOptionalEditActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    override val layoutId = R.layout.layout_toolbar_recycler
    /**
     * One backing list is shared by the adapter and footerPagerVM; loadQuotes refills or extends
     * it, and removeQuote shrinks it.
     */
    private val quotes = ArrayList<Quote>()
    /**
     * The first access builds the adapter, attaches the pager footer, and pads the recycler by 5dp
     * on every side. clipToPadding is false, so rows scroll through the padding instead of being
     * cut off at it.
     */
    private val adapter by lazy {
        StareEditAdapter(
            this,
            quotes
        ).also {
            it.footers.add(footerPager)
            with(binding.includeContent.recycler) {
                val padding = dp2px(5f)
                setPadding(padding, padding, padding, padding)
                clipToPadding = false
                adapter = it
            }
        }
    }

    private val footerPagerVM by lazy {
        // When the footer asks for the next page, it triggers a load-more request.
        PagerViewModel(binding.includeContent.recycler, quotes, false) {
            loadQuotes(true)
        }
    }
    private val footerPager by lazy { WidgetPagerBinding.inflate(layoutInflater).also { it.viewModel = footerPagerVM } }

    override fun initData(savedInstanceState: Bundle?) {
        with(binding.layoutToolbar) {
            tvTitle.text = "我的盯盘"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_add)
            toolbar.setOnMenuItemClickListener {
                startActivity<IndexSearchActivity>("type" to 2)
                true
            }
        }

        binding.includeContent.refresh.setOnRefreshListener {
            loadQuotes(false)
        }

        // Touching the lazy property here installs the adapter before onResume starts the first
        // load.
        adapter
    }

    override fun onResume() {
        super.onResume()
        // The first page is reloaded every time the screen comes back, so pairs added from the
        // search screen or edited elsewhere show up.
        loadQuotes(false)
    }

    private fun loadQuotes(isLoadMore: Boolean) {
        // For load-more, the time of the last loaded quote serves as the cursor for the next page.
        // A refresh, or load-more on an empty list, passes null.
        dataLayer.quoteService.listAllStared(if (isLoadMore) quotes.lastOrNull()?.time else null)
            .compose(footerPagerVM.loadTransformer<List<Quote>>(isLoadMore))
            .doOnSubscribe {
                // Only a refresh shows the swipe spinner; load-more progress is left to the
                // footer.
                binding.includeContent.refresh.isRefreshing = !isLoadMore
            }
            .doFinally { binding.includeContent.refresh.isRefreshing = false }
            .doOnSuccess {
                // A refresh replaces the list, while load-more appends to it.
                if (!isLoadMore) {
                    quotes.clear()
                }
                quotes.addAll(it)
                adapter.notifyDataSetChanged()
                // An empty page turns off further load-more requests.
                footerPagerVM.canLoadMore = it.isNotEmpty()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun removeQuote(quote: Quote) {
        instanceHolder().get<DataLayer>().quoteService.saveStaredCategories(quote.pairId)
            .doOnSuccess {
                // The index must be read before the remove, because indexOf returns -1 once the
                // quote is gone.
                adapter.notifyItemRemoved(quotes.indexOf(quote))
                quotes.remove(quote)
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    /**
     * The class is inner so its row listeners can call removeQuote and start activities from the
     * outer screen.
     */
    inner class StareEditAdapter(
        context: Context,
        list: List<Quote>
    ) : RecyclerAdapter<Quote, QuoteStareEditItemBinding>(
        context, list
    ) {
        override val layoutId = R.layout.quote_stare_edit_item
        override fun onBindData(
            holder: RecyclerHolder<QuoteStareEditItemBinding>,
            position: Int,
            item: Quote
        ) {
            holder.binding.tvLT.text = item.pairName
            holder.binding.tvLB.text = item.exchange
            holder.binding.tvCT.text = item.price.formatWithMaxDigits(ratio = item.cnyRate)
            holder.binding.tvCB.text = item.priceExt
            holder.binding.tvR.text = item.changeRateExt
            holder.binding.tvR.isSelected = item.selectedExt
            holder.binding.tvR.isActivated = item.activatedExt

            // Only the categories marked selected are shown as chips. Quote.isSelected serves as
            // this row's expanded flag.
            val categories = item.categories
            if (categories != null) {
                val selectedCategories = categories.filter { it.isSelected }
                holder.binding.recycler.adapter = BindingAdapter(
                    context,
                    if (!item.isSelected && selectedCategories.size > 4) {
                        selectedCategories.take(4).toMutableList()
                    } else {
                        selectedCategories.toMutableList()
                    },
                    R.layout.quote_stare_edit_item_sub
                )
                holder.binding.tvExpend.visibility =
                    if (selectedCategories.size > 4) View.VISIBLE else View.GONE
                holder.binding.tvExpend.isSelected = item.isSelected
                holder.binding.tvExpend.text = if (item.isSelected) "收起" else "展开"
            } else {
                // Clearing the adapter keeps a recycled holder from showing the previous item's
                // chips.
                holder.binding.recycler.adapter = null
            }

            // Listeners are set again on every bind so they capture the item currently in this
            // holder.
            holder.binding.settingIcon.setOnClickListener {
                context.startActivity<StarePairActivity>("id" to item.pairId)
            }
            holder.binding.deleteIcon.setOnClickListener {
                createAlertDialog {
                    setContext(context)
                    setTitle("确定删除该交易对盯盘？")
                    setSureText("删除")
                    // The quote is deleted only after the user confirms the dialog.
                    setSureCallback { removeQuote(item) }
                }
            }
            holder.binding.topBackground.setOnClickListener {
                this@StareOptionalEditActivity.startActivity<PairActivity>("quotes" to listOf(item))
            }
            holder.binding.bottomBackground.setOnClickListener {
                item.isSelected = !item.isSelected
                // adapterPosition is read at click time, so the right row rebinds even after
                // earlier rows were removed.
                notifyDataItemChanged(holder.adapterPosition)
            }
        }
    }

    companion object {
        fun newInstance(isOptional: Boolean): StareFragment =
            StareFragment().also { it.putArguments("isOptional" to isOptional) }
    }
}
