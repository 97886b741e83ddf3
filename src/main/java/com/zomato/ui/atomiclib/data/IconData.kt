package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An icon of the icon font: its code, color and size, with an optional tap action.
 */
open class IconData(
    @Expose
    @SerializedName("code")
    var code: String? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    // The setter takes another JVM name so setSize() below can be called by name from Kotlin too.
    @Expose
    @SerializedName("size")
    @set:JvmName("assignSize")
    var size: Int? = null,

    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("border")
    var border: Border? = null,

    @Expose
    @SerializedName("count")
    var count: Int? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null,

    @Expose
    @SerializedName("font_size")
    var fontSize: Int? = null,

    @Expose
    @SerializedName("font_weight")
    var fontWeight: String? = null
) : BaseTrackingData(), Serializable {

    // What a screen reader says for the icon, as images and texts carry it.
    @Expose
    @SerializedName("accessibility_text")
    var contentDescription: AccessibilityVoiceOverData? = null

    // For callers that name the code, color, background and border in their own words.
    constructor(
        code: String? = null,
        color: ColorData? = null,
        size: Int? = null,
        clickAction: ActionItemData? = null,
        bgColor: ColorData? = null,
        border: Border? = null,
        cornerRadius: Float? = null,
        iconFont: String? = null,
        iconCode: String? = null,
        codePoint: String? = null,
        iconStartingUnicode: String? = null,
        colorData: ColorData? = null,
        colors: ColorData? = null,
        iconColor: ColorData? = null,
        iconColorData: ColorData? = null,
        bg_color: ColorData? = null,
        iconBorder: Border? = null,
        backgroundCornerRadius: Float? = null
    ) : this(
        code = code ?: iconFont ?: iconCode ?: codePoint ?: iconStartingUnicode,
        color = color ?: colorData ?: colors ?: iconColor ?: iconColorData,
        size = size,
        clickAction = clickAction,
        bgColor = bgColor ?: bg_color,
        border = border ?: iconBorder,
        cornerRadius = cornerRadius ?: backgroundCornerRadius,
        type = null
    )

    fun setSize(size: Int?) {
        this.size = size
    }

    // A small tag drawn on the icon (e.g. "NEW" on a header action).
    @Expose @SerializedName("tag") var tagData: TagData? = null

    // The raw icon code, under the name some binders read and write it by.
    var _code: String?
        get() = code
        set(value) {
            code = value
        }
}
