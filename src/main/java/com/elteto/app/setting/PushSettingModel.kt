/*
 * Holds the three server-side push switches, where 1 means on.
 */
package com.elteto.app.setting

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class PushSettingModel(
        val quoteWarning: Int,
        val starePlatePush: Int,
        val careMasterArticle: Int
)
