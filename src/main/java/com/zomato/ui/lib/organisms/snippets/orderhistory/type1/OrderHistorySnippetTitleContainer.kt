/*
 * Gson model for one text entry of an order history snippet, the element type of
 * OrderHistorySnippetInfoContainer's list. It pairs title and subtitle text with an image, a
 * background image, a border, a tag and a click action. All fields are nullable with null
 * defaults, so absent JSON keys leave them unset, and Serializable permits Java serialization.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class OrderHistorySnippetTitleContainer(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("bg_image") val bgImageData: ImageData? = null,
    @Expose @SerializedName("border") val borderData: Border? = null,
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
): Serializable
