/*
 * Describes a bottom container read from JSON: an image, a title, a right image, a background
 * color, a click action, a tag and a top separator, all optional and null by default.
 */
package com.application.zomato.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Extends BaseTrackingData so tracking fields come with the container, and the "right_container"
 * key fills tagData; Java serialization works only if every non-null value is Serializable.
 */
data class BottomContainer(
    @Expose @SerializedName("image") val imageData: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("right_image") val rightImageData: ImageData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("right_container") val tagData: TagData? = null,
    @Expose @SerializedName("top_separator") val topSeparator: SnippetConfigSeparator? = null
) : BaseTrackingData(), Serializable
