/*
 * Lets the signed-in user set a fund password that is confirmed with a verification code fetched
 * from accountService, and shows the user's phone number. Both requests are bound to scopeProvider
 * through AutoDispose, so they are disposed with this screen's scope. On success the current
 * user's passSEd flag is set and committed, and the screen closes.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountSetPassSBinding
import com.elteto.net.subscribeWithErrorCompletable
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.util.toast
import com.elteto.widget.addAfterTextChangedListener
import com.elteto.widget.getTextLength
import com.elteto.widget.getTrimmedText
import com.uber.autodispose.AutoDispose

class SetPassSActivity : BindingActivity<AccountSetPassSBinding>() {

    override val layoutId = R.layout.account_set_pass_s

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        binding.toolbar.run {
            tvTitle.text = "设置资金密码"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            // The back arrow closes the screen without sending anything.
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
        // The button is enabled once the password has at least 6 characters and both entries match
        val block: (Editable) -> Unit = { _ ->
            binding.button.isEnabled = binding.etPass.getTextLength() >= 6 &&
                    binding.etPass.text.toString() == binding.etSure.text.toString()
        }
        // The same block is attached to both fields, so editing either one re-checks the rule. For
        // example, "abc123" in both fields enables the button, and changing the second field to
        // "abc12" disables it again.
        binding.etPass.addAfterTextChangedListener(block)
        binding.etSure.addAfterTextChangedListener(block)
        binding.tvPhone.text = UserHolder.getCurrentUser()?.phone
        binding.tvCode.setOnClickListener {
            requestCode()
        }
        binding.button.setOnClickListener {
            setPassS()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun requestCode() {
        // Each emitted value is shown with an "S" suffix, so an emission of 59 reads "59S". tvCode
        // stays disabled from subscription until termination, which stops repeated taps from
        // starting a second request.
        dataLayer.accountService.getCode(8)
                .doOnSubscribe {
                    binding.pbCode.visibility = View.VISIBLE
                    binding.tvCode.visibility = View.INVISIBLE
                    binding.tvCode.isEnabled = false
                }
                .doOnNext {
                    binding.pbCode.visibility = View.GONE
                    binding.tvCode.visibility = View.VISIBLE
                    binding.tvCode.text = "${it}S"
                }
                .doOnTerminate {
                    binding.pbCode.visibility = View.GONE
                    binding.tvCode.visibility = View.VISIBLE
                    binding.tvCode.isEnabled = true
                    binding.tvCode.text = "重新获取"
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
    }

    private fun setPassS() {
        dataLayer.accountService
                .setTradePassword(binding.etPass.getTrimmedText(), binding.etCode.getTrimmedText())
                .doOnComplete {
                    // If there is no current user, completion does nothing and the screen stays
                    // open.
                    UserHolder.getCurrentUser()?.let {
                        it.passSEd = true
                        "密码设置成功".toast()
                        finish()
                        it.commit()
                    }
                }
                .doOnError { it.message?.toast() }
                .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
                .subscribeWithErrorCompletable()
    }
}
