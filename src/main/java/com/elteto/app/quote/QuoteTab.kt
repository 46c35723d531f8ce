/*
 * Holds a quote tab's id, title, type and count, and builds its displayed label.
 */
package com.elteto.app.quote

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class QuoteTab(
        val cpId: Long,
        val title: String,
        val type: Int,
        var count: Int = 0
) {
    val titleExt: SpannableString
        get() = SpannableString("$title(${if (count > 9) "9+" else "$count"})").apply {
            val start = title.length
            val end = length
            val span = RelativeSizeSpan(0.85f)
            setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
