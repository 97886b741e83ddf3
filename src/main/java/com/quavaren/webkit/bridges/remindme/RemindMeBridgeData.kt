/*
 * Carries the url, postback params, source and blocker priority of a remindMe call; every field is
 * optional and defaults to null.
 */
package com.quavaren.webkit.bridges.remindme

import com.quavaren.snippetregistrykt.protos.ShowNotificationBlocker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RemindMeBridgeData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null,
    @Expose
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("priority")
    val priority: ShowNotificationBlocker.Priority? = null
) : Serializable
