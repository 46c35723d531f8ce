/*
 * Binds each image URL in the list to a cell. A tap on a cell opens BigImageActivity at the tapped
 * position with the whole list. When showOriginal is false, the full-screen view gets a copy of
 * the list in which every "thumbnail" substring is replaced by "mw690".
 */
package com.elteto.app.hot

import android.content.Context
import com.elteto.R
import com.elteto.app.setting.BigImageActivity
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.HotWtListItemImgBinding

class PicAdapter(context: Context, list: List<String>, private val showOriginal: Boolean) :
    RecyclerAdapter<String, HotWtListItemImgBinding>(context, list) {

    override val layoutId: Int
        get() = R.layout.hot_wt_list_item_img

    override fun onBindData(holder: RecyclerHolder<HotWtListItemImgBinding>, position: Int, t: String) {
        holder.binding.imageUrl = t
        // Applies the new URL now rather than on the next frame, so a recycled cell does not
        // briefly show its old image.
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            if (showOriginal) {
                BigImageActivity.start(context, list, position = position)
            } else {
                val pics = arrayListOf<String>()
                list.forEach {
                    // For example, "a/thumbnail/1.jpg" becomes "a/mw690/1.jpg"; a URL without the
                    // substring is passed through unchanged.
                    pics.add(it.replace("thumbnail".toRegex(), "mw690"))
                }
                BigImageActivity.start(context, pics, position = position)
            }
        }
    }
}
