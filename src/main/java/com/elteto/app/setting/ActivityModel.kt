/*
 * One activity's title, image URL and web link, all nullable.
 */
package com.elteto.app.setting

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class ActivityModel(
    val title: String?,
    val imgUrl: String?,
    val url: String?
)
