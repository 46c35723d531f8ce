/*
 * Holds a comment's reply preview and derives the text, visibility and label for its views.
 */
package com.elteto.app.square

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.elteto.R
import com.elteto.base.App
import com.elteto.base.IgnoredOnProguard
import com.elteto.base.getColor

@IgnoredOnProguard
data class CommentSub(val message: String, val name: String, var count: Int = 0) {
    val contentExt: SpannableString
        get() {
            val string = SpannableString("$name：$message")
            val color = ForegroundColorSpan(App.app.getColor(R.color.color32))
            // The span covers the name plus the separator; for the name "Ann" the colour runs over
            // 0..4.
            string.setSpan(color, 0, name.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }

    /**
     * With count 3 the link is hidden, and with count 4 it is shown.
     */
    val moreVisibleExt
        get() = if (count > 3) View.VISIBLE else View.GONE

    val moreTextExt
        get() = "查看全部${count}条回复"
}
