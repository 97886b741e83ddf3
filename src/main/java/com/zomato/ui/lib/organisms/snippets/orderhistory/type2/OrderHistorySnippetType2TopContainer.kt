/*
 * Holds the JSON-mapped content of the top section of a type-2 order history snippet: titles,
 * subtitles, images, tags, a right button and icon, a tooltip, a background color and a separator.
 * Gson fills each property from the key named in its SerializedName, which often differs from the
 * Kotlin name, such as "subtitle1" for subtitleData and "separator" for topContainerSeparator.
 * Every property is nullable and defaults to null, so a key missing from the payload stays null.
 * The properties marked override supply the title, subtitle, image, click action and secondary
 * click actions declared by InteractiveBaseSnippetData and SnippetDisplayData.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetDisplayData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy use only these constructor properties, not any
 * state kept in InteractiveBaseSnippetData.
 */
data class OrderHistorySnippetType2TopContainer(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("left_title") val leftTitleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2Data: TextData? = null,
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("overlap_left_image") val overlapImageData: ImageData? = null,
    @Expose @SerializedName("secondary_image") val secondaryImageData: ImageData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("right_title") val rightTitleData: TextData? = null,
    @Expose @SerializedName("image_tag") val imageTag: ImageData? = null,
    @Expose @SerializedName("image_tag_v2") val imageTag2: ImageData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("right_icon") val rightIcon: IconData? = null,
    @Expose @SerializedName("tooltip") val tooltip: ZTooltipDataContainer? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("separator") val topContainerSeparator: SnippetConfigSeparator? = null,
    @Expose @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,
) : InteractiveBaseSnippetData(),
    SnippetDisplayData,
    Serializable
