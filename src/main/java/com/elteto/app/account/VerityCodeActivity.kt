/*
 * Runs a verification-code screen whose title, account field and follow-up step are all chosen by
 * the integer "type" extra. initData attaches the field listeners and button clicks, then calls
 * setupByType to fill in labels for that type. Tapping tvCode calls sendVerityCode, which requests
 * a code and shows a countdown. Tapping button calls verityCode, which submits the account and
 * code, and on success goNext either opens SetPassActivity with the returned key, reopens this
 * screen at the next step, or updates the current user. The `counting` flag is shared by the
 * countdown and the text watcher, and every subscription is tied to scopeProvider through
 * AutoDispose.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.view.View
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountVerityCodeBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.RxBus
import com.elteto.util.toast
import com.elteto.widget.addAfterTextChangedListener
import com.elteto.widget.textLength
import com.elteto.widget.trimmedText
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity

class VerityCodeActivity : BindingActivity<AccountVerityCodeBinding>() {

    override val layoutId = R.layout.account_verity_code

    /**
     * True from subscription until termination of the code request; enableWatcher reads it so
     * typing during a countdown cannot re-enable tvCode.
     */
    private var counting = false

    /**
     * Read lazily on first use, which is setupByType inside initData; every per-type method
     * switches on this value, and values outside 0 to 7 leave setupByType with nothing to set.
     */
    private val type by lazy {
        intent.extras?.get("type") as Int
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeToolbar.apply {
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }

        // Attached to both fields so an edit in either recomputes both states; for example,
        // account "a" with code "123" keeps button disabled, and code "1234" or longer enables it.
        val enableWatcher: (Editable) -> Unit = { _ ->
            binding.tvCode.isEnabled = !counting && binding.etAccount.textLength > 0

            binding.button.isEnabled = binding.etAccount.textLength > 0 && binding.codeEdit.textLength >= 4
        }

        binding.codeEdit.addAfterTextChangedListener(enableWatcher)
        binding.etAccount.addAfterTextChangedListener(enableWatcher)
        binding.tvCode.setOnClickListener { sendVerityCode() }
        binding.button.setOnClickListener { verityCode() }

        // Any LoginStateEvent posted on RxBus closes this screen on the main thread, and the
        // subscription ends with the scopeProvider scope.
        RxBus.toObservable(LoginStateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { finish() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()

        // Called after the listeners are attached, so the prefilled account text set in
        // setupByType goes through them.
        setupByType()
    }

    // 0/1: change login/fund password, 2-4: bind or rebind phone, 5-7: bind or rebind email
    private fun setupByType() {
        // Types 0, 1, 3 and 6 prefill the account from the current user and lock the field, while
        // 2, 4, 5 and 7 leave it editable with a phone or email input type.
        when (type) {
            0 -> {
                binding.includeToolbar.tvTitle.text = "修改登录密码"
                binding.etAccount.setText(UserHolder.getCurrentUser()?.phone)
                binding.etAccount.isEnabled = false
                binding.button.text = "下一步"
            }
            1 -> {
                binding.includeToolbar.tvTitle.text = "修改资金密码"
                binding.etAccount.setText(UserHolder.getCurrentUser()?.phone)
                binding.etAccount.isEnabled = false

                binding.button.text = "下一步"
            }
            2 -> {
                binding.includeToolbar.tvTitle.text = "绑定手机号(未绑定)"
                binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
                binding.etAccount.hint = "输入手机号"
                binding.etAccount.isEnabled = true
                binding.button.text = "绑定"
            }
            3 -> {
                binding.includeToolbar.tvTitle.text = "换绑手机"
                binding.etAccount.setText(UserHolder.getCurrentUser()?.phone)
                binding.etAccount.isEnabled = false
                binding.button.text = "验证后换绑手机号"
            }
            4 -> {
                binding.includeToolbar.tvTitle.text = "换绑手机"
                binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
                binding.etAccount.hint = "输入手机号"
                binding.etAccount.isEnabled = true
                binding.button.text = "绑定"
            }
            5 -> {
                binding.includeToolbar.tvTitle.text = "绑定邮箱(未绑定)"
                binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                binding.etAccount.hint = "邮箱地址"
                binding.etAccount.isEnabled = true
                binding.button.text = "绑定"
            }
            6 -> {
                binding.includeToolbar.tvTitle.text = "换绑邮箱"
                binding.etAccount.setText(UserHolder.getCurrentUser()?.email)
                binding.etAccount.isEnabled = false
                binding.button.text = "验证后换绑邮箱"
            }
            7 -> {
                binding.includeToolbar.tvTitle.text = "换绑邮箱"
                binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                binding.etAccount.hint = "邮箱地址"
                binding.etAccount.isEnabled = true
                binding.button.text = "绑定"
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun sendVerityCode() {
        // Each emission is read as the seconds left in a countdown. The button stays disabled
        // until the stream completes or fails.
        dataLayer.accountService.getCode(getVerifyType(), getAccountInput())
                .doOnSubscribe {
                    // Set before the first emission so enableWatcher keeps tvCode disabled while
                    // the request is in flight.
                    counting = true
                    binding.pbCode.visibility = View.VISIBLE
                    binding.tvCode.visibility = View.INVISIBLE
                    binding.tvCode.isEnabled = false
                }
                .doOnNext {
                    // The first emission replaces the progress bar with the count, so an emission
                    // of 60 shows "60S".
                    binding.pbCode.visibility = View.GONE
                    binding.tvCode.visibility = View.VISIBLE
                    binding.tvCode.text = "${it}S"
                }
                .doOnTerminate {
                    // Runs on both completion and error, so tvCode always returns to a clickable
                    // retry state, even if the account field is empty.
                    counting = false
                    binding.pbCode.visibility = View.GONE
                    binding.tvCode.visibility = View.VISIBLE
                    binding.tvCode.isEnabled = true
                    binding.tvCode.text = "重新获取"
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
    }

    private fun verityCode() {
        // Always sends the trimmed account text, including the locked prefilled value, and passes
        // the success value to goNext as resetKey.
        dataLayer.accountService.updateMobileOrGetAuthInfo(getVerifyType(), binding.etAccount.trimmedText, binding.codeEdit.trimmedText)
                .doOnSuccess { goNext(it) }
                .doOnError { it.message?.toast() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

    // Only screens where a new phone or email is typed send it along
    private fun getAccountInput(): String? {
        // Returns null for the locked types 0, 1, 3 and 6, and also for any unknown type.
        return when (type) {
            0 -> null
            1 -> null
            2 -> binding.etAccount.trimmedText
            3 -> null
            4 -> binding.etAccount.trimmedText
            5 -> binding.etAccount.trimmedText
            6 -> null
            7 -> binding.etAccount.trimmedText
            else -> null
        }
    }

    // Maps the screen type to the code type sent to the server
    private fun getVerifyType(): Int {
        // Several screen types share a code type: 2 and 4 both send 4, and 5, 6 and 7 all send
        // 999. Any other type throws when either button is tapped.
        return when (type) {
            0 -> 7
            1 -> 9
            2 -> 4
            3 -> 5
            4 -> 4
            5 -> 999
            6 -> 999
            7 -> 999
            else -> throw IllegalStateException("参数错误")
        }
    }

    /**
     * Only types 0 and 1 use resetKey. In every branch this screen stays open after goNext runs.
     */
    private fun goNext(resetKey: String) {
        when (type) {
            0 -> startActivity<SetPassActivity>("type" to type, "resetKey" to resetKey)
            1 -> startActivity<SetPassActivity>("type" to type, "resetKey" to resetKey)
            2 -> {
                // Updates the cached user only when one exists, storing the new phone and setting
                // phoneEd before commit.
                UserHolder.getCurrentUser()?.apply {
                    phone = binding.etAccount.trimmedText
                    phoneEd = true
                }?.commit()
            }
            3 -> {
                // Once the old phone is verified, a second instance opens with type 4 to enter and
                // bind the new number.
                startActivity<VerityCodeActivity>("type" to 4)
            }
            4 -> {
                UserHolder.getCurrentUser()?.apply {
                    phone = binding.etAccount.trimmedText
                }?.commit()
            }
            5 -> {
                UserHolder.getCurrentUser()?.apply {
                    email = binding.etAccount.trimmedText
                    emailEd = true
                }?.commit()
            }
            6 -> {
                // Once the old email is verified, a second instance opens with type 7 to enter the
                // new address.
                startActivity<VerityCodeActivity>("type" to 7)
            }
            7 -> {
                // Replaces only the email, because emailEd was already set when the first email
                // was bound under type 5.
                UserHolder.getCurrentUser()?.apply {
                    email = binding.etAccount.trimmedText
                }?.commit()
            }
        }
    }

}
