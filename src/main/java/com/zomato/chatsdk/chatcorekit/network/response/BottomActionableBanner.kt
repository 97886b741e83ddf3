/*
 * Describes a bottom banner that Gson fills from JSON: a title, one action button, a background
 * color and a free-form type string. Every field is nullable, so an absent key leaves it null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class BottomActionableBanner(
    @SerializedName("title")
    @Expose
    val title: TextData?,

    @SerializedName("actionButton")
    @Expose
    val actionButton: ActionButton?,

    @SerializedName("backgroundColor")
    @Expose
    val backgroundColor: ColorData?,

    @SerializedName("bannerType")
    @Expose
    val bannerType: String?

) : Serializable
