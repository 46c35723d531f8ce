/*
 * Shows each active price alert as a row with a title, a summary of the set price, condition and
 * set time, a reminder frequency and a delete icon. Deleting goes from a confirm dialog to doDel,
 * which calls the quote service and tracks progress in the entity's deleteState: 1 while the
 * request runs, 0 after a failure and 2 after success. Every bind picks the icon or the spinner
 * from that state, so a row rebound mid-request still shows the spinner.
 */
package com.elteto.app.quote.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteAlertListActiveItemBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.util.formatDecimal
import com.elteto.widget.createAlertDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

@SuppressLint("SetTextI18n")
class QuotationAlertActiveAdapter(context: Context, private val alerts: MutableList<AlertEntity>, val scopeProvider: ScopeProvider)
    : RecyclerAdapter<AlertEntity, QuoteAlertListActiveItemBinding>(context, alerts) {

    override val layoutId: Int = R.layout.quote_alert_list_active_item

    /**
     * Every piece of view state is rebuilt from the entity here, so a recycled holder keeps
     * nothing from the row it showed before.
     */
    override fun onBindData(holder: RecyclerHolder<QuoteAlertListActiveItemBinding>, position: Int, entity: AlertEntity) {
        holder.binding.tvTitle.text = "${entity.pairName} ${entity.typeExt}"

        val content = StringBuilder()
        content.append("设置价格：${entity.symbol4PlatformExt}${entity.currentPrice.formatDecimal()}\n")
        content.append("预警条件：${entity.conditionDesc4PlatformExt}\n")
        content.append("设置时间：${entity.addTimeStr}")
        holder.binding.tvContent.text = content
        holder.binding.tvCycle.text = "提醒频次：${entity.cycleExt}"


        // deleteState 1 means a delete request is running
        val deleteImage = holder.binding.ivDel
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift while the
        // spinner shows.
        deleteImage.visibility = if (entity.deleteState == 1) View.INVISIBLE else View.VISIBLE
        val progressBar = holder.binding.progressBar
        progressBar.visibility = if (entity.deleteState == 1) View.VISIBLE else View.GONE
        deleteImage.setOnClickListener {
            createAlertDialog {
                context = this@QuotationAlertActiveAdapter.context
                message = "确定删除该条价格提醒吗？"
                // The views are switched by hand at once, because deleteState becomes 1 only on
                // subscription and nothing rebinds the row until the request ends.
                sureCallback = {
                    holder.binding.ivDel.visibility = View.INVISIBLE
                    holder.binding.progressBar.visibility = View.VISIBLE
                    doDel(entity)
                }
            }
        }
    }

    private fun doDel(entity: AlertEntity) {
        // Marking the entity in doOnSubscribe lets a mid-request rebind show the spinner;
        // AutoDispose ends the subscription with scopeProvider's scope.
        instanceHolder().get<DataLayer>().quoteService.deleteAlert(entity.id)
                .doOnSubscribe { entity.deleteState = 1 }
                .doOnError {
                    entity.deleteState = 0
                    // Rebinds the row so the delete icon replaces the spinner again.
                    if (alerts.contains(entity)) notifyDataItemChanged(alerts.indexOf(entity))
                }
                .doOnSuccess {
                    // For example, with one header row and the entity at index 2 of alerts, the
                    // removal is announced at adapter position 3.
                    entity.deleteState = 2
                    // The row may already be gone, so skip it then. The position is computed while
                    // the entity is still in alerts, before it is removed.
                    if (alerts.contains(entity)) {
                        // adapter positions count the header rows first
                        this.notifyItemRemoved(headers.size + alerts.indexOf(entity))
                        alerts.remove(entity)
                    }
                }.`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
