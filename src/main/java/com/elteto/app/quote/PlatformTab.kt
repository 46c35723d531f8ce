/*
 * Models a parcelable quote tab parsed from JSON, where "name" fills tabName and "status" fills
 * tabSelected.
 */
package com.elteto.app.quote

import android.os.Parcelable
import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@IgnoredOnProguard
@Parcelize
data class PlatformTab(
    val id: Long?,
    @SerializedName("name")
    override val tabName: String,
    override val tabStable: Boolean = false,
    val quoteList: List<ContractPricing>? = null,
    @SerializedName("status")
    override var tabSelected: Boolean = false
) : Parcelable, TabEditable {
    /**
     * Fixed tabs have a null id and tabStable true; each is one shared instance, so setting its
     * tabSelected is seen by every user.
     */
    companion object {
        val platform_all = PlatformTab(null, "全部", tabStable = true)
        val platform_decentration = PlatformTab(null, "去中心化", tabStable = true)
        val contract_hot = PlatformTab(null, "热门", tabStable = true)
        val contract_hold = PlatformTab(null, "持仓", tabStable = true)
    }
}
