/*
 * Shows each Feedback entry with its images and a delete button that removes the row after the
 * server confirms. Each bound row gets its own nested BindingAdapter for the images. Deletion uses
 * the DataLayer from instanceHolder, and its subscription is tied to the scopeProvider given by
 * the caller.
 */
package com.elteto.app.setting

import android.content.Context
import com.elteto.R
import com.elteto.base.BindingAdapter
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SettingFeedbackItemBinding
import com.elteto.di.instanceHolder
import com.elteto.net.subscribeWithErrorSingle
import com.elteto.service.DataLayer
import com.elteto.widget.createAlertDialog
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider

class FeedbackAdapter(
        context: Context,
        list: List<Feedback>,
        private val scopeProvider: ScopeProvider
) : RecyclerAdapter<Feedback, SettingFeedbackItemBinding>(context, list) {
    override val layoutId get() = R.layout.setting_feedback_item

    override fun onBindData(holder: RecyclerHolder<SettingFeedbackItemBinding>, position: Int, feedback: Feedback) {
        holder.binding.feedback = feedback
        // executePendingBindings applies the new feedback at once rather than on the next frame,
        // so a recycled row does not briefly show the previous entry.
        holder.binding.executePendingBindings()
        // A null or empty image list falls through to the run branch.
        feedback.imgs.takeIf { !it.isNullOrEmpty() }
                ?.also {
                    holder.binding.imgs.adapter = BindingAdapter(
                            context = context,
                            list = it.toMutableList(),
                            layoutId = R.layout.square_discuss_tweets_img_item,
                            itemClickListener = { index -> BigImageActivity.start(context, it.map { it.url }, position = index) })
                }
                ?: run {
                    // Clearing the adapter stops a recycled holder from showing another row's
                    // images.
                    holder.binding.imgs.adapter = null
                }
        // delete
        holder.binding.delete.setOnClickListener { createAlertDialog { setContext(this@FeedbackAdapter.context); setTitle("您确定是否删除?"); setSureText("删除"); setSureCallback { deleteFeedback(feedback) } } }
    }

    private fun deleteFeedback(feedback: Feedback) {
        instanceHolder().get<DataLayer>()
                .settingService
                .deleteFeedback(feedback.id)
                .doOnSuccess {
                    // If the entry is already gone from the list when the server replies, nothing
                    // changes.
                    list.takeIf { it.contains(feedback) }
                            ?.also {
                                val index = it.indexOf(feedback)
                                // Adapter positions come after the headers: with one header and
                                // the feedback at list index 2, position 3 is removed.
                                notifyItemRemoved(headers.size + index)
                                (it as MutableList<Feedback>).remove(feedback)
                            }
                }
                .`as`(AutoDispose.autoDisposable(scopeProvider))
                .subscribeWithErrorSingle()
    }
}
