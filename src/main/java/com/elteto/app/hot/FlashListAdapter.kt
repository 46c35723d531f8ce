/*
 * Renders a list of Flash items as rows, each with an optional nested list of related coins, two
 * vote checkboxes, a share button, a tappable image and tap-to-expand behaviour. The per-item
 * flags showDateTag and isExpend live on the Flash objects themselves, so they survive row
 * recycling and rebinding. updateDateTags recomputes showDateTag across the whole list and is not
 * called by the adapter itself. Votes go through requestLike, whose subscription is tied to the
 * ScopeProvider passed in by the caller.
 */
package com.elteto.app.hot

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.quote.CurrencyActivity
import com.elteto.app.quote.Quote
import com.elteto.app.setting.BigImageActivity
import com.elteto.base.BindingAdapter
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.HotFlashListItemBinding
import com.elteto.di.instanceHolder2
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import kline.isSameDay
import org.jetbrains.anko.startActivity

class FlashListAdapter(context: Context, list: MutableList<Flash>, private val scopeProvider: ScopeProvider)
    : RecyclerAdapter<Flash, HotFlashListItemBinding>(context, list) {

    override val layoutId = R.layout.hot_flash_list_item

    // A date tag is shown on the first item and whenever the day changes from the previous item
    fun updateDateTags() {
        var preFlash: Flash? = null
        for (flash in list) {
            // For items dated 5th, 5th, 6th this yields true, false, true; the comparison relies
            // on the list already being in date order.
            flash.showDateTag = preFlash == null || !isSameDay(preFlash.publicDate, flash.publicDate)
            preFlash = flash
        }
        // A full refresh is used because a change to one item can flip the tag of the item after
        // it.
        notifyDataSetChanged()
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val holder = super.createHolder(parent, viewType)
        val binding = holder.binding
        if (binding is HotFlashListItemBinding) {
            // Each holder gets its own FlexboxLayoutManager, since a RecyclerView cannot share
            // one, and the coin chips wrap across lines.
            binding.recycler.layoutManager = FlexboxLayoutManager(context)
        }
        return holder
    }

    override fun onBindData(holder: RecyclerHolder<HotFlashListItemBinding>, position: Int, flash: Flash) {
        holder.binding.flash = flash
        holder.binding.executePendingBindings()
        holder.binding.ivIcon.setOnClickListener {
            flash.imageUrlFirstExt?.apply {
                BigImageActivity.start(context, listOf(this))
            }
        }

        // A null or empty coin list skips run and falls to the elvis branch, whose lambda is
        // invoked immediately to hide the nested list.
        flash.relateCoins?.let { it.takeIf(ArrayList<Flash.Coin>::isNotEmpty) }?.run {
            holder.binding.recycler.visibility = View.VISIBLE
            holder.binding.recycler.adapter = BindingAdapter(context, this, R.layout.hot_flash_list_item_quote,
                    itemClickListener = { pos ->
                        val json = """{ 'coinId': ${this[pos].coinId} }"""
                        val quote = try {
                            // The Quote is built from JSON holding only coinId; if parsing throws,
                            // quote is null and no screen opens.
                            instanceHolder2.get<Gson>().fromJson<Quote>(json, object : TypeToken<Quote>() {}.type)
                        } catch (e: Exception) {
                            null
                        }
                        if (quote != null) {
                            context.startActivity<CurrencyActivity>("quote" to quote)
                        }
                    })
        } ?: { holder.binding.recycler.visibility = View.GONE }()

        arrayOf(holder.binding.cbUp, holder.binding.cbDown).forEach { box ->
            box.setOnClickListener {
                // A checkbox has already toggled itself before this listener runs, so when
                // doIfLoggedIn yields null the toggle reverts that change.
                doIfLoggedIn(context) { requestLike(flash) } ?: box.toggle()
            }
        }

        holder.binding.ivArrow.setOnClickListener {
            FlashShareDialog.newInstance(flash).apply {
                // This cast only succeeds when the adapter's context is a FragmentActivity.
                show((this@FlashListAdapter.context as FragmentActivity).supportFragmentManager, FlashShareDialog.TAG)
            }
        }

        holder.binding.root.setOnClickListener {
            flash.isExpend = !flash.isExpend
            // adapterPosition is read at click time rather than the bound position, which may be
            // stale after inserts or removals.
            notifyDataItemChanged(holder.adapterPosition)
        }
    }

    private fun requestLike(flash: Flash) {
        // Sends the flash id with its current likeStatus, and the request is disposed when the
        // scope provider's scope ends.
        instanceHolder2.get<DataLayer>().hotService.voteFlash(flash.id, flash.likeStatus)
                .`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
