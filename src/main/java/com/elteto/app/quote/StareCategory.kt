/*
 * Holds a category that Gson reads from JSON and that can be passed as a Parcelable. isOpen keeps
 * the on/off state as 1 or 0, and the other members read or write it.
 */
package com.elteto.app.quote

import android.os.Parcelable
import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@IgnoredOnProguard
data class StareCategory(
        @SerializedName(value = "id", alternate = ["exchangeId", "categoryId"]) val id: Long?,
        @SerializedName(value = "name", alternate = ["shortName"]) val name: String,
        @SerializedName(value = "introduction") val intro: String? = null,
        @SerializedName(value = "isOpen") var isOpen: Int //1:open, 0:close
) : Parcelable {
    /**
     * Any isOpen value other than 1 counts as unselected.
     */
    val isSelected: Boolean get() = isOpen == 1
    val stateExt: String get() = if (isOpen == 1) "开" else "关"

    fun setSelected(selected: Boolean) {
        // This setter only ever writes 1 or 0.
        isOpen = if (selected) 1 else 0
    }
}
