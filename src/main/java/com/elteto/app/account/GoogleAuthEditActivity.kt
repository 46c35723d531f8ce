/*
 * Lets the signed-in user turn on or change a Google authenticator binding. On start it shows the
 * phone number, fetches the secret and its QR image, and enables submit only while both code
 * fields hold at least four characters. The code button starts a countdown that the server drives,
 * and submit sends the secret with both codes. Every request is bound to scopeProvider through
 * AutoDispose, so it ends with the screen's lifecycle.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.content.ContextCompat
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountGoogleAuthEditBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.loadImage
import com.elteto.util.showDone
import com.elteto.widget.addAfterTextChangedListener
import com.elteto.widget.getTextLength
import com.elteto.widget.getTrimmedText
import com.uber.autodispose.AutoDispose

class GoogleAuthEditActivity : BindingActivity<AccountGoogleAuthEditBinding>() {

    override val layoutId: Int = R.layout.account_google_auth_edit

    // Required intent extra; a missing value fails the cast to Boolean
    private val isEditLazy = lazy { intent.extras?.get("isEdit") as Boolean }
    private val isEdit by isEditLazy

    @SuppressLint("SetTextI18n")
    override fun initData(bundle: Bundle?) {
        binding.toolbar.apply {
            tvTitle.text = (if (isEdit) "修改" else "开启") + "谷歌验证器"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        // If no user is signed in, the screen closes before any listener or request is set up.
        val user = UserHolder.currentUser ?: return finish()
        binding.tvPhone.text = user.phone
        // One listener serves both fields, so an edit to either re-checks both lengths; for
        // example, 4 and 3 characters keeps the button disabled.
        val block: (Editable) -> Unit = { _ ->
            binding.button.isEnabled = binding.etCodeG.getTextLength() >= 4
                    && binding.etCodeP.getTextLength() >= 4
        }
        binding.etCodeG.addAfterTextChangedListener(block)
        binding.etCodeP.addAfterTextChangedListener(block)
        binding.tvCode.setOnClickListener { startCountdown() }
        binding.button.setOnClickListener { submitEdit() }
        loadSecret()
    }

    private fun loadSecret() {
        // The response is read by position: entry 0 becomes the secret text and entry 1 is loaded
        // as the QR image.
        dataLayer.accountService.getGoogleSecret().doOnSuccess {
            binding.tvSecret.text = it[0]
            binding.ivCode.loadImage(it[1])
            // Copy is enabled and wired only after the secret arrives, so it never copies an empty
            // field.
            binding.tvCopy.isEnabled = true
            binding.tvCopy.setOnClickListener {
                val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
                clipboard?.setPrimaryClip(
                    ClipData.newPlainText(null, binding.tvSecret.getTrimmedText())
                )
                showDone("已复制到剪贴板")
            }
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown() {
        // The code button stays disabled from subscribe until completion or an error, so a second
        // request cannot start while the countdown runs.
        dataLayer.accountService.getCode(10).doOnSubscribe {
            binding.pbCode.visibility = View.VISIBLE
            binding.tvCode.visibility = View.INVISIBLE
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
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorObservable()
    }

    private fun submitEdit() {
        dataLayer.accountService.setGoogleAuth(
            false,
            binding.tvSecret.getTrimmedText(),
            binding.etCodeG.getTrimmedText(),
            binding.etCodeP.getTrimmedText()
        ).doOnSuccess {
            // The cached user is flagged and committed before RESULT_OK is set, so the flag is
            // already saved when this screen finishes.
            UserHolder.currentUser?.apply {
                codeGEd = true
                commit()
            }
            showDone("修改成功")
            setResult(Activity.RESULT_OK)
            finish()
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
