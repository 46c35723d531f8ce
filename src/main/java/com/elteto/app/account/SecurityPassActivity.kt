/*
 * Shows the current user's fund-password state and how often trades ask for it, plus a switch for
 * a trade-aging alert that is stored only on the device. initData sets up the toolbar and fills
 * the views once. It fills them again whenever a LoginStateEvent arrives on RxBus, and the screen
 * closes itself if no user is logged in. Picking a new cycle from the bottom menu calls
 * updateUser. Only after the server succeeds is the cached user's tradeAging changed and
 * committed.
 */
package com.elteto.app.account

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountSecurityPassBinding
import com.elteto.di.instanceHolder
import com.elteto.net.showToolbarLoading
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.getTrimmedText
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity

class SecurityPassActivity : BindingActivity<AccountSecurityPassBinding>() {

    override val layoutId = R.layout.account_security_pass

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeToolbar.run {
            tvTitle.text = "交易确认、资金密码"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_loading)
        }
        // The subscription is bound to scopeProvider so it ends with the screen, and it is
        // observed on the main thread because bindViews touches views.
        RxBus.toObservable(LoginStateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    bindViews()
                }.autoDispose(scopeProvider).subscribeWithErrorObservable()
        bindViews()
    }

    private fun bindViews() {
        val user = UserHolder.instance.currentUser
        if (user == null) finish() else {
            binding.run {
                tvPassSEd.text = user.passSStateExt
                tvCycle.text = user.tradeAgingExt
                // The key defaults to true, so the switch shows on until the user first turns it
                // off.
                Switch.isChecked = instanceHolder().get<SharedPreferences>().getBoolean("trade_aging_alert", true)
                // bindViews can run several times, and setOnClickListener replaces the earlier
                // listeners rather than adding to them.
                tvPassHint.setOnClickListener {
                    doIfPhoneVerified {
                        startActivity<SetPassSActivity>()
                    }
                }
                tvCycleHint.setOnClickListener {
                    IBottomMenuDialog(this@SecurityPassActivity, listOf("每次输入", "每两小时输入", "不输入", "取消"), binding.tvCycle.getTrimmedText()) {
                        // Picking the entry already shown sends no request.
                        if (it != binding.tvCycle.getTrimmedText()) {
                            // turning the prompt off requires verification first
                            if (it != "不输入") doUpdate(it, null) else SecurityAuthDialog(this@SecurityPassActivity, scopeProvider, true, false, false, 12) {
                                // The code from the verification dialog is passed to the server as
                                // codeP. The dialog's other two values are ignored.
                                codeP, _, _ ->
                                doUpdate(it, codeP)
                            }.show()
                        }
                    }.show()
                }
                tvSure.setOnClickListener {
                    Switch.toggle()
                    instanceHolder().get<SharedPreferences>().edit {
                        putBoolean("trade_aging_alert", binding.Switch.isChecked)
                    }
                }
            }
        }
    }

    private fun doUpdate(s: String, code: String?) {
        // The menu text maps to the server value, for example "每两小时输入" gives 1 and "不输入" gives 2;
        // any other text gives 0.
        val v = when (s) {
            "每两小时输入" -> 1
            "不输入" -> 2
            else -> 0
        }
        dataLayer.accountService.updateUser(tradeAging = v, codeP = code)
                .showToolbarLoading(binding.includeToolbar.toolbar)
                .doOnSuccess {
                    // The cached user is changed only after the server accepts the update, and
                    // commit stores the changed user.
                    UserHolder.instance.currentUser?.run {
                        tradeAging = v
                        commit()
                    }
                }
                .autoDispose(scopeProvider).subscribeWithErrorSingle()
    }

}
