/*
 * Holds one source post parsed by Gson, where reports and comments also accept the retweetCount
 * and favoriteCount keys. textExt turns text that contains anchor tags into a styled link label.
 * text2Ext prefixes a forwarded post's textExt with a coloured "@name：" label.
 */
package com.elteto.app.hot

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import com.elteto.R
import com.elteto.base.App
import com.elteto.base.IgnoredOnProguard
import com.elteto.util.sp2px
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@IgnoredOnProguard
data class FlashSourceEntity(
    var icon: String?,
    var screenName: String?,
    val name: String?,
    val text: String?,
    val date: Long,
    val url: String?,
    @SerializedName(value = "reports", alternate = ["retweetCount"])
    val reports: Int, // 转发
    @SerializedName(value = "comments", alternate = ["favoriteCount"])
    val comments: Int, // 评论
    @SerializedName("picurls")
    var imgs: List<Pic>? = null,
    @SerializedName("mediaUrls")
    val mediaUrls: JsonElement? = null,
    val zhuanfa: JsonElement
) {
    /**
     * Gson fills url from the thumbnail_pic key.
     */
    class Pic(@field:SerializedName("thumbnail_pic") val url: String)

    var forward: FlashSourceEntity? = null

    var isTwitter = false

    /**
     * Every <a…</a> match is dropped and five characters "&网页链接" appended. For "hi <a>x</a>" this
     * gives "hi &网页链接", with length 8. The icon replaces the "&" at 3..4, and the colour and 11sp
     * size cover 4..8.
     */
    val textExt
        get() = if (text != null && Regex("<a.*?</a>").containsMatchIn(text)) {
            SpannableString(
                text.replace(Regex("<a.*?</a>"), "") + "&网页链接"
            ).also {
                it.setSpan(ImageSpan(App.getApp(), R.drawable.vt_link, 1), it.length - 5, it.length - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(ForegroundColorSpan(0xff183d99.toInt()), it.length - 4, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.setSpan(AbsoluteSizeSpan(11f.sp2px()), it.length - 4, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            text
        }

    val text2Ext: SpannableStringBuilder?
        get() {
            return forward?.let { f ->
                SpannableStringBuilder("@${f.name}：").also {
                    it.setSpan(ForegroundColorSpan(0xff183d99.toInt()), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.append(f.textExt)
            }
        }

}
