/*
 * Holds four integer notice totals as an immutable data value.
 */
package com.elteto.app.account

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class NoticeCount(
    val masterTotal: Int,
    val discussTotal: Int,
    val hotTotal: Int,
    val sysMessTotal: Int
)
