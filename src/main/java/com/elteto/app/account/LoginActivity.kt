/*
 * Runs a login screen with two modes, picked by a radio group: phone number plus verification
 * code, or account plus password. updateLoginMode restyles the tabs, swaps hints, input types and
 * extra views, and clears the second field. A shared TextWatcher enables the login button only
 * when both fields meet the current mode's length minimums. Code requests and login calls go
 * through dataLayer.accountService and are scoped to the activity. A successful login saves the
 * trimmed account for prefilling, and the screen closes when a LoginStateEvent with loggedIn true
 * arrives on RxBus.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.color
import com.elteto.databinding.AccountLoginBinding
import com.elteto.di.koinContext
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.sp2px
import com.elteto.widget.setHtmlText
import com.elteto.widget.trimmedText
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity

class LoginActivity : BindingActivity<AccountLoginBinding>() {
    override val layoutId: Int = R.layout.account_login

    override fun initData(savedInstanceState: Bundle?) {
        binding.closeImage.setOnClickListener { finish() }

        binding.registerText.setOnClickListener {
            startActivity<RegisterActivity>()
            finish()
        }

        // Only an event whose loggedIn is exactly true closes the screen; false and null are
        // ignored.
        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.loggedIn == true }
            .doOnNext { finish() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()

        binding.typeGroup.setOnCheckedChangeListener { _, _ -> updateLoginMode() }

        // Phone login needs an 11-digit number and a 4-char code; password login needs 4+ and 6+ chars.
        val watcher = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                // && binds tighter than ||, so each mode's two checks stay paired: in phone mode
                // an 11-character account and a 4-character code enable the button, while in
                // password mode "abcd" with "abc123" does.
                binding.loginButton.isEnabled = (binding.rbPhone.isChecked
                        && binding.etAccount.length() >= 11 && binding.etVerity.length() >= 4
                        || binding.rbPass.isChecked && binding.etAccount.length() >= 4
                        && binding.etVerity.length() >= 6)
            }
        }
        // updateLoginMode clears etVerity with setText, so this watcher also reruns on every mode
        // switch and re-checks the button against the new mode.
        binding.etAccount.addTextChangedListener(watcher)
        binding.etVerity.addTextChangedListener(watcher)

        // Prefills the account saved by the last successful login, or empty if none. Watchers are
        // already attached, so the button state is recomputed for it.
        binding.etAccount.setText(koinContext.get<SharedPreferences>().getString("account", ""))

        binding.tvCode.setOnClickListener { requestVerifyCode() }

        // The span starts at index 3, just past the three-character label, so only " (选填)" is
        // drawn at 11sp.
        binding.etCodeInvite.hint = SpannableString("邀请码 (选填)").apply { setSpan(AbsoluteSizeSpan(11f.sp2px()), 3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

        binding.loginButton.setOnClickListener { performLogin() }

        binding.tvForgot.setOnClickListener { startActivity<RetrievePassActivity>() }

        // Applies the starting mode from whichever radio button the layout has checked.
        updateLoginMode()
    }

    /**
     * The selected tab gets 24sp dark text and the other 18sp muted text. Phone mode shows the
     * code button, the invite field and an enabled terms hint. Password mode hides them and shows
     * the forgot link. Both branches clear the code/password and invite fields, so text typed for
     * one mode never carries over.
     */
    private fun updateLoginMode() {
        if (binding.rbPhone.isChecked) {
            binding.rbPhone.textSize = 24f
            binding.rbPhone.setTextColor(color(R.color.color33))
            binding.rbPass.textSize = 18f
            binding.rbPass.setTextColor(color(R.color.color79))
            binding.etAccount.hint = "手机号码"
            binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
            binding.etVerity.hint = "验证码"
            binding.etVerity.setText("")
            binding.etVerity.inputType = InputType.TYPE_CLASS_TEXT
            binding.tvCode.visibility = View.VISIBLE
            binding.pbCode.visibility = View.GONE
            binding.etCodeInvite.visibility = View.VISIBLE
            binding.etCodeInvite.setText("")
            binding.tvHint.visibility = View.VISIBLE
            binding.tvHint.setHtmlText("未登录的手机号，登录时将自动创建新账号，且代表您已阅读并同意<font color=\"#F8CB00\">《ExampleApp服务条款》</font>")
            binding.tvHint.isEnabled = true
            binding.tvForgot.visibility = View.GONE
        } else {
            binding.rbPhone.textSize = 18f
            binding.rbPhone.setTextColor(color(R.color.color79))
            binding.rbPass.textSize = 24f
            binding.rbPass.setTextColor(color(R.color.color33))
            binding.etAccount.hint = "账号/手机号/邮箱"
            binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT
            binding.etVerity.hint = "密码"
            binding.etVerity.setText("")
            binding.etVerity.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.tvCode.visibility = View.GONE
            binding.pbCode.visibility = View.GONE
            binding.etCodeInvite.visibility = View.GONE
            binding.etCodeInvite.setText("")
            binding.tvHint.visibility = View.VISIBLE
            binding.tvHint.text = "示例平台用户，可使用该平台账号直接登录。"
            binding.tvHint.isEnabled = false
            binding.tvForgot.visibility = View.VISIBLE
        }
    }

    /**
     * Sends type 1 with the trimmed account. For example, an emission of 60 shows "60S". If the
     * user has switched to password mode, emissions are dropped, but the terminate handler still
     * re-enables the button.
     */
    @SuppressLint("SetTextI18n")
    private fun requestVerifyCode() {
        // Each emitted value is shown as the countdown on tvCode, which stays disabled until the
        // stream completes or fails.
        dataLayer.accountService.getCode(1, binding.etAccount.trimmedText)
            .doOnSubscribe {
                binding.pbCode.visibility = View.VISIBLE
                binding.tvCode.visibility = View.INVISIBLE
                binding.tvCode.isEnabled = false
            }
            .filter { binding.rbPhone.isChecked }
            .doOnNext {
                binding.pbCode.visibility = View.GONE
                binding.tvCode.visibility = View.VISIBLE
                binding.tvCode.text = "$it" + "S"
            }.doOnTerminate {
                binding.pbCode.visibility = View.GONE
                binding.tvCode.visibility = View.VISIBLE
                binding.tvCode.isEnabled = true
                binding.tvCode.text = "重新获取"
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
    }

    /**
     * In phone mode, the last three arguments carry the account, code and invite text and the
     * first two are null; password mode is the reverse. Closing the screen is left to the
     * LoginStateEvent subscription.
     */
    private fun performLogin() {
        dataLayer.accountService.login(
            if (binding.rbPhone.isChecked) null else binding.etAccount.trimmedText,
            if (binding.rbPhone.isChecked) null else binding.etVerity.trimmedText,
            if (binding.rbPhone.isChecked) binding.etAccount.trimmedText else null,
            if (binding.rbPhone.isChecked) binding.etVerity.trimmedText else null,
            if (binding.rbPhone.isChecked) binding.etCodeInvite.trimmedText else null
        )
            .doOnSuccess {
                // apply writes asynchronously; this value is what initData restores next time.
                val editor = koinContext.get<SharedPreferences>().edit()
                editor.putString("account", binding.etAccount.trimmedText)
                editor.apply()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
