/*
 * Lets the user edit either their nickname or their profile signature, chosen by the boolean
 * "isName" intent extra. initData titles the screen, shows the matching field prefilled from
 * UserHolder.currentUser, and sets the rules that enable the submit button. It closes the screen
 * when there is no current user or when a LoginStateEvent arrives. submit sends the trimmed text
 * to accountService.updateUser and copies it into the cached user only after the call succeeds.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountUpdateNameSignBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.widget.addAfterTextChangedListener
import com.elteto.widget.showKeyboard
import com.elteto.widget.textLength
import com.elteto.widget.trimmedText
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

class UpdateNameSignActivity : BindingActivity<AccountUpdateNameSignBinding>() {
    override val layoutId = R.layout.account_update_name_sign

    private val isName by lazy { intent.extras?.get("isName") as Boolean }

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        binding.apply {
            toolbar.apply {
                tvTitle.text = if (isName) "修改昵称" else "编辑个人简介"
                toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
                toolbar.setNavigationOnClickListener { finish() }
            }
            // Both fields share this rule: while etName is not GONE its text needs at least 4
            // characters (e.g. "abc" disables the button), otherwise any text enables it.
            listOf(etName, etSign).forEach { editText ->
                editText.addAfterTextChangedListener {
                    button.isEnabled = if (etName.visibility != View.GONE) etName.textLength >= 4
                    else true
                }
            }
        }

        val user = UserHolder.currentUser
        if (user == null) finish()
        else {
            binding.apply {
                if (isName) {
                    etName.visibility = View.VISIBLE
                    // Registered before setText so the prefilled nickname already sets the button
                    // state.
                    etName.addAfterTextChangedListener {
                        button.isEnabled = etName.textLength >= 4
                    }
                    etName.setText(user.nickName)
                    // Moves the cursor to the end of the prefilled text.
                    etName.setSelection(etName.length())
                    etName.showKeyboard()
                } else {
                    signFrame.visibility = View.VISIBLE
                    // Added before setText so the counter shows the prefilled signature's length
                    // at once, e.g. "12/50".
                    etSign.addAfterTextChangedListener { hintText.text = "${etSign.length()}/50" }
                    etSign.setText(user.signature)
                    etSign.setSelection(etSign.length())
                    etSign.showKeyboard();
                }
            }
        }
        binding.button.setOnClickListener { submit() }
        // Any login state change closes this screen; the subscription ends with scopeProvider.
        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                finish()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
    }

    private fun submit() {
        val editText = if (isName) binding.etName else binding.etSign
        val content = editText.trimmedText

        // Only one of the first two arguments is non-null; the third is null for names, and for
        // signatures it is 1 when the trimmed text is empty, otherwise 0.
        dataLayer.accountService.updateUser(
                if (isName) content else null,
                if (isName) null else content,
                if (isName) null else (if (content.isEmpty()) 1 else 0)
        )
                .doOnSuccess {
                    // The cached user is changed only on success, then commit is called on it.
                    UserHolder.currentUser?.run {
                        if (isName) nickName = content else signature = content
                        commit()
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

}
