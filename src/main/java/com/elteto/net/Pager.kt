/*
 * Pairs a total count with items Gson reads from the "data" or "lists" key.
 */
package com.elteto.net

import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName

@IgnoredOnProguard
data class Pager<out T>(val total: Int, @SerializedName("data", alternate = ["lists"]) val data: List<T>)
