/*
 * A dialog that takes two codes and enables Google authentication by passing them to
 * accountService.setGoogleAuth with the flag true. initView attaches one shared watcher to both
 * fields, links tvCode to a request for a code sent to the current user's phone, and links the
 * button to submission. Each value from the code request appears as a countdown on the link. Both
 * streams are bound to scopeProvider through AutoDispose, and errors go to the shared
 * subscribeWith helpers. On success the caller's callback runs and the dialog closes.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.elteto.R
import com.elteto.base.BindingDialog
import com.elteto.databinding.AccountGoogleAuthDialogBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.widget.getTextLength
import com.elteto.widget.getTrimmedText
import com.uber.autodispose.AutoDispose

class GoogleAuthDialogFragment : BindingDialog<AccountGoogleAuthDialogBinding>() {

    companion object {
        const val TAG = "GoogleAuthDialogFragment"

        /**
         * Takes no arguments, so callers set successCallback on the returned instance before
         * showing it.
         */
        fun newInstance(): GoogleAuthDialogFragment {
            return GoogleAuthDialogFragment()
        }
    }

    /**
     * It is only invoked after `setGoogleAuth` succeeds.
     */
    var successCallback: (() -> Unit)? = null

    override val layoutId = R.layout.account_google_auth_dialog

    // Enables the submit button once both codes have at least 4 characters
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Both lengths are checked on every edit to either field, so 6 and 3 characters leave
            // the button disabled.
            binding.button.isEnabled = binding.etGoogle.getTextLength() >= 4 && binding.etPhone.getTextLength() >= 4
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    override fun initView(bundle: Bundle?) {
        binding.etGoogle.addTextChangedListener(textWatcher)
        binding.etPhone.addTextChangedListener(textWatcher)

        binding.tvCode.setOnClickListener {
            sendVerifyCode()
        }

        binding.button.setOnClickListener {
            submitVerification()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun sendVerifyCode()  {
        // The `!!` throws if getCurrentUser() returns null.
        dataLayer
            .accountService
            .getCode(10, UserHolder.instance.getCurrentUser()!!.phone)
            .doOnSubscribe {
                // Disabling the code link on subscribe blocks repeat requests until the stream
                // completes or fails.
                binding.pbCode.visibility = View.VISIBLE
                binding.tvCode.visibility = View.INVISIBLE
                binding.tvCode.isEnabled = false
            }
            .doOnNext { t ->
                binding.pbCode.visibility = View.GONE
                binding.tvCode.visibility = View.VISIBLE
                // Each emitted value t, for example 59, is shown as "59" followed by the fixed
                // suffix.
                binding.tvCode.text = "$t" + "s 后重新获取"
            }
            .doOnTerminate {
                // The link is enabled again after the last countdown value or a refused request.
                binding.pbCode.visibility = View.GONE
                binding.tvCode.visibility = View.VISIBLE
                binding.tvCode.isEnabled = true
                binding.tvCode.text = "重新获取"
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
    }

    private fun submitVerification() {
        dataLayer
            .accountService
            .setGoogleAuth(true, null, binding.etGoogle.getTrimmedText(), binding.etPhone.getTrimmedText())
            .doOnSuccess {
                // If the Single fails, this handler does not run, so the dialog stays open for
                // another attempt.
                successCallback?.invoke()
                dismiss()
            }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }
}
