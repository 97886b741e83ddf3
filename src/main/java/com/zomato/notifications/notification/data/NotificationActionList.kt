/*
 * Up to three optional action buttons for a notification, each read under its own key. With no
 * class-level adapter, Gson maps fields by their SerializedName keys and parses each button
 * through NotificationAction's adapter.
 */
package com.zomato.notifications.notification.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationActionList(
    @Expose @SerializedName(PRIMARY) val primaryButton: NotificationAction? = null,
    @Expose @SerializedName(SECONDARY) val secondaryButton: NotificationAction? = null,
    @Expose @SerializedName(TERTIARY) val tertiaryButton: NotificationAction? = null
) {
    companion object {
        const val PRIMARY: String = "primary_action_button"
        const val SECONDARY: String = "secondary_action_button"
        const val TERTIARY: String = "tertiary_action_button"
    }
}
