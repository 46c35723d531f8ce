/*
 * Binds each alert row and runs that row's delete request. The entity's deleteState carries the
 * row's progress across rebinds: it is 1 while the request runs, 2 after success and 0 after
 * failure, and onBindData reads it to choose between icon and spinner. On success the entity
 * leaves the alerts list this adapter shares with its base class, and the matching row is removed.
 * On failure the row is rebound. The request is disposed through scopeProvider.
 */
package com.elteto.app.quote.alert

import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteAlertActiveItemBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

class AlertAdapter(
    context: Context, private val alerts: MutableList<AlertEntity>,
    private val scopeProvider: ScopeProvider
) : RecyclerAdapter<AlertEntity, QuoteAlertActiveItemBinding>(context, alerts) {

    override val layoutId: Int = R.layout.quote_alert_active_item

    override fun onBindData(
        holder: RecyclerHolder<QuoteAlertActiveItemBinding>,
        position: Int,
        t: AlertEntity
    ) {
        holder.binding.also { binding ->
            binding.tvTitle.text = t.titleExt
            binding.tvCycle.text = t.cycleExt

            // Only state 1 shows the spinner, so a row rebound mid-request keeps it. ivDel goes
            // INVISIBLE rather than GONE, so it keeps its space in the row.
            val deleting = t.deleteState == 1
            binding.ivDel.visibility = if (deleting) View.INVISIBLE else View.VISIBLE
            binding.progressBar.visibility = if (deleting) View.VISIBLE else View.GONE
            binding.ivDel.setOnClickListener {
                // The views switch at once on tap, but deleteState only becomes 1 when the request
                // is subscribed.
                binding.ivDel.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
                doDel(t)
            }
        }
    }

    private fun doDel(entity: AlertEntity) {
        instanceHolder().get<DataLayer>().quoteService.deleteAlert(entity.id)
            .doOnSubscribe { entity.deleteState = 1 }
            .doOnSuccess {
                entity.deleteState = 2
                if (alerts.contains(entity)) {
                    // Adapter positions count header rows first, so with 2 headers the alert at
                    // list index 3 is at position 5. The index has to be read before the remove
                    // below.
                    val position = headers.size + alerts.indexOf(entity)
                    alerts.remove(entity)
                    notifyItemRemoved(position)
                }
            }
            .doOnError {
                entity.deleteState = 0
                // Rebinds the row so the delete icon replaces the spinner again.
                if (alerts.contains(entity)) notifyDataItemChanged(alerts.indexOf(entity))
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

}
