/*
 * Binds each SnsPlatform to a share-board item, showing an icon found by drawable name and a text
 * label, and passes the tapped platform to the callback given by the owner.
 */
package com.elteto.app.setting

import android.content.Context
import com.elteto.R
import com.elteto.base.RecyclerAdapter
import com.elteto.base.RecyclerHolder
import com.elteto.databinding.SquareDiscussShareItemBinding
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.shareboard.SnsPlatform

class SharePlatformAdapter(
    context: Context,
    list: List<SnsPlatform>,
    val callback: (SnsPlatform) -> Unit
) : RecyclerAdapter<SnsPlatform, SquareDiscussShareItemBinding>(context, list) {

    override val layoutId: Int
        get() = R.layout.square_discuss_share_item

    override fun onBindData(holder: RecyclerHolder<SquareDiscussShareItemBinding>,
                            i: Int,
                            platform: SnsPlatform) {
        // getIdentifier returns 0 when no drawable has this name; entries keyed "save" ignore it
        // and use the bundled save icon.
        val resId = context.resources.getIdentifier(platform.mIcon, "drawable", context.packageName)
        holder.binding.imageView.setImageResource(
            if (platform.mKeyword == "save") R.drawable.umeng_socialize_save
            else resId
        )

        // Three platforms get fixed Chinese labels, and any other shows its own mShowWord.
        holder.binding.textView.text = when (platform.mPlatform) {
            SHARE_MEDIA.SINA -> "微博"
            SHARE_MEDIA.WEIXIN_CIRCLE -> "朋友圈"
            SHARE_MEDIA.MORE -> "复制链接"
            else -> platform.mShowWord
        }

        // The listener is set on every bind, so a recycled holder reports its current platform.
        holder.binding.root.setOnClickListener {
            callback(platform)
        }
    }

}
