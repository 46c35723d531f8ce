package com.elteto.app.square

import android.content.Context
import android.view.View
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareMasterHeaderItemBinding
import com.elteto.util.loadImage
import org.jetbrains.anko.startActivity

/**
 * Binds the items in the header list of masters. A null entry is drawn as the entry that opens the
 * full list. Non-null entries show the avatar and name, and open the details screen for that
 * master's uuid. The visibility fields on each item are applied directly as View visibility
 * values.
 */
class MasterHeaderAdapter(context: Context,list: List<Master?>)
    : RecyclerAdapter<Master?,SquareMasterHeaderItemBinding>(context,list) {

    override val layoutId: Int get() {
       return R.layout.square_master_header_item
    }

    override fun onBindData(holder: RecyclerHolder<SquareMasterHeaderItemBinding>, position: Int, item: Master?) {
        // Both branches set the avatar, the level badge, the dot, the name and the click listener.
        // This way, a recycled holder never keeps state from an item of the other kind.
        if (item !=null) {
            holder.binding.ivAvatar.loadImage(item.avatar, isAvatar = true)
            holder.binding.ivLevel.visibility = item.vipVisible
            holder.binding.vTip.visibility = item.dotVisible
            holder.binding.tvName.text = item.name

            holder.binding.root.setOnClickListener {
                context.startActivity<MasterDetailsActivity>("uid" to item.uuid)
            }
        } else {
            // Trailing entry that opens the full list
            holder.binding.ivAvatar.setImageResource(R.drawable.vt_master_all)
            holder.binding.ivLevel.visibility = View.GONE
            holder.binding.vTip.visibility = View.GONE
            holder.binding.tvName.text = "查看全部"

            holder.binding.root.setOnClickListener {
                // A type of 0 makes MasterListActivity show its default title and the search menu.
                context.startActivity<MasterListActivity>("type" to 0)
            }
        }

    }
}
