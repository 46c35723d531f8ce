/*
 * Collects an application form of five required fields and an optional referrer, then submits it
 * through dataLayer.squareService.applyMaster. initData sets up the toolbar, attaches one shared
 * watcher that controls the submit button, and sets the click handler. submitApplication reads
 * every field trimmed, shows toolbar loading while the request runs, and closes the screen on
 * success.
 */
package com.elteto.app.square

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.SquareMasterApplyBinding
import com.elteto.net.showToolbarLoading
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.showDone
import com.elteto.widget.getTextLength
import com.elteto.widget.getTrimmedText
import com.uber.autodispose.AutoDispose

class ApplyMasterActivity : BindingActivity<SquareMasterApplyBinding>() {

    override val layoutId: Int
        get() = R.layout.square_master_apply

    override fun initData(bundle: Bundle?) {
        binding.includeToolbar.apply {
            tvTitle.text = "资料提交"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_loading)
        }

        // the referrer field is optional and not required to enable the button
        val editViews = arrayOf(binding.etName,
                binding.etTime, binding.etAccounts,
                binding.etContact, binding.etLink)

        // All five fields share this one watcher, and every edit re-checks all of them, so the
        // button is enabled only while none is empty.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                binding.button.isEnabled = editViews.all { it.getTextLength() > 0 }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }

        editViews.forEach { it.addTextChangedListener(textWatcher) }

        binding.button.setOnClickListener {
            submitApplication()
        }
    }

    private fun submitApplication() {
        // The arguments are positional, with the referrer fourth, between accounts and contact.
        // doOnSubscribe disables the button so repeat taps cannot send the request twice, and
        // doFinally re-enables it after success, error or disposal. AutoDispose ties the
        // subscription to scopeProvider.
        dataLayer.squareService.applyMaster(binding.etName.getTrimmedText(),
                binding.etTime.getTrimmedText(),
                binding.etAccounts.getTrimmedText(),
                binding.referrerInput.getTrimmedText(),
                binding.etContact.getTrimmedText(),
                binding.etLink.getTrimmedText())
                .showToolbarLoading(binding.includeToolbar.toolbar)
                .doOnSubscribe { binding.button.isEnabled = false }
                .doFinally { binding.button.isEnabled = true }
                .doOnSuccess {
                    // Only success closes the screen; after an error the form stays open with the
                    // button enabled again.
                    showDone("已提交成功，待审核中")
                    finish()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }

}
