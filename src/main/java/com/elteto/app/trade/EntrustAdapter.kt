/*
 * Binds entrust orders to list rows, showing a state view for history lists and a cancel button
 * with a progress bar for open orders. Tapping cancel swaps the button for the progress bar and
 * sends a cancel request through the trade service. On success the order is removed from the list
 * and the adapter is notified, while deleteState tracks the request. Tapping a history row opens
 * either an empty page or the trade detail screen, depending on order status.
 */
package com.elteto.app.trade

import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.app.setting.EmptyActivity
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.TradeEntrustItemBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.startActivity

class EntrustAdapter(
        context: Context, list: List<EntrustOrder>, private val history: Boolean, private val scopeProvider: ScopeProvider)
    : RecyclerAdapter<EntrustOrder, TradeEntrustItemBinding>(context, list) {

    override val layoutId: Int get() = R.layout.trade_entrust_item

    override fun onBindData(holder: RecyclerHolder<TradeEntrustItemBinding>, position: Int, t: EntrustOrder) {
        holder.binding.entrustOrder = t
        holder.binding.executePendingBindings()

        holder.binding.stateView.visibility = if (history) View.VISIBLE else View.GONE
        // INVISIBLE keeps the button's layout space. Cancel stays hidden for history rows and
        // while a cancel is pending (deleteState 1), so a rebound row does not offer a second
        // cancel.
        holder.binding.cancelView.visibility = if (history || t.deleteState == 1) View.INVISIBLE else View.VISIBLE
        holder.binding.progressBar.visibility = if (t.deleteState == 1) View.VISIBLE else View.GONE

        holder.binding.cancelView.setOnClickListener {
            // The views switch at once, before doOnSubscribe sets deleteState.
            holder.binding.cancelView.visibility = View.INVISIBLE
            holder.binding.progressBar.visibility = View.VISIBLE
            cancelOrder(t)
        }

        holder.binding.root.setOnClickListener {
            if (history) {
                // Status 4 opens EmptyActivity with a type extra, and other history orders open
                // the detail screen by orderId. Taps on non-history rows do nothing.
                if (t.orderStatus == 4) {
                    context.startActivity<EmptyActivity>("type" to "交易明细")
                } else {
                    context.startActivity<TradeDetailActivity>("id" to t.orderId)
                }
            }
        }
    }

    // deleteState: 1 while the cancel request runs, 2 once cancelled, back to 0 on failure
    private fun cancelOrder(order: EntrustOrder) {
        val dataLayer = instanceHolder().get<DataLayer>()
        // AutoDispose ties the request to scopeProvider, so it is disposed when that scope ends.
        dataLayer.tradeService.cancelOrder(false, order.orderId)
                .doOnSubscribe { order.deleteState = 1 }
                .doOnSuccess {
                    order.deleteState = 2
                    if (list.contains(order)) {
                        // Adapter positions count header rows first, so with one header, list
                        // index 2 is position 3. The notify runs before removal, while indexOf
                        // still finds the order.
                        notifyItemRemoved(headers.size + list.indexOf(order))
                        (list as MutableList<EntrustOrder>).remove(order)
                    }
                }
                .doOnError { order.deleteState = 0 }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

}
