/*
 * Lets a user write feedback with an optional email and up to six images, then submit it. Chosen
 * images go into imagePaths, which the lazily built DiscussImageAdapter reads directly, so each
 * change to that list is paired with a matching notify call. Submitting drops the null add slot
 * from the paths and closes the screen once the request succeeds.
 */
package com.elteto.app.setting

import android.content.Intent
import android.os.Bundle
import com.elteto.R
import com.elteto.app.account.doIfLoggedIn
import com.elteto.app.square.DiscussImageAdapter
import com.elteto.base.BindingActivity
import com.elteto.databinding.SettingFeedbackBinding
import com.elteto.net.showToolbarLoading
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.ImageGenerator
import com.elteto.util.show
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.addAfterTextChangedListener
import com.elteto.widget.getTrimmedText
import com.uber.autodispose.AutoDispose
import java.io.File
import org.jetbrains.anko.startActivity

class FeedbackActivity : BindingActivity<SettingFeedbackBinding>() {
    override val layoutId = R.layout.setting_feedback

    /**
     * This is also the adapter's backing list. A trailing null is the add-image slot, and real
     * paths are inserted in front of it.
     */
    private val imagePaths = arrayListOf<String?>()

    override fun initData(savedInstanceState: Bundle?) {
        binding.toolbar.run {
            tvTitle.text = "意见反馈"
            toolbar.setNavigationIcon(R.drawable.vt_arrow_back_24dp)
            toolbar.setNavigationOnClickListener { finish() }
            toolbar.inflateMenu(R.menu.action_feedback)
            // The menu item opens the feedback history only through doIfLoggedIn; it always
            // reports the click as handled.
            toolbar.setOnMenuItemClickListener { doIfLoggedIn { startActivity<FeedbackListActivity>() }; true }
        }
        // Submit follows whether the content field holds non-blank text; the email field is not
        // checked.
        binding.contentEdit.addAfterTextChangedListener { binding.button.isEnabled = it.isNotBlank() }
        // null marks the trailing add-image slot
        imagePaths.add(null)
        // The first access to the lazy adapter also attaches it to the recycler, so this call both
        // wires up and refreshes the list.
        adapter.notifyDataSetChanged()
        binding.button.setOnClickListener { submitFeedback() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A returned path whose file does not exist is ignored.
        imageGenerator.handleActivityResult(this, requestCode, resultCode, data) { path ->
            if (File(path).exists()) {
                // For example, [null] becomes [p, null] with position 0 inserted. At [p1..p5,
                // null] the size is 6, so the null slot is overwritten, giving [p1..p6] with no
                // add slot. After that, each new image replaces the last path.
                if (imagePaths.size < 6) {
                    imagePaths.add(imagePaths.lastIndex, path); adapter.notifyItemInserted(imagePaths.lastIndex - 1)
                } else {
                    imagePaths[imagePaths.lastIndex] = path; adapter.notifyItemChanged(imagePaths.lastIndex)
                }
            }
        }
    }

    private val adapter by lazy {
        DiscussImageAdapter(this, imagePaths) {
            // The third option has no branch, so choosing it does nothing.
            IBottomMenuDialog(this, listOf("拍照", "从手机相册选择", "取消")) {
                when (it) {
                    "拍照" -> imageGenerator.takePhoto(this, binding.recycler)
                    "从手机相册选择" -> imageGenerator.pickFromGallery(this, binding.recycler)
                }
            }.show()
        }.apply { binding.recycler.adapter = this }
    }

    private val imageGenerator by lazy {
        ImageGenerator(
                cropEnabled = false
        )
    }

    private fun submitFeedback() {
        dataLayer.settingService.postFeedback(
                email = binding.emailEdit.getTrimmedText(),
                content = binding.contentEdit.getTrimmedText(),
                paths = imagePaths.filterNotNull())
                .showToolbarLoading(binding.toolbar.toolbar)
                .doOnSuccess { show("提交成功"); finish() }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
