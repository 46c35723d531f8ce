/*
 * Runs a three-step password recovery screen, switching from layoutStep01 to layoutStep02 to
 * layoutStep03 as each server call succeeds. verityAccount stores the returned RetrievePassInfo in
 * passInfo. sendVerifyCode and verityCode then use its authKey, and verityCode saves the result
 * into its resetKey. retrievePass sends that resetKey with the new password and closes the screen.
 * Each later step depends on the state the earlier one left, so the calls only work in that order.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.view.View
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountRetrievePassBinding
import com.elteto.net.subscribeWithErrorCompletable
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.toast
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.addAfterTextChangedListener
import com.elteto.widget.getTextLength
import com.elteto.widget.getTrimmedText
import com.uber.autodispose.AutoDispose

class RetrievePassActivity : BindingActivity<AccountRetrievePassBinding>() {

    override val layoutId = R.layout.account_retrieve_pass

    /**
     * Stays null until verityAccount succeeds, so the contact menu does nothing before then. The
     * later steps dereference it with !!.
     */
    private var passInfo: RetrievePassInfo? = null

    override fun initData(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            finish()
        }
        // The submit button turns on only once the account field holds a non-blank value.
        binding.etAccount.addAfterTextChangedListener {
            binding.btnSubmit.isEnabled = it.isNotBlank()
        }
        binding.btnSubmit.setOnClickListener { verityAccount() }
        // Lets the user pick which contact (phone number or e-mail address) is shown
        binding.tvLabel01.setOnClickListener {
            // Each add(0, …) inserts at the front, so the mobile entry goes in last and ends up
            // first. With both flags true the menu reads mobile, email, then the cancel entry.
            // Picking cancel matches no branch and leaves tvLabel02 unchanged.
            passInfo?.let { info ->
                val titles = mutableListOf("取消").apply {
                    if (info.isemail) add(0, "邮箱地址")
                    if (info.ismobile) add(0, "手机号码")
                }
                IBottomMenuDialog(this@RetrievePassActivity, titles) {
                    when (it) {
                        "手机号码" -> binding.tvLabel02.text = info.mobile
                        "邮箱地址" -> binding.tvLabel02.text = info.email
                    }
                }.show()
            }
        }
        binding.etInput2.addAfterTextChangedListener {
            // The length is checked on every edit. For example, three characters keeps Next
            // disabled and a fourth enables it.
            binding.btnNext.isEnabled = binding.etInput2.getTextLength() >= 4
        }
        binding.tvCode.setOnClickListener { sendVerifyCode() }
        binding.btnNext.setOnClickListener { verityCode() }
        binding.btnConfirm.setOnClickListener { retrievePass() }
        // Both password fields need at least 6 characters
        val passListener: (Editable) -> Unit = {
            val activated = binding.etInput3.getTextLength() >= 6 && binding.etInput4.getTextLength() >= 6
            binding.btnConfirm.isEnabled = activated
        }
        binding.etInput3.addAfterTextChangedListener(passListener)
        binding.etInput4.addAfterTextChangedListener(passListener)
    }

    private fun verityAccount() {
        dataLayer.accountService.verifyAccount(binding.etAccount.getTrimmedText())
            .doOnSuccess { info ->
                passInfo = info
                binding.layoutStep01.visibility = View.GONE
                binding.layoutStep02.visibility = View.VISIBLE
                // The mobile contact wins when both flags are set. If neither is set, both labels
                // keep their layout text.
                if (info.ismobile) {
                    binding.tvLabel01.text = "手机号码"
                    binding.tvLabel02.text = info.mobile
                } else if (info.isemail) {
                    binding.tvLabel01.text = "邮箱地址"
                    binding.tvLabel02.text = info.email
                }
            }.doOnError { it.message?.toast() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    // Counts down on the code button while a new code can't be requested yet
    @SuppressLint("SetTextI18n")
    private fun sendVerifyCode() {
        // The stream emits a number for each tick, and each one is shown as seconds, for example
        // 60 becomes "60S".
        dataLayer.accountService.getCode(3, authKey = passInfo!!.authKey)
            .doOnSubscribe {
                binding.pbCode.visibility = View.VISIBLE
                binding.tvCode.visibility = View.INVISIBLE
                // Disabling the view stops further taps from starting a second request while one
                // is in flight.
                binding.tvCode.isEnabled = false
            }.doOnNext {
                binding.pbCode.visibility = View.GONE
                binding.tvCode.visibility = View.VISIBLE
                binding.tvCode.text = "${it}S"
            }.doOnTerminate {
                binding.pbCode.visibility = View.GONE
                binding.tvCode.visibility = View.VISIBLE
                binding.tvCode.isEnabled = true
                binding.tvCode.text = "重新获取"
            }.`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
    }

    private fun verityCode() {
        dataLayer.accountService.verifyCode(passInfo!!.authKey, binding.etInput2.getTrimmedText())
            .doOnSuccess {
                val info = passInfo!!
                // This key from the code check is the only value that retrievePass later uses to
                // authorise the reset.
                info.resetKey = it
                binding.tvState02.isSelected = true
                binding.line01.isSelected = true
                binding.layoutStep02.visibility = View.GONE
                binding.layoutStep03.visibility = View.VISIBLE
            }.doOnError { it.message?.toast() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

    private fun retrievePass() {
        // The trimmed entries are compared on the device, so a mismatch never reaches the server.
        if (binding.etInput3.getTrimmedText() != binding.etInput4.getTrimmedText()) {
            "两次输入的密码不一致".toast()
            return
        }
        dataLayer.accountService
            .resetPassword(passInfo!!.resetKey!!, binding.etInput3.getTrimmedText())
            .doOnComplete {
                "密码重置成功".toast()
                // The screen closes only after the reset call completes. On failure the user stays
                // on step three with the error shown.
                finish()
            }
            .doOnError { it.message?.toast() }
            .`as`(AutoDispose.autoDisposable<Any>(scopeProvider))
            .subscribeWithErrorCompletable()
    }
}
