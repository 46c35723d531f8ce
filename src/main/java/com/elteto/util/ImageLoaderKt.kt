/*
 * Extension functions that load images into an ImageView with Glide. loadImage ties the request to
 * a fragment when one is given, else to the view's context, and applies one of two shared option
 * sets built lazily on first use. The other helpers change sizing or caching, or report when a
 * load ends.
 */
package com.elteto.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.elteto.R

/**
 * Forwards all three arguments unchanged to loadImage.
 */
fun ImageView.loadImageStub(url: String?, fragment: Fragment? = null, isAvatar: Boolean = false) = loadImage(url, fragment, isAvatar)

fun ImageView.loadOriginalSize(url: String?) {
    // SIZE_ORIGINAL decodes at the source's own dimensions instead of scaling down to the view's
    // size.
    Glide.with(this)
            .load(url)
            .apply(RequestOptions().override(Target.SIZE_ORIGINAL))
            .into(this)
}

fun ImageView.loadWithoutMemoryCache(url: String?) {
    // With both the memory and disk caches off, each call fetches and decodes the image again.
    Glide.with(this)
            .load(url)
            .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(this)
}

fun ImageView.loadImage(url: String?, fragment: Fragment? = null, isAvatar: Boolean = false) {
    // With a fragment, Glide follows that fragment's lifecycle and stops the request when it is
    // destroyed; otherwise the request follows the view's context.
    fragment?.let {
        GlideApp.with(fragment).load(url).apply(if (isAvatar) optionsAvatar else optionsNormal).into(this)
    } ?: run {
        GlideApp.with(context).load(url).apply(if (isAvatar) optionsAvatar else optionsNormal).into(this)
    }
}

/**
 * The callback runs once, whether the load succeeds or fails; returning false in both handlers
 * lets Glide still put the image or the error drawable on the view.
 */
fun ImageView.loadWithCallback(url: String?, callback: () -> Unit) {
    GlideApp.with(context)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    callback()
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    callback()
                    return false
                }
            })
            .into(this)
}

/**
 * Built once on first access and shared by every rectangular load, with the same placeholder shown
 * while loading and on error.
 */
val optionsNormal: RequestOptions by lazy {
    RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_placeholder_rect_02)
            .error(R.drawable.default_placeholder_rect_02)
            .centerCrop()
}

/**
 * Avatar counterpart of optionsNormal, using the default avatar drawable for the placeholder and
 * the error image.
 */
val optionsAvatar: RequestOptions by lazy {
    RequestOptions()
            .centerCrop()
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .centerCrop()
}
