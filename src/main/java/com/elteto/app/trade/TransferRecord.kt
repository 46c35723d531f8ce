/*
 * Parcelable transfer entry whose computed properties turn the raw type code, status string and
 * amount into display text, so one object carries both stored and shown values.
 */
package com.elteto.app.trade

import android.os.Parcelable
import com.elteto.base.IgnoredOnProguard
import com.elteto.util.formatDecimal
import kotlinx.android.parcel.Parcelize

@IgnoredOnProguard
@Parcelize
data class TransferRecord (
        val lastUpdate: Long,
        val lastUpdateStr: String,
        val amount: Double,
        var type: Int,//1:充值转入  2:提现转出
        var status: String,// 成功:"success";失败:"failed";审核中:"frozen";处理中:"pending"
        val target: String?,
        var coinName: String?
): Parcelable {

    val typeExt:String
    get() {
        // Codes other than 1 and 2 yield an empty label rather than failing.
        return when (type) {
            1 -> "充值转入"
            2 -> "提现转出"
            else -> ""
        }
    }

    val amountExt:String
    get() {
        return amount.formatDecimal()
    }

    val stateExt:String
    get() {
        // Unrecognised status strings, including other casings, map to an empty string.
        return when (status) {
            "success" -> "成功"
            "failed" -> "失败"
            "frozen" -> "审核中"
            "pending" -> "处理中"
            else -> ""
        }
    }

    val cancelable: Boolean
    get() = false
}
