/*
 * Gson model of one web socket message, mapping the subGroupName and bussinessType JSON keys onto
 * channel and type, with the payload in data.
 */
package com.elteto.net

import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName

@IgnoredOnProguard
data class WebSocketResult<T>(val code: Int,
                              @SerializedName("subGroupName") val channel: String,
                              @SerializedName("bussinessType") val type: String?,
                              val data: T,
                              val info: String)
