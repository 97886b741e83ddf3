/*
 * Gson model for the status part of an order history snippet: a title, an image, an action button,
 * a rating, and background and border colours, each read from a snake_case JSON key. The
 * bottomTitle property is filled from the plain "title" key. Every field defaults to null, so a
 * key missing from the payload leaves that part unset.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData

import java.io.Serializable

data class OrderHistorySnippetStatusContainer(
    @Expose @SerializedName("title") val bottomTitle: TextData? = null,
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("rating") val ratingSnippetData: RatingSnippetItemData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null
): Serializable
