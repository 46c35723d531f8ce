/*
 * Holds one feedback entry plus derived values for data binding: a labelled email string and View
 * visibility flags for the email and image rows.
 */
package com.elteto.app.setting

import android.view.View
import com.elteto.app.square.Img
import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class Feedback(val id: Long, val email: String?, val message: String, val imgs: List<Img>?, val addtime: Long, val addtimestr: String) {
    val emailExt: String
        get() = "邮箱地址:$email"
    val emailVisibleExt: Int
        get() = if (email?.isNullOrBlank() == false) View.VISIBLE else View.GONE
    val imgsVisibleExt: Int
        get() = if (imgs.isNullOrEmpty()) View.GONE else View.VISIBLE
}
