/*
 * Wraps a reply's numeric code, optional info and payload. Each boolean property is true only when
 * code equals its own fixed value, so at most one of them holds at a time.
 */
package com.elteto.net

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class Result<out D>(val code: Int, val info: String?, val data: D) {
    val isSuccess: Boolean
        get() = code == 888

    val noLogin: Boolean
        get() = code == 302

    val noUser: Boolean
        get() = code == 303

    val noAuth: Boolean
        get() = code == 304

    val needCodeI: Boolean
        get() = code == 104

    val needPassS: Boolean
        get() = code == 107
}
