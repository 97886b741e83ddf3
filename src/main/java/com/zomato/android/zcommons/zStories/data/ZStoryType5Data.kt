/*
 * Describes one story screen read by Gson from JSON keys, holding a background image, text
 * containers, a button, a duration and tracking data, and usable as a Java Serializable object.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call,
 * and any key missing from the JSON stays null.
 */
data class ZStoryType5Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("bg_image") val bgImage: ImageData? = null,
    @Expose @SerializedName("text_container") val textContainers: List<TextContainerData>? = null,
    @Expose @SerializedName("bottom_button") val bottomButton: ButtonData? = null,
    @Expose @SerializedName("top_image") val topImage: ImageData? = null,
    @Expose @SerializedName("duration") val duration: Long? = null,
    @Expose @SerializedName("index_tracking") val indexTrackingData: ActionItemData? = null
) : BaseTrackingData(), Serializable
