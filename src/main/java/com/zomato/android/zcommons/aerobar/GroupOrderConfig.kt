/*
 * Holds a group order's id, restaurant id, aerobar removal flag and subscriber channel, filled
 * from JSON keys by Gson and Serializable as a whole.
 */
package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.polling.SubscriberChannel
import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key stays null. The Boolean is nullable, so an
 * absent removal flag differs from false.
 */
data class GroupOrderConfig(@Expose @SerializedName("group_id") val groupId: String? = null,
                            @Expose @SerializedName("res_id") val resId: String? = null,
                            @Expose @SerializedName("should_remove_aerobar") val shouldRemoveAerobar: Boolean? = null,
                            @Expose @SerializedName("mqtt_data") val mqttData: SubscriberChannel? = null): Serializable
