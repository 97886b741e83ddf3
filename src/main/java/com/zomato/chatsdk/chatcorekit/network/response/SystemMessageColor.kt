/*
 * Carries optional background, text and link colours for a system message, mapped by Gson from
 * camelCase JSON keys.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * Every field is nullable and has no default, so callers pass all three.
 */
data class SystemMessageColor(
    @Expose
    @SerializedName("bgColor")
     val bgColor: ColorData?,

    @Expose
    @SerializedName("textColor")
     val textColor: ColorData?,

    @Expose
    @SerializedName("linksColor")
     val linksColor: ColorData?
) : Serializable
