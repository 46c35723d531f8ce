/*
 * Supplies the shared bottom bar for image-sharing dialogs: three SNS platforms plus a custom save
 * entry, wired through SharePlatformAdapter. Tapping a platform captures the subclass's shareView
 * into a bitmap and hands it to UShare. Tapping save first requests storage permissions, then
 * captures the view, writes a JPEG on the io scheduler and reports back on the main thread. Both
 * Rx chains are bound to scopeProvider through AutoDispose, so they stop with the dialog.
 */
package com.elteto.app.setting

import android.Manifest
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.app.ShareCompat
import androidx.databinding.ViewDataBinding
import com.elteto.base.BindingBottomSheetDialog
import com.elteto.databinding.SettingShareImageBottomBinding
import com.elteto.net.subscribeWithErrorObservable
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.CacheHelper
import com.elteto.util.UShare
import com.elteto.util.showDone
import com.elteto.util.showError
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.shareboard.SnsPlatform
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID

abstract class ShareImageDialogAbs<B : ViewDataBinding> : BindingBottomSheetDialog<B>() {

    /**
     * Passed unchanged to UShare.shareImage and may stay null.
     */
    var shareListener: UMShareListener? = null
    /**
     * Passed to UShare.shareImage along with the captured bitmap; nothing here assigns it.
     */
    var imagePath: String? = null

    /**
     * The view rendered into the shared or saved bitmap; each subclass decides which view that is.
     */
    protected abstract val shareView: View
    /**
     * Gives access to rvPlatform and cancelText, so subclasses with different outer layouts reuse
     * the same bar.
     */
    protected abstract val bottomBinding: SettingShareImageBottomBinding

    override fun initData(bundle: Bundle?) {
        // 平台列表
        val platformList: MutableList<SnsPlatform> = mutableListOf( // 分享平台
                SHARE_MEDIA.WEIXIN.toSnsPlatform(),
                SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform(),
                SHARE_MEDIA.SINA.toSnsPlatform(),
                // 自定义按钮
                SHARE_MEDIA.createSnsPlatform("保存图片", "save", "", "", 0))
        // The custom entry is recognised by its keyword "save", not by its platform; every other
        // item shares straight away without any permission request.
        bottomBinding.rvPlatform.adapter = SharePlatformAdapter(context!!, platformList) { item ->
            when {
                item.mKeyword == "save" -> {
                    saveWithPermission(false)
                }
                else -> {
                    // Capture happens at tap time, so the bitmap shows the view as it is currently
                    // laid out; if capture returns null nothing is shared, but the dialog still
                    // closes.
                    val bitmap = UShare.captureViews(true, shareView)
                    if (bitmap != null) {
                        UShare.shareImage(activity!!, item.mPlatform, imagePath, bitmap, shareListener)
                    }
                    dismiss()
                }
            }
        }
        // 取消
        bottomBinding.cancelText.setOnClickListener { dismiss() }
    }

    private fun saveWithPermission(share: Boolean) {
        // Both storage permissions are asked for in one call, and the chain receives one combined
        // result that is true only when all of them were granted.
        RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { hasPermission ->
                    if (hasPermission) {
                        val bitmap = UShare.captureViews(true, shareView)
                        if (bitmap != null) {
                            doShare(bitmap, share)
                        } else {
                            dismiss()
                        }
                    } else {
                        // A denial leaves the dialog open, so the user can tap save again.
                        showError("分享图片需要 SDCard 卡读写权限")
                    }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorObservable()
    }

    private fun doShare(bitmap: Bitmap, share: Boolean) {
        Single.just(bitmap)
                .map { bm: Bitmap ->
                    val path = CacheHelper.getPublicDir(Environment.DIRECTORY_PICTURES) + "/" + UUID.randomUUID() + ".jpg"
                    CacheHelper.writeBitmap(bm, path, true)
                    path
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { path ->
                    if (share) {
                        // The share branch offers the written file through the system chooser as
                        // an image type; getFileUri turns the path into the Uri used as the
                        // stream.
                        ShareCompat.IntentBuilder.from(activity)
                                .setChooserTitle("分享")
                                .setType("image/*")
                                .setStream(CacheHelper.getFileUri(context!!, path))
                                .startChooser()
                    } else {
                        showDone("图片保存成功")
                    }
                    // Runs only on success; an error goes to subscribeWithErrorSingle and the
                    // dialog stays open.
                    dismiss()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
