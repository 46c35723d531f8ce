/*
 * Shows the alert switch and the counts of untriggered and historical alerts, fetched from the
 * quote service on every resume. Tapping the switch row flips it locally and then sends the new
 * value; the two count rows open AlertStatisticsActivity in active or history mode. Both requests
 * show the toolbar loading animation and are bound to the scope provider, so AutoDispose disposes
 * them with the activity's lifecycle.
 */
package com.elteto.app.quote.alert

import android.annotation.SuppressLint
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.QuoteAlertSettingActivityBinding
import com.elteto.net.showToolbarLoading
import com.elteto.net.subscribeWithErrorSingle
import com.uber.autodispose.AutoDispose
import org.jetbrains.anko.startActivity

class AlertSettingActivity : BindingActivity<QuoteAlertSettingActivityBinding>() {

    override val layoutId: Int get() = R.layout.quote_alert_setting_activity

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeToolbar.run {
            tvTitle.text = "预警提醒"
            //init toolbar
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener {
                finish() //返回
            }
            toolbar.inflateMenu(R.menu.action_loading) //用于加载动画
        }

        binding.switchLayout.setOnClickListener {
            // Toggling before saving means setAlertSwitch receives the new checked state, not the
            // old one.
            binding.Switch.toggle()
            //保存开关设置
            saveWarningSwitch()
        }

        //进入未触发提醒界面
        binding.activeLayout.setOnClickListener {
            startActivity<AlertStatisticsActivity>("isHistory" to false)
        }

        //进入历史提醒界面
        binding.historyLayout.setOnClickListener {
            startActivity<AlertStatisticsActivity>("isHistory" to true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Running here rather than in initData refreshes the counts after returning from the
        // statistics screens.
        refreshState()  //获得预警状态
    }

    @SuppressLint("SetTextI18n")
    private fun refreshState() {
        dataLayer.quoteService.getAlertState()
                .showToolbarLoading(binding.includeToolbar.toolbar)  //显示动画
                .doOnSuccess {
                    //UI操作
                    binding.Switch.isChecked = it.isWarningSwitch
                    // count fills the active row and historyCount the history row, so a count of 3
                    // shows as 3条.
                    binding.tvActiveCount.text = "${it.count}条"
                    binding.tvInvalidCount.text = "${it.historyCount}条"
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    /**
     * Whatever the server holds replaces this local switch state on the next resume through
     * refreshState.
     */
    private fun saveWarningSwitch() {
        dataLayer.quoteService
                .setAlertSwitch(binding.Switch.isChecked)
                .showToolbarLoading(binding.includeToolbar.toolbar)
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
