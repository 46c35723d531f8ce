/*
 * Shows a bottom sheet where the user types text and sends it as either a new comment or a reply.
 * The caller builds it with one of the two factories, whose arguments pick the request that
 * sendComment makes. While the request runs, a progress bar replaces the send button. On success
 * the sheet is dismissed and onCommentSent fires. When the request finishes in any way, the input
 * is cleared and the button is restored.
 */
package com.elteto.app.square

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elteto.R
import com.elteto.base.BindingBottomSheetDialog
import com.elteto.base.putArguments
import com.elteto.databinding.SquareCommentEditDialogBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.widget.setClickAction
import com.elteto.widget.showKeyboard
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.uber.autodispose.AutoDispose

class CommentEditDialogFragment : BindingBottomSheetDialog<SquareCommentEditDialogBinding>() {

    /**
     * Only the first factory sets this; a null value makes sendComment post a reply instead of a
     * comment.
     */
    private val typeArg by lazy { arguments?.get("type") as Int? }
    /**
     * The non-null cast throws if "targetId" is absent, but both factories always set it.
     */
    private val targetIdArg by lazy { arguments?.get("targetId") as Long }
    private val ridArg by lazy { arguments?.get("rid") as Long? }
    private val rnameArg by lazy { arguments?.get("rname") as String? }

    override val layoutId = R.layout.square_comment_edit_dialog

    /**
     * Runs after dismiss, and only when the send succeeds.
     */
    var onCommentSent: (() -> Unit)? = null

    companion object {

        fun newInstance(targetId: Long, type: Int): CommentEditDialogFragment =
            CommentEditDialogFragment().apply { putArguments(*arrayOf("targetId" to targetId, "type" to type)) }

        fun newInstance(targetId: Long, rid: Long?, rname: String?): CommentEditDialogFragment =
            CommentEditDialogFragment().apply { putArguments(*arrayOf("targetId" to targetId, "rid" to rid, "rname" to rname)) }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialog_Warp
    }

    override fun initData(bundle: Bundle?) {
        binding.run {
            // Reply dialogs name the user being replied to in the hint.
            editText.hint = if (rnameArg == null) "写评论..." else "回复$rnameArg"
            editText.showKeyboard()
            btnSend.setClickAction { sendComment() }
        }
    }


    /**
     * Makes the sheet's parent wrap its content and stops it from being swiped away. The peek
     * height is set to Int.MAX_VALUE inside post, after layout, so the peek exceeds the content
     * height.
     */
    override fun initBehavior() {
        (view?.parent as? View)?.run {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            (layoutParams as CoordinatorLayout.LayoutParams).behavior.run {
                this as BottomSheetBehavior<*>
                isHideable = false
                post { peekHeight = Int.MAX_VALUE }
            }
        }
    }

    private fun sendComment() {
        val msg = binding.editText.text.toString()
        val squareService = instanceHolder().get<DataLayer>().squareService
        // A present type means a comment on the target; otherwise it is a reply carrying the
        // optional rid.
        val single = if (typeArg != null)
            squareService.addComment(typeArg!!, targetIdArg, msg)
        else
            squareService.postReply(targetIdArg, msg, ridArg)

        single.doOnSubscribe {
            // The isAdded check avoids touching the binding after the fragment is detached.
            if (isAdded) {
                binding.btnSend.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
        }.doOnSuccess {
            dismiss()
            onCommentSent?.invoke()
        }.doFinally {
            if (isAdded) {
                binding.editText.setText("")
                binding.btnSend.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }.`as`(AutoDispose.autoDisposable(scopeProvider)).subscribeWithErrorSingle()
    }
}
