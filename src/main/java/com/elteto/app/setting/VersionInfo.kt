/*
 * Immutable value record of a version's code, name, message and URL.
 */
package com.elteto.app.setting

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class VersionInfo(val code: Int,
                       val name: String,
                       val msg: String,
                       val url: String)
