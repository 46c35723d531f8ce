/*
 * A group of activities under one activityMap key, shown only when status is true.
 */
package com.elteto.app.setting

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class ActivityParent(
    val desc: String,
    val list: List<ActivityModel>,
    val status: Boolean
)
