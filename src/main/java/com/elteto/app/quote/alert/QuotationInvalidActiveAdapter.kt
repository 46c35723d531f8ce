/*
 * Shows each triggered or lapsed price alert with its set and trigger prices, condition, time
 * taken, trigger and set times, frequency, and a switch that mirrors istrigger. Tapping the title
 * turns the alert off at once when istrigger is true, or asks for confirmation before turning it
 * on. toggle sends the request, keeps deleteState at 1 meanwhile, and rebinds the row when the
 * request ends, whether it succeeded or failed.
 */
package com.elteto.app.quote.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.QuoteAlertListHistoryItemBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.util.formatDecimal
import com.elteto.widget.createAlertDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

@SuppressLint("SetTextI18n")
class QuotationInvalidActiveAdapter(context: Context, private val alerts: MutableList<AlertEntity>, val scopeProvider: ScopeProvider) :
        RecyclerAdapter<AlertEntity, QuoteAlertListHistoryItemBinding>(context, alerts) {

    override val layoutId: Int = R.layout.quote_alert_list_history_item

    override fun onBindData(holder: RecyclerHolder<QuoteAlertListHistoryItemBinding>, position: Int, entity: AlertEntity) {
        holder.binding.tvTitle.text = "${entity.pairName} ${entity.typeExt}"
        // istrigger changes only after the server accepts a toggle, so the switch shows the last
        // confirmed state.
        holder.binding.Switch.isChecked = entity.istrigger
        val content = StringBuilder()
        content.append("设置价格: ${entity.symbol4PlatformExt}${entity.currentPrice.formatDecimal()}\n")
        content.append("触发价格: ${entity.symbol4PlatformExt}${entity.triggerPrice.formatDecimal()}\n")
        content.append("预警条件: ${entity.conditionDesc4PlatformExt}\n")
        content.append("触发耗时: ${entity.consumeTimeStr}\n")
        content.append("预警时间: ${entity.triggerTimeStr}\n")
        content.append("设置时间: ${entity.addTimeStr}")
        holder.binding.tvContent.text = content

        holder.binding.tvCycle.text = "提醒频次：${entity.cycleExt}"

        // deleteState 1 means a toggle request is running
        val deleteImage = holder.binding.Switch
        deleteImage.visibility = if (entity.deleteState == 1) View.INVISIBLE else View.VISIBLE
        val progressBar = holder.binding.progressBar
        progressBar.visibility = if (entity.deleteState == 1) View.VISIBLE else View.GONE

        // Turning off needs no confirmation; turning on goes through the dialog first.
        holder.binding.tvTitle.setOnClickListener {
            if (entity.istrigger) {
                holder.binding.Switch.visibility = View.INVISIBLE
                holder.binding.progressBar.visibility = View.VISIBLE
                toggle(entity, false)
            } else {
                createAlertDialog {
                    context = this@QuotationInvalidActiveAdapter.context
                    title = "温馨提示"
                    message = "开启后可继续收到该条价格提醒，若不再需要，请务必取消。"
                    // The views are switched by hand because the row is not rebound until the
                    // request ends.
                    sureCallback = {
                        holder.binding.Switch.visibility = View.INVISIBLE
                        holder.binding.progressBar.visibility = View.VISIBLE
                        toggle(entity, true)
                    }
                }
            }
        }
    }

    private fun toggle(entity: AlertEntity, trigger: Boolean) {
        // doFinally's action runs after the downstream doOnSuccess, so istrigger is already
        // updated when the row is rebound. After a failure istrigger keeps its old value, and the
        // rebind restores the switch as it was.
        instanceHolder().get<DataLayer>().quoteService.toggleAlert(entity.id, trigger)
                .doOnSubscribe {
                    entity.deleteState = 1
                }.doFinally {
                    entity.deleteState = 0
                    // For example, with two header rows and the entity at index 0 of alerts, the
                    // row at adapter position 2 is refreshed.
                    if (alerts.contains(entity)) {
                        // adapter positions count the header rows first
                        this.notifyItemChanged(headers.size + alerts.indexOf(entity))
                    }
                }.doOnSuccess {
                    entity.istrigger = trigger
                }.`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
