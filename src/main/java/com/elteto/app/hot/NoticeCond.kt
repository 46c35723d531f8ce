/*
 * Gson-mapped notice condition whose nullable id is read from either the "id" or "exchangeId" key.
 */
package com.elteto.app.hot

import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName

@IgnoredOnProguard
data class NoticeCond(@SerializedName(value = "id", alternate = ["exchangeId"]) val id: Long?, @SerializedName("name") val name: String, var isSelected: Boolean) {

}
