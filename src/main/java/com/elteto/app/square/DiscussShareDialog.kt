/*
 * Builds a shareable card for one Tweets item. newInstance stores the item in the fragment
 * arguments, and initData reads it back and fills in the avatar, name, time and message. It then
 * picks an image layout based on how many pictures the item has. The view handed to the base class
 * for sharing is the whole parent ConstraintLayout, and the bottom controls come from the included
 * bottom binding.
 */
package com.elteto.app.square

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.elteto.R
import com.elteto.app.setting.ShareImageDialogAbs
import com.elteto.base.BindingAdapter
import com.elteto.base.putArguments
import com.elteto.databinding.SettingShareImageBottomBinding
import com.elteto.databinding.SquareDiscussShareBinding
import com.elteto.util.SingleImageRatioTransformation
import com.elteto.util.loadImage

class DiscussShareDialog : ShareImageDialogAbs<SquareDiscussShareBinding>() {
    /**
     * Returning parentLayout means the shared view covers every child of clParent.
     */
    override val shareView: View get() = parentLayout
    protected val parentLayout: ConstraintLayout get() = binding.clParent

    companion object {
        val TAG: String = DiscussShareDialog::class.java.simpleName

        fun newInstance(tweets: Tweets): DiscussShareDialog {
            val frag = DiscussShareDialog()
            frag.putArguments("tweets" to tweets)
            return frag
        }
    }

    /**
     * Lazy, so the arguments are only read on first use, after newInstance has filled them; a
     * missing entry fails the cast.
     */
    private val tweets by lazy { arguments?.get("tweets") as Tweets }

    override val bottomBinding: SettingShareImageBottomBinding
        get() = binding.includeBottom

    override val layoutId: Int = R.layout.square_discuss_share

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        binding.ivAvatar.loadImage(tweets.avatar, this, true)
        binding.tvName.text = tweets.name
        binding.tvTime.text = tweets.addtimestr
        binding.tvContent.text = tweets.message
        // A null or empty list hides both views, one image shows only ivSingle, and two or more
        // images, say three, show only the recycler.
        when {
            tweets.imgs.isNullOrEmpty() -> {
                binding.ivSingle.isGone = true
                binding.recycler.isGone = true
            }
            // The null case is already taken by the first branch, so the non-null assertions here
            // hold.
            tweets.imgs!!.size == 1 -> {
                binding.ivSingle.isVisible = true
                binding.recycler.isGone = true
                Glide
                    .with(this)
                    .load(tweets.imgs!!.first().url)
                    .apply(RequestOptions().transform(SingleImageRatioTransformation()))
                    .into(binding.ivSingle)
            }
            else -> {
                binding.ivSingle.isGone = true
                binding.recycler.isVisible = true
                binding.recycler.adapter =
                    BindingAdapter(context!!, tweets.imgs!!.toList(), R.layout.square_discuss_tweets_img_item)
            }
        }
    }
}
