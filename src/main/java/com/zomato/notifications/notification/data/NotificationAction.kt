/*
 * Serializable model of one notification action button: label, primary and secondary click actions
 * and tracking parameters. Gson hands its parsing to NotificationActionJsonDeserializer, and the
 * companion constants name the JSON keys.
 */
package com.zomato.notifications.notification.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.notifications.notification.parser.NotificationActionJsonDeserializer
import java.io.Serializable
import java.util.HashMap

@JsonAdapter(NotificationActionJsonDeserializer::class)
data class NotificationAction(
    @Expose @SerializedName(TITLE) val title: String? = null,
    @Expose @SerializedName(PRIMARY_CLICK_ACTION) val primaryAction: Any? = null,
    @Expose @SerializedName(SECONDARY_CLICK_ACTION) val secondaryAction: Any? = null,
    @Expose @SerializedName(TRACK_PARAMS) val trackingParams: HashMap<String, String>? = null
) : Serializable {

    companion object {
        const val TITLE = "text"
        const val PRIMARY_CLICK_ACTION = "click_action"
        const val SECONDARY_CLICK_ACTION = "secondary_click_action"
        const val NOTIF_ACTION = "notif_action"
        const val TRACK_PARAMS = "track_params"
    }
}
