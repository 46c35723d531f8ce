/*
 * Lets the user compose a post from text plus up to six local images, restoring an earlier draft
 * on open and offering to save one on exit. `selectedImages` is shared with `DiscussImageAdapter`;
 * a null entry at its end is the add slot, and the adapter removes entries from it directly.
 * Tapping the slot opens a menu that launches the camera or gallery through `imageGenerator`, and
 * each picked path comes back through `onActivityResult`. Sending uploads the text and the
 * non-null paths, then closes with RESULT_OK on success.
 */
package com.elteto.app.square

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.elteto.R
import com.elteto.base.BindingActivity
import com.elteto.databinding.SquareDiscussEditBinding
import com.elteto.di.instanceHolder
import com.elteto.di.toJson
import com.elteto.net.showProgress
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.util.ImageGenerator
import com.elteto.util.showError
import com.elteto.widget.IBottomMenuDialog
import com.elteto.widget.createAlertDialog
import com.elteto.widget.trimmedText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.uber.autodispose.AutoDispose
import java.io.File

class DiscussEditActivity : BindingActivity<SquareDiscussEditBinding>() {

    override val layoutId = R.layout.square_discuss_edit

    // picked image paths; a trailing null is the "add image" slot
    private val selectedImages = ArrayList<String?>()
    /**
     * The adapter attaches itself to the recycler when first accessed. Its callback fires only
     * from the add slot, and the menu choice routes to the camera or the gallery.
     */
    private val adapter by lazy {
        DiscussImageAdapter(this, selectedImages) {
            IBottomMenuDialog(this, listOf("拍照", "从手机相册选择", "取消"), callback = {
                when(it) {
                    "拍照" -> imageGenerator.takePhoto(this, binding.recycler)
                    "从手机相册选择" -> imageGenerator.pickFromGallery(this, binding.recycler)
                }
            }).show()
        }.also { binding.recycler.adapter = it }
    }

    /**
     * The menu and `onActivityResult` must use this same instance, which lazy guarantees.
     */
    private val imageGenerator by lazy { ImageGenerator(false) }

    override fun initData(bundle: Bundle?) {
        binding.includeToolbar.tvTitle.text = "发帖"
        binding.cancelText.setOnClickListener { onBackPressed() }
        binding.sendText.setOnClickListener { sendPost() }

        val string = instanceHolder.get<SharedPreferences>().getString("discussDraft", null)
        if (string != null) {
            // Malformed JSON becomes null, so it is treated the same as having no draft.
            val draft = try {
                instanceHolder.get<Gson>().fromJson<DiscussDraft>(string, object : TypeToken<DiscussDraft>() {}.type)
            } catch (e: Exception) { null }
            if (draft != null) {
                binding.editText.setText(draft.content)
                binding.editText.setSelection(binding.editText.length())
                // Only paths still on disk are kept, and the saved add slot's null is dropped
                // here.
                selectedImages.addAll(draft.imgs.filterNotNull().filter { File(it).exists() })
                // With six restored images no add slot is appended, so the user cannot pick more.
                if (selectedImages.size < 6) selectedImages.add(null)

                // The draft is removed once loaded, so it is restored only once unless
                // `onBackPressed` saves it again.
                with(instanceHolder.get<SharedPreferences>().edit()) {
                    remove("discussDraft")
                    apply()
                }
            } else {
                selectedImages.add(null)
            }
        } else {
            selectedImages.add(null)
        }

        // This is the first access of `adapter`, so it creates and attaches the adapter and shows
        // the list built above.
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imageGenerator.handleActivityResult(this, requestCode, resultCode, data) {
            if (File(it).exists()) {
                // Size counts the trailing slot. With 2 images plus the slot (size 3), the path
                // goes in at index 2 and the slot moves to 3. At size 6 (five images plus the
                // slot), the slot itself is replaced, leaving six images and no slot.
                if (selectedImages.size < 6) {
                    selectedImages.add(selectedImages.lastIndex, it)
                    adapter.notifyItemInserted(selectedImages.lastIndex - 1)
                } else {
                    selectedImages[selectedImages.lastIndex] = it
                    adapter.notifyItemChanged(selectedImages.lastIndex)
                }
            }
        }
    }

    override fun onBackPressed() {
        // Size 1 here means only the add slot remains, with no images picked.
        if (binding.editText.trimmedText.isBlank() && selectedImages.size == 1) {
            finish()
            return
        }

        createAlertDialog {
            setContext(this@DiscussEditActivity)
            setTitle("是否保存本次编辑？")
            setCancelText("放弃")
            setCancelCallback { finish() }
            setSureText("保存")
            setSureCallback {
                with(instanceHolder.get<SharedPreferences>().edit()) {
                    // The stored list still contains the null slot, which `initData` filters out
                    // again.
                    putString("discussDraft", DiscussDraft(binding.editText.text.toString(), selectedImages).toJson())
                    apply()
                }
                finish()
            }
        }
    }

    private fun sendPost() {
        if (binding.editText.trimmedText.isBlank() && selectedImages.size == 1) {
            showError("请输入内容或选择图片")
            return
        }

        // The null slot is stripped before upload, and the text is sent trimmed.
        dataLayer.squareService.postDiscussion(binding.editText.trimmedText, selectedImages.filterNotNull())
                .showProgress(binding.progressBar, binding.sendText)
                .doOnSuccess {
                    // Only a successful post closes the screen with RESULT_OK; errors go to
                    // `subscribeWithErrorSingle` and the editor stays open. AutoDispose ties the
                    // subscription to `scopeProvider`.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
