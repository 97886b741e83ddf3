package com.quavaren.webkit.bridges.notificationPermission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.quavaren.webkit.bridges.WebBridgeParams
import java.io.Serializable

/**
 * A page asking for the notification permission: where it asks from, and how strongly.
 */
@JsonAdapter(NotificationPermissionBridgeDeserializer::class)
data class NotificationPermissionBridgeParams(
    @Expose
    @SerializedName("source")
    val source: String? = null,
    @Expose
    @SerializedName("priority")
    val priority: ShowNotificationBlocker.Priority? = null,
) : WebBridgeParams, Serializable
