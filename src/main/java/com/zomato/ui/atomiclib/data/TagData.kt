package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * A small label drawn on a snippet: its text, fill, border and optional image or icons.
 */
open class TagData(
    @Expose
    @SerializedName("title")
    var tagText: TextData? = null,

    @Expose
    @SerializedName("bg_color")
    var tagColorData: ColorData? = null,

    @Expose
    @SerializedName("border_color")
    var borderColor: ColorData? = null,

    @Expose
    @SerializedName("image")
    var image: ImageData? = null,

    @Expose
    @SerializedName("size")
    var tagSize: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("gradient")
    var gradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null,

    @Expose
    @SerializedName("prefix_icon")
    var prefixIcon: IconData? = null,

    @Expose
    @SerializedName("suffix_icon")
    var suffixIcon: IconData? = null,

    @Expose
    @SerializedName("transparency")
    var transparency: Float? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("id")
    var tagId: String? = null
) : BaseTrackingData(), Serializable, com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData {

    // A plain line shown under the tag's text where a screen shows the tag as a callout.
    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    // Set by a card before binding a tag that sits on the card's start edge, so the tag view
    // draws it folded over that edge.
    var shouldFoldAtStart: Boolean? = null

    // Per-corner radii (dp); when set they win over cornerRadius for the tag's background.
    @Expose
    @SerializedName("corner_config")
    var cornerConfig: CornerConfig? = null

    // Set by a host that lays the tag against its own edges: the end / start side is cut square
    // (clipped) rather than rounded.
    var shouldClipEnd: Boolean = false
    var shouldClipStart: Boolean = false

    // For callers that name the text, colors, size and image in their own words.
    constructor(
        tagText: TextData? = null,
        tagColorData: ColorData? = null,
        borderColor: ColorData? = null,
        image: ImageData? = null,
        tagSize: String? = null,
        gradientColorData: GradientColorData? = null,
        text: TextData? = null,
        textData: TextData? = null,
        title: TextData? = null,
        bgColorData: ColorData? = null,
        bgColor: ColorData? = null,
        colorData: ColorData? = null,
        color: ColorData? = null,
        strokeColorData: ColorData? = null,
        borderData: ColorData? = null,
        size: String? = null,
        imageData: ImageData? = null
    ) : this(
        tagText = tagText ?: text ?: textData ?: title,
        tagColorData = tagColorData ?: bgColorData ?: bgColor ?: colorData ?: color,
        borderColor = borderColor ?: strokeColorData ?: borderData,
        image = image ?: imageData,
        tagSize = tagSize ?: size,
        gradientColorData = gradientColorData,
        type = null
    )
}
