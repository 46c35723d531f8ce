/*
 * Binds each post entity into a list row: avatar, name, relative time, comment and share counts
 * and text, then an optional image grid, then an optional quoted forwarded post with its own image
 * grid. Every image grid gets a fresh PicAdapter built from the image URLs on each bind.
 */
package com.elteto.app.hot

import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.HotWtListItemBinding
import com.elteto.util.formatRelativeDateHourMinute
import com.elteto.util.loadImage

/**
 * The twitter flag applies only to the post's own images; forwarded images use the forwarded
 * entity's own isTwitter.
 */
class WeiboOrTwitterAdapter(context: Context, list: List<FlashSourceEntity>, private val twitter: Boolean) :
    RecyclerAdapter<FlashSourceEntity, HotWtListItemBinding>(context, list) {

    override val layoutId: Int = R.layout.hot_wt_list_item

    override fun onBindData(holder: RecyclerHolder<HotWtListItemBinding>, i: Int, t: FlashSourceEntity) {
        holder.binding.ivPhoto.loadImage(t.icon, isAvatar = true)
        holder.binding.tvName.text = t.name
        holder.binding.tvTime.text = t.date.formatRelativeDateHourMinute()
        holder.binding.tvComment.text = t.comments.toString()
        holder.binding.tvShare.text = t.reports.toString()
        holder.binding.tvContent.text = t.textExt
        val imgs = t.imgs
        // Both branches set visibility because holders are recycled, so a row without images would
        // otherwise keep the previous row's state.
        if (imgs.isNullOrEmpty()) {
            holder.binding.recycler.visibility = View.GONE
        } else {
            holder.binding.recycler.visibility = View.VISIBLE
            holder.binding.recycler.adapter = PicAdapter(context, imgs.map { it.url }.toMutableList(), twitter)
        }

        val forward = t.forward
        if (forward == null) {
            holder.binding.layoutContainer.visibility = View.GONE
            // Returning here leaves tvContent02 and recycler02 holding stale data, but the hidden
            // container covers them.
            return
        }

        holder.binding.layoutContainer.visibility = View.VISIBLE
        // The quoted text is read from the outer entity's text2Ext, not from the forwarded entity.
        holder.binding.tvContent02.text = t.text2Ext
        val imgs02 = forward.imgs
        if (imgs02.isNullOrEmpty()) {
            holder.binding.recycler02.visibility = View.GONE
        } else {
            holder.binding.recycler02.visibility = View.VISIBLE
            holder.binding.recycler02.adapter = PicAdapter(context, imgs02.map { it.url }.toMutableList(), forward.isTwitter)
        }
    }
}
