/*
 * Shareable content whose kind is set by the type code. isImg is true for 1 and isUrl for 2, and
 * any other value makes both false.
 */
package com.elteto.app.setting

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
class ActivityShareModel(
    val type: Int, // 1图片；2 链接
    val img: String?,
    val title: String?,
    val introduction: String?,
    val url: String?
) {
    val isImg: Boolean
        get() = type == 1

    val isUrl: Boolean
        get() = type == 2
}
