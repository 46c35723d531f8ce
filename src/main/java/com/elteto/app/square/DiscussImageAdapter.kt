/*
 * Binds the editor's image grid. A path shows the image, opens a full-screen viewer when tapped
 * and shows a delete button. A null entry shows the add icon and calls `callback`. The list is the
 * caller's own instance, so deletions here change the activity's selection.
 */
package com.elteto.app.square

import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.app.setting.BigImageActivity
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareDiscussEditImgItemBinding
import com.elteto.util.loadWithoutMemoryCache

class DiscussImageAdapter(context: Context, override val list: MutableList<String?>, private val callback: () -> Unit)
    :
        RecyclerAdapter<String?, SquareDiscussEditImgItemBinding>(context, list) {

    override val layoutId: Int = R.layout.square_discuss_edit_img_item

    override fun onBindData(holder: RecyclerHolder<SquareDiscussEditImgItemBinding>, position: Int, item: String?) {
        if (item != null) {
            holder.binding.imageView.loadWithoutMemoryCache(item)
            holder.binding.imageView.setOnClickListener {
                // The slot is always last, so `adapterPosition` lines up with the null-filtered
                // list given to the viewer.
                BigImageActivity.start(context, list.filterNotNull(), position = holder.adapterPosition)
            }
            holder.binding.ivDel.visibility = View.VISIBLE
        } else {
            holder.binding.imageView.setImageResource(R.drawable.vt_add_11)
            holder.binding.imageView.setOnClickListener { callback() }
            holder.binding.ivDel.visibility = View.GONE
        }

        holder.binding.ivDel.setOnClickListener {
            // restore the "add image" slot when the list was full
            if (list.lastOrNull() != null) {
                list.add(null)
                this.notifyItemInserted(list.lastIndex)
            }

            // The slot was appended past p, so p still points at the image being deleted. For
            // example, six images gain a slot (size 7), then one is removed, leaving five images
            // plus the slot.
            val p = holder.adapterPosition
            list.removeAt(p)
            this.notifyItemRemoved(p)
        }
    }
}
