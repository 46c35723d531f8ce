/*
 * A bottom sheet that gathers up to three codes and passes their trimmed text to callback when
 * submit is tapped. The constructor flags and the current user's flags decide which inputs are
 * shown. One shared text watcher enables submit. Tapping tvCodeP starts one of two request
 * Observables, whose emissions drive the progress bar and the countdown label, and whose
 * subscriptions end with scopeProvider.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.elteto.R
import com.elteto.databinding.AccountSecurityAuthDialogBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.service.DataLayer
import com.elteto.widget.getTrimmedText
import com.elteto.widget.textLength
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import org.jetbrains.anko.internals.AnkoInternals

class SecurityAuthDialog(
    context: Context,
    private val scopeProvider: ScopeProvider,
    showCodeP: Boolean = false,
    showPassS: Boolean? = null,
    showCodeG: Boolean? = null,
    type: Int? = null,
    params: Map<String, String>? = null,
    private val callback: (codeP: String, passS: String, codeG: String) -> Unit
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {
    private val binding by lazy { AccountSecurityAuthDialogBinding.inflate(LayoutInflater.from(context)) }

    init {
        setContentView(binding.root)
        (binding.root.parent as ViewGroup).setBackgroundResource(android.R.color.transparent)
        val user = UserHolder.getCurrentUser()
        // Masks the middle digits of the phone number
        binding.labelCodeP.text = user?.phone?.replaceRange(3..6, "****")?.toString()
        val watcher = object : TextWatcher {
            // Submit is enabled only when every visible field has its minimum length
            override fun afterTextChanged(s: Editable) {
                // A hidden field counts as satisfied. With only etCodeP visible, four characters
                // enable submit. The check runs only after an edit, so the button's starting state
                // comes from the layout.
                binding.btnSubmit.isEnabled = (binding.etCodeP.isVisible && binding.etCodeP.textLength >= 4 || !binding.etCodeP.isVisible) &&
                        (binding.etPassS.isVisible && binding.etPassS.textLength >= 6 || !binding.etPassS.isVisible) &&
                        (binding.etCodeG.isVisible && binding.etCodeG.textLength >= 4 || !binding.etCodeG.isVisible)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        }
        binding.etCodeP.addTextChangedListener(watcher)
        binding.etPassS.addTextChangedListener(watcher)
        binding.etCodeG.addTextChangedListener(watcher)
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvCodeP.setOnClickListener {
            // A null type sends params to requestVerifyCode, so params must be non-null in that
            // case.
            if (type == null)
                requestVerifyCode(params!!)
            else sendAuthCode(type)
        }
        binding.tvPassS.setOnClickListener {
            // This starts SetPassSActivity with no extras.
            AnkoInternals.internalStartActivity(context, SetPassSActivity::class.java, arrayOf())
        }
        // Pastes the clipboard content into the Google code field
        binding.tvCodeG.setOnClickListener {
            // A missing clipboard service, an empty clip or a non-text item gives setText(null).
            binding.etCodeG.setText(
                ContextCompat.getSystemService(context, ClipboardManager::class.java)?.primaryClip?.getItemAt(0)?.text
            )
        }
        binding.btnSubmit.setOnClickListener {
            val codeP = binding.etCodeP.getTrimmedText()
            val passS = binding.etPassS.getTrimmedText()
            val codeG = binding.etCodeG.getTrimmedText()
            // All three fields are read, hidden ones included, so the callback may receive empty
            // strings for fields that were never shown.
            callback(codeP, passS, codeG)
            dismiss()
        }
        // This block only turns views on and never hides them.
        if (showCodeP) {
            binding.labelCodeP.isVisible = true
            binding.etCodeP.isVisible = true
            binding.tvCodeP.isVisible = true
        }
        // Because showPassS is nullable, both null and true allow the field, but only when the
        // current user's passSEd is true.
        if (showPassS != false && UserHolder.getCurrentUser()?.passSEd == true) {
            binding.labelPassS.isVisible = true
            binding.etPassS.isVisible = true
            binding.tvPassS.isVisible = true
        }
        // The same rule applies here: null or true, together with codeGEd set on the current user.
        if (showCodeG != false && UserHolder.getCurrentUser()?.codeGEd == true) {
            binding.labelCodeG.isVisible = true
            binding.etCodeG.isVisible = true
            binding.tvCodeG.isVisible = true
        }
    }

    @SuppressLint("SetTextI18n")
    private fun sendAuthCode(type: Int) {
        // The current user's phone is force-unwrapped, so this throws when no user is held.
        instanceHolder().get<DataLayer>().accountService.getCode(
            type,
            UserHolder.getCurrentUser()!!.phone
        ).doOnSubscribe {
            binding.pbCodeP.isVisible = true
            // isInvisible keeps the label's space while the progress bar is shown, so the layout
            // does not shift.
            binding.tvCodeP.isInvisible = true
            binding.tvCodeP.isEnabled = false
        }.doOnNext {
            binding.pbCodeP.isVisible = false
            binding.tvCodeP.isVisible = true
            // Each emitted value is shown with an "s" suffix, so 59 gives "59s". The label stays
            // disabled until the stream terminates.
            binding.tvCodeP.text = "${it}s"
        }.doOnTerminate {
            // This runs on both completion and error, so the label is re-enabled with its fixed
            // text either way.
            binding.pbCodeP.isVisible = false
            binding.tvCodeP.isVisible = true
            binding.tvCodeP.isEnabled = true
            binding.tvCodeP.text = "重发"
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()
    }

    @SuppressLint("SetTextI18n")
    private fun requestVerifyCode(params: Map<String, String>) {
        // This follows the same UI sequence as sendAuthCode, but its request uses the caller's
        // params instead of the user's phone.
        instanceHolder().get<DataLayer>().tradeService.sendWithdrawPhoneCode(params)
            .doOnSubscribe {
                binding.pbCodeP.isVisible = true
                binding.tvCodeP.isInvisible = true
                binding.tvCodeP.isEnabled = false
            }.doOnNext {
                binding.pbCodeP.isVisible = false
                binding.tvCodeP.isVisible = true
                binding.tvCodeP.text = "${it}s"
            }.doOnTerminate {
                binding.pbCodeP.isVisible = false
                binding.tvCodeP.isVisible = true
                binding.tvCodeP.isEnabled = true
                binding.tvCodeP.text = "重发"
            }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()
    }
}
