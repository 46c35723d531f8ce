/*
 * Holds one topic subscription request, which Gson serializes under the JSON keys given by the
 * SerializedName annotations.
 */
package com.elteto.net

import com.elteto.base.IgnoredOnProguard
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Event defaults to addChannel, and each instance gets a fresh random request id unless one is
 * passed.
 */
@IgnoredOnProguard
data class TopicSubscription(
    @SerializedName("subGroupName")
    val channel: String,
    @SerializedName("bussinessIds")
    val ids: List<Long>,
    @SerializedName("bussinessType")
    val type: String? = null,
    @SerializedName("event")
    var event: String = "addChannel",
    @SerializedName("requestId")
    val uuid: String = UUID.randomUUID().toString()
)
