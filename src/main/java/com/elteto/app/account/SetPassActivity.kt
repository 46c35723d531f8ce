/*
 * Lets the user set or change a login or fund password, chosen by the intent extras "type" and
 * "resetKey". The submit button is enabled only while the first field has at least six characters
 * and both fields match. On submit, setPass sends the trimmed password to setLoginPassword. When
 * that completes, it marks the matching flag on the cached user, shows a toast and closes the
 * screen.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountSetPassBinding
import com.elteto.net.subscribeWithErrorCompletable
import com.elteto.util.toast
import com.elteto.widget.addAfterTextChangedListener
import com.elteto.widget.getTextLength
import com.elteto.widget.getTrimmedText
import com.uber.autodispose.autoDispose

class SetPassActivity : BindingActivity<AccountSetPassBinding>() {

    override val layoutId = R.layout.account_set_pass

    /**
     * Type 1 selects the fund password and type 0 the login password, both for the title and for
     * the flag set after success.
     */
    private val type by lazy { intent.extras?.get("type") as Int }
    private val resetKey by lazy { intent.extras?.get("resetKey") as String? }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.run {
            // For example, resetKey null and type 1 give "设置资金密码", while a non-null resetKey with
            // type 0 gives "修改登录密码".
            tvTitle.text =
                    "${if (resetKey == null) "设置" else "修改"}${if (type == 1) "资金" else "登录"}密码"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        // One lambda serves both fields, so editing either one checks the length and the match
        // again.
        val updateSubmitEnabled: (Editable) -> Unit = {
            binding.button.isEnabled = (binding.etPass.getTextLength() >= 6 &&
                    binding.etPass.text.toString() == binding.etSure.text.toString())
        }
        binding.etPass.addAfterTextChangedListener(updateSubmitEnabled)
        binding.etSure.addAfterTextChangedListener(updateSubmitEnabled)
        binding.button.setOnClickListener { setPass() }
    }

    private fun setPass() {
        // The same call is used for both types, and resetKey is passed through as given, null
        // included.
        dataLayer.accountService.setLoginPassword(resetKey, binding.etPass.getTrimmedText())
                .doOnComplete {
                    UserHolder.instance.currentUser?.run {
                        // A type other than 0 or 1 sets no flag, but the user is still committed.
                        if (type == 0) passEd = true else if (type == 1) passSEd = true
                        commit()
                    }
                    "密码设置成功".toast()
                    finish()
                }
                .doOnError { it.message?.toast() }
                .autoDispose(scopeProvider).subscribeWithErrorCompletable()
    }

}
