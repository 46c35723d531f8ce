/*
 * Holds one comment or reply notice and turns its fields into the text and visibility values that
 * a data-binding row reads. The name and source lines are SpannableStrings, with parts tinted
 * using R.color.color33 resolved through App.app. The fields commentType, type and isReceive
 * decide which text and which visibility each getter returns.
 */
package com.elteto.app.account

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elteto.R
import com.elteto.base.App
import com.elteto.base.IgnoredOnProguard
import com.elteto.base.color

@IgnoredOnProguard
data class ComNotice(
        val message: String,
        val tid: Long,
        val commentId: Long,
        val replyId: Long,
        val type: Int,
        val subject: String,
        val releaseName: String?,
        val commentType: Int,
        val addtime: Long,
        val addtimestr: String,
        val uuid: Long,
        val name: String,
        val fname: String?,
        val avatar: String?,
        val isReceive: Boolean
) {
    /**
     * When commentType is 1, the text is the name plus a "commented on" phrase, and type 2 picks
     * the discussion wording over the article wording. Any other commentType gives "name replied
     * to fname", with both names tinted.
     */
    fun getNameExt(): SpannableString {
        return if (commentType == 1) {
            val extTxt = if (type == 2) "这条讨论" else "这篇文章"
            val string = SpannableString("$name 评论了$extTxt")
            string.setSpan(ForegroundColorSpan(color(App.app, R.color.color33)), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string
        } else {
            val extTxt = "$name 回复了 $fname"
            val string = SpannableString(extTxt)
            string.setSpan(ForegroundColorSpan(color(App.app, R.color.color33)), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The span start is counted back from the end of the string. For name "Ann" and fname
            // "Bo", the 10-character text gets a span from 8 to 10, which covers "Bo". A null
            // fname gives an empty span at the end.
            string.setSpan(ForegroundColorSpan(color(App.app, R.color.color33)), string.length - (fname?.length ?: 0), string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string
        }
    }

    /**
     * The reply control is shown only for received notices.
     */
    fun getReplyVisible(): Int {
        return if (isReceive) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Type 2 returns tinted text, while every other type returns a plain String with a fixed
     * source prefix.
     */
    fun getSourceExt(): CharSequence {
        return if (type == 2) {
            val extTxt = "$releaseName：$subject"
            val string = SpannableString(extTxt)
            // The tinted prefix ends where releaseName ends, and falls back to an end of 1 when
            // releaseName is null.
            string.setSpan(ForegroundColorSpan(color(App.app, R.color.color33)), 0, releaseName?.length ?: 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            string
        } else {
            "文章来源：$subject"
        }
    }
}
