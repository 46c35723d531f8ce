/*
 * Shows a list of account security settings for the logged-in user and sends each tap to the
 * matching setup or verification screen. bindViews rebuilds the shared securityItems list from
 * UserHolder.currentUser and refreshes the adapter, which reads that same list. It runs once in
 * initData and again on every LoginStateEvent. A tap looks up the row's key and branches on the
 * user's flags. If there is no current user, both paths close the activity.
 */
package com.elteto.app.account

import android.graphics.Color
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.LayoutToolbarRecyclerBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.util.RxBus
import com.elteto.util.dp2px
import com.elteto.widget.DividerItemDecoration
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity

class SecurityCenterActivity : BindingActivity<LayoutToolbarRecyclerBinding>() {

    override val layoutId: Int get() = R.layout.layout_toolbar_recycler

    /**
     * Shared with the adapter by reference, so bindViews refills it in place rather than replacing
     * it.
     */
    private val securityItems = ArrayList<SecurityItem>()

    /**
     * Created on first use inside bindViews, so the adapter and its 16dp white divider are
     * attached to the recycler only once; later rebuilds just notify it. The click callback reads
     * securityItems at tap time, so it always sees the current rows.
     */
    private val adapter by lazy {
        BindingAdapter(this, securityItems, R.layout.account_security_item) { position ->
            onItemClick(securityItems[position].key)
        }.apply {
            binding.includeContent.recycler.adapter = this
            binding.includeContent.recycler.addItemDecoration(
                DividerItemDecoration(
                    color = Color.WHITE,
                    thickness = dp2px(16f)
                )
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.layoutToolbar.apply {
            tvTitle.text = "安全中心"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
        }
        binding.includeContent.apply {
            // Pull-to-refresh is turned off, so the list changes only through bindViews.
            refresh.isEnabled = false
        }
        // Results are delivered on the main thread because bindViews touches the adapter, and
        // AutoDispose ends the subscription with scopeProvider.
        RxBus.toObservable(LoginStateEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { bindViews() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
        bindViews()
    }

    private fun bindViews() {
        // A null currentUser falls through to the elvis branch and finishes the activity.
        UserHolder.currentUser?.apply {
            // Cleared first so that a repeated call after a login event does not append a second
            // set of four rows.
            securityItems.clear()
            securityItems.add(SecurityItem("手机号码", "用于登录、提币、找回或修改密码时进行安全验证", phoneStateExt))
            securityItems.add(SecurityItem("登录密码", "用于账号密码登录时进行安全验证", passStateExt))
            // This row has no status text.
            securityItems.add(SecurityItem("交易确认、资金密码", "用于下单二次确认，交易、提币、管理API时进行安全验证", ""))
            securityItems.add(SecurityItem("谷歌身份验证器", "用于提币、管理API时进行安全验证", codeGStateExt))
            adapter.notifyDataSetChanged()
        } ?: finish()
    }

    /**
     * key is the row title, so it must match the literals used in bindViews exactly; an unmatched
     * key does nothing.
     */
    private fun onItemClick(key: String) {
        UserHolder.currentUser?.run {
            when (key) {
                "手机号码" -> {
                    // phoneEd selects the VerityCodeActivity type: 3 when it is set, 2 otherwise.
                    if (phoneEd) {
                        startActivity<VerityCodeActivity>("type" to 3)
                    } else {
                        startActivity<VerityCodeActivity>("type" to 2)
                    }
                }
                "登录密码" -> {
                    // Unlike the phone row, the remaining actions run inside doIfPhoneVerified.
                    doIfPhoneVerified {
                        if (passEd) {
                            startActivity<VerityCodeActivity>("type" to 0)
                        } else {
                            startActivity<SetPassActivity>("type" to 0)
                        }
                    }
                }
                "交易确认、资金密码" -> {
                    doIfPhoneVerified {
                        startActivity<SecurityPassActivity>()
                    }
                }
                "谷歌身份验证器" -> {
                    doIfPhoneVerified {
                        // codeGEd chooses between GoogleAuthActivity and the editor opened with
                        // isEdit set to false.
                        if (codeGEd) {
                            startActivity<GoogleAuthActivity>()
                        } else {
                            startActivity<GoogleAuthEditActivity>("isEdit" to false)
                        }
                    }
                }
                "邮箱地址" -> {
                    if (emailEd) {
                        startActivity<VerityCodeActivity>("type" to 6)
                    } else {
                        startActivity<VerityCodeActivity>("type" to 5)
                    }
                }
            }
        } ?: finish()
    }
}
