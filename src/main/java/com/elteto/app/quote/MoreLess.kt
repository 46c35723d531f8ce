/*
 * Holds long and short open dollar totals, their shares and the long to short ratio.
 */
package com.elteto.app.quote

import com.elteto.base.IgnoredOnProguard

@IgnoredOnProguard
data class MoreLess(
        val longsval: Double,//开多美元数
        val shortsval: Double,//开空美元数
        val longrate: Double,//开多比例
        val shortrate: Double,//开空比例
        val lsrate: Double    //多空比例
)
