/*
 * Shows the signed-in user's profile as a list of rows and sends taps on them to editing, image or
 * profile screens. bindViews builds the rows from UserHolder.currentUser when the screen starts
 * and again on each LoginStateEvent from RxBus, and it closes the screen once no user is left. An
 * avatar change runs through ImageGenerator: its camera or gallery pick comes back in
 * onActivityResult, where the file path is saved to the user and then uploaded by updateAvatar.
 * The logout button asks for confirmation before it calls both the account service and UserHolder.
 */
package com.elteto.app.account

import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.app.setting.BigImageActivity
import com.elteto.app.square.MasterDetailsActivity
import com.elteto.base.BindingActivity
import com.elteto.base.BindingAdapter
import com.elteto.databinding.AccountCenterBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.ImageGenerator
import com.elteto.util.RxBus
import com.elteto.util.dp2px
import com.elteto.util.showError
import com.elteto.widget.DividerItemDecoration
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.ListItemModel
import com.elteto.widget.createAlertDialog
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import org.jetbrains.anko.startActivity
import java.io.File

class AccountCenterActivity : BindingActivity<AccountCenterBinding>() {

    /**
     * Shared with the adapter and refilled in place by bindViews, so the adapter keeps pointing at
     * the same list.
     */
    private val listItems = arrayListOf<ListItemModel>()

    /**
     * Created on first use in bindViews, which also attaches it to the recycler and adds the
     * divider only once.
     */
    private val adapter by lazy {
        BindingAdapter<ListItemModel>(this, listItems, R.layout.widget_list_item_temp) {
            // Receives the tapped row's position, which onItemClick matches against the order the
            // rows are added in bindViews.
            onItemClick(it)
        }.also {
            binding.recycler.adapter = it
            binding.recycler.addItemDecoration(
                DividerItemDecoration(
                    color = 0xFFFFFFFF.toInt(),
                    startMargin = dp2px(16F)
                )
            )
        }
    }

    private val imageGenerator: ImageGenerator by lazy { ImageGenerator(true) }

    override val layoutId = R.layout.account_center

    override fun initData(bundle: Bundle?) {
        binding.toolbar.apply {
            tvTitle.text = "个人信息"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }

        binding.actionButton.setOnClickListener {
            createAlertDialog {
                setContext(this@AccountCenterActivity)
                setTitle("确实退出登录？")
                setCancelText("取消")
                setSureText("确定")
                setSureCallback {
                    dataLayer.accountService.logout()
                    UserHolder.logout()
                }

            }
        }

        // The subscription lives with scopeProvider, so login changes refresh the rows only while
        // the screen is alive.
        RxBus.toObservable(LoginStateEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { bindViews() }
            .`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorObservable()
        bindViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageGenerator.handleActivityResult(
            this,
            requestCode,
            resultCode,
            data
        ) {
            // Only a file that really exists updates the avatar.
            if (File(it).exists()) {
                UserHolder.currentUser?.apply {
                    // The local file is shown at once, and updateAvatar later replaces it with the
                    // value the service returns.
                    avatar = "file://$it"
                    commit()
                }
                updateAvatar(it)

            }
        }
    }


    private fun bindViews() {
        // Without a current user the screen has nothing to show and closes, which also happens
        // when a login-state event arrives after logout leaves no user.
        UserHolder.currentUser?.let { saveData ->
            listItems.apply {
                clear()
                add(ListItemModel(key = "用户头像", avatar = saveData.avatar ?: ""))
                // Prefers the phone and falls back to the name, and arrow = false marks a row that
                // opens nothing.
                add(ListItemModel(key = "登录账号", hint = saveData.phone ?: saveData.name, arrow = false))
                add(ListItemModel(key = "用户ID", hint = saveData.uuid.toString(), arrow = false))
                add(ListItemModel(key = "昵称", hint = saveData.nickName))
                add(ListItemModel(key = "个人简介", hint = saveData.signature))
                add(ListItemModel(key = "个人主页"))
            }
            adapter.notifyDataSetChanged()
        } ?: run {
            finish()
        }
    }


    private fun onItemClick(position: Int) {
        UserHolder.currentUser?.let { saveData ->
            when (position) {
                0 -> {
                    IBottomMenuDialog(
                        this,
                        listOf("拍照", "从手机相册选择", "查看头像", "取消")
                    ) { value ->
                        when (value) {
                            "拍照" -> {
                                // Both camera and gallery results come back through
                                // onActivityResult.
                                imageGenerator.takePhoto(this, binding.recycler)
                            }
                            "从手机相册选择" -> {
                                imageGenerator.pickFromGallery(this, binding.recycler)
                            }
                            "查看头像" -> {
                                // A null avatar shows an error instead of opening the viewer.
                                saveData.avatar?.let {
                                    BigImageActivity.start(this, arrayListOf(it))
                                } ?: run {
                                    showError("暂无头像")
                                }
                            }
                        }
                    }.show()

                }
                3 -> startActivity<UpdateNameSignActivity>("isName" to true)
                4 -> startActivity<UpdateNameSignActivity>("isName" to false)
                5 -> startActivity<MasterDetailsActivity>("uid" to saveData.uuid)

            }
        }
    }


    /**
     * Uploads the file, and on success stores the returned value as the avatar and commits it.
     */
    private fun updateAvatar(file: String){
        dataLayer.accountService.updateAvatar(file)
            .doOnSuccess {
                UserHolder.currentUser?.apply {
                    avatar = it
                    commit()
                }
            }.`as`(AutoDispose.autoDisposable(scopeProvider))
            .subscribeWithErrorSingle()
    }

}
