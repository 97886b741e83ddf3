package com.quavaren.webkit.bridges.remindme

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quavaren.webkit.bridges.WebBridgeParams
import java.io.Serializable

/**
 * A remind-me call from a page: type is "set_reminder" or "unset_reminder", data what the reminder
 * is about.
 */
@JsonAdapter(RemindMeBridgeJsonDeserializer::class)
data class RemindMeBridgeParams(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("data")
    val data: RemindMeBridgeData? = null,
) : WebBridgeParams, Serializable
