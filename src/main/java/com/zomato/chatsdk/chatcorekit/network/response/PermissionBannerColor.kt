/*
 * Gson model for a permission banner's background, text and icon colours, each a nullable
 * ColorData read from its same-named JSON key.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class PermissionBannerColor(

    @SerializedName("bgColor")
    @Expose
    val bgColor: ColorData?,

    @SerializedName("textColor")
    @Expose
    val textColor: ColorData?,

    @SerializedName("iconColor")
    @Expose
    val iconColor: ColorData?
) : Serializable
