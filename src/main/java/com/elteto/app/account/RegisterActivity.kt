/*
 * Drives the phone-number registration screen. Field listeners gate the submit button, a send-code
 * tap requests a verification code and shows its progress in the code button, and a submit tap
 * registers the user and saves the phone number. Each Rx chain is bound through AutoDispose to the
 * activity's scope. The screen also closes when a logged-in event arrives on the bus.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountRegisterBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.sp2px
import com.elteto.util.toast
import com.elteto.widget.getTrimmedText
import com.elteto.widget.setHtmlText
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.internals.AnkoInternals

class RegisterActivity : BindingActivity<AccountRegisterBinding>() {

    override val layoutId get() = R.layout.account_register

    /**
     * Wires every listener; the button keeps the layout's enabled state until some watched field
     * first changes.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Tapping the captcha image only closes this screen.
        binding.captchaImage.setOnClickListener { finish() }
        // Opens the login screen and finishes this one so it is not left behind it.
        binding.tipText.setOnClickListener { AnkoInternals.internalStartActivity(this, LoginActivity::class.java, arrayOf()); finish() }
        // Close this screen once a login has succeeded
        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.loggedIn == true }
            .doOnNext { finish() }
            .`as`(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribeWithErrorObservable()

        // Enable the register button only when all required fields are long enough
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Example: an 11-character phone, a 4-character code and a 6-character password
                // enable the button, and deleting one password character disables it again. The
                // invite code is never tested, so its edits only re-run this check.
                binding.button.isEnabled = binding.etPhone.length() >= 11 &&
                    binding.etCode.length() >= 4 &&
                    binding.etPass.length() >= 6
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        }

        // The span starts at index 2, so the first two characters keep the default hint size and
        // the rest is drawn at 11sp.
        binding.etPass.setHint(SpannableString("密码 (6-24位字母和数字组合)").apply {
            setSpan(AbsoluteSizeSpan(11f.sp2px()), 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        // The same sizing as the password hint, with the smaller part starting at index 3.
        binding.inviteCodeEdit.setHint(SpannableString("邀请码 (选填)").apply {
            setSpan(AbsoluteSizeSpan(11f.sp2px()), 3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        })
        binding.hintText.setHtmlText("注册即代表您已阅读并同意<font color=\"#F8CB00\">《Acme服务条款》</font>")
        binding.etPhone.addTextChangedListener(textWatcher)
        binding.etCode.addTextChangedListener(textWatcher)
        binding.etPass.addTextChangedListener(textWatcher)
        binding.inviteCodeEdit.addTextChangedListener(textWatcher)
        binding.tvCode.setOnClickListener(::onSendCodeClick)
        binding.button.setOnClickListener(::onRegisterClick)
    }

    @SuppressLint("SetTextI18n")
    private fun onSendCodeClick(button: View) {
        // Sends the trimmed phone number; while the request runs, the progress bar replaces the
        // code button, which is disabled to block repeated requests.
        dataLayer
            .accountService.getCode(2, binding.etPhone.getTrimmedText())
            .doOnSubscribe { binding.pbCode.visibility = View.VISIBLE; binding.tvCode.visibility = View.INVISIBLE; binding.tvCode.isEnabled = false }
            .doOnNext { binding.pbCode.visibility = View.GONE; binding.tvCode.visibility = View.VISIBLE; binding.tvCode.text = "${it}S" }
            .doOnTerminate { binding.pbCode.visibility = View.GONE; binding.tvCode.visibility = View.VISIBLE; binding.tvCode.isEnabled = true; binding.tvCode.text = "重新获取" }
            .`as`(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribeWithErrorObservable()
    }

    private fun onRegisterClick(button: View) {
        dataLayer
            .accountService.registerUser(binding.etPhone.getTrimmedText(), binding.etCode.getTrimmedText(), binding.etPass.getTrimmedText(), binding.inviteCodeEdit.getTrimmedText())
            .doOnSuccess { instanceHolder.get<SharedPreferences>().edit().apply { putString("account", binding.etPhone.getTrimmedText());apply() } }
            .doOnError { it.message?.toast() }
            .`as`(AutoDispose.autoDisposable(this.scopeProvider))
            .subscribeWithErrorSingle()
    }
}
