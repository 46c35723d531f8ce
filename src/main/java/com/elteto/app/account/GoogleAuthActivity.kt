/*
 * Screen that shows and changes the current user's Google authenticator state. The switch mirrors
 * UserHolder.currentUser.codeGEd. If the authenticator is on, tapping the state row shows a
 * confirmation dialog. If it is off, the tap opens the edit screen for a result and re-reads the
 * flag when the result is RESULT_OK. The edit link opens the same screen with "isEdit" true,
 * without waiting for a result, so the switch is not refreshed when the user returns from it.
 */
package com.elteto.app.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.AccountGoogleAuthBinding
import com.elteto.util.showDone
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

class GoogleAuthActivity : BindingActivity<AccountGoogleAuthBinding>() {

    override val layoutId = R.layout.account_google_auth

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.tvTitle.text = "谷歌验证器"
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.toolbar.inflateMenu(R.menu.action_loading)
        // With no current user, the switch starts unchecked.
        binding.swGoogle.isChecked = UserHolder.currentUser?.codeGEd ?: false

        binding.tvEdit.setOnClickListener {
            startActivity<GoogleAuthEditActivity>("isEdit" to true)
        }

        binding.tvState.setOnClickListener {
            // Comparing with true treats a null user the same as a disabled authenticator.
            if (UserHolder.currentUser?.codeGEd == true) {
                val fragment = GoogleAuthDialogFragment.newInstance()
                // When the dialog succeeds, the flag is cleared and committed, but only if a user
                // exists. The screen then closes.
                fragment.successCallback = {
                    UserHolder.currentUser?.apply { codeGEd = false }?.commit()
                    showDone("关闭成功")
                    finish()
                }
                fragment.show(supportFragmentManager, "GoogleAuthDialogFragment")
            } else {
                // Request code 1 marks this launch, with "isEdit" false.
                startActivityForResult<GoogleAuthEditActivity>(1, "isEdit" to false)
            }
        }
    }

    @Suppress("PLUGIN_WARNING")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any RESULT_OK refreshes the switch from the current
        // user, not from the returned data.
        if (resultCode == Activity.RESULT_OK) {
            binding.swGoogle.isChecked = UserHolder.currentUser?.codeGEd ?: false
        }
    }

}
