/*
 * Configures a ticket popup with title, subtitle, icon, track and indicator colours, and positive
 * and neutral buttons, all parsed by Gson from snake_case JSON keys.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * No field has a default, so Kotlin callers must pass all seven, using null for parts the popup
 * omits.
 */
data class TicketPopupConfig(
    @Expose
    @SerializedName("title")
     val title: TextData?,

    @Expose
    @SerializedName("sub_title")
     val subTitle: TextData?,

    @Expose
    @SerializedName("icon")
     val icon: IconData?,

    @Expose
    @SerializedName("track_color")
     val trackColor: ColorData?,

    @Expose
    @SerializedName("indicator_color")
     val indicatorColor: ColorData?,

    @Expose
    @SerializedName("positive_button")
     val positiveButton: ButtonData?,

    @Expose
    @SerializedName("neutral_button")
     val neutralButton: ButtonData?
) : Serializable
