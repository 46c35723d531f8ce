/*
 * Pager adapter that shows one photo per string in list, loaded with loadImage when type is "oss"
 * and with loadOriginalSize otherwise. A tap on or outside the photo calls callback with null.
 * Each page's root view serves as its own key object.
 */
package com.elteto.app.setting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.elteto.databinding.SettingBigImageItemBinding
import com.elteto.util.loadImage
import com.elteto.util.loadOriginalSize

class IPagerAdapter(val list: List<String>, val type: String, val callback: (String?) -> Unit) : PagerAdapter() {
    override fun getCount() = list.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = SettingBigImageItemBinding.inflate(LayoutInflater.from(container.context));
        when (type) {
            "oss" -> binding.photoView.loadImage(list[position])
            else -> binding.photoView.loadOriginalSize(list[position])
        }
        binding.photoView.attacher.setOnPhotoTapListener { _, _, _ -> callback(null) }
        binding.photoView.attacher.setOnOutsidePhotoTapListener { callback(null) }
        container.addView(binding.root);
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as View)
    }

    /**
     * Matches because instantiateItem returns the page's root view itself as the key.
     */
    override fun isViewFromObject(v: View, any: Any) = (v == any)
}
