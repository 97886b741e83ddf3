package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ContainerAnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData
import java.io.Serializable

/**
 * A text as the server sends it, with its color, font, icons and markdown flag; ZTextData turns
 * it into what a text view shows.
 */
open class TextData(
    @Expose
    @SerializedName("text")
    var text: String? = null,

    @Expose
    @SerializedName("color")
    var color: ColorData? = null,

    @Expose
    @SerializedName("font")
    var font: TextSizeData? = null,

    @Expose
    @SerializedName("prefix_icon")
    var prefixIcon: IconData? = null,

    @Expose
    @SerializedName("suffix_icon")
    var suffixIcon: IconData? = null,

    @Expose
    @SerializedName("alignment")
    var alignment: String? = null,

    @Expose
    @SerializedName("max_lines")
    var maxLines: Int? = null,

    @Expose
    @SerializedName("min_lines")
    var minLines: Int? = null,

    @Expose
    @SerializedName("accessibility_text")
    var contentDescription: AccessibilityVoiceOverData? = null,

    // 1 when the text is markdown.
    @Expose
    @SerializedName("is_markdown")
    var isMarkdown: Int? = null,

    @Expose
    @SerializedName("markdown_version")
    var markdownVersion: Int? = null,

    @Expose
    @SerializedName("max_char_limit")
    var maxCharLimit: Int? = null,

    @Expose
    @SerializedName("letter_spacing")
    var letterSpacing: Float? = null,

    @Expose
    @SerializedName("is_clickable")
    var isClickable: Boolean? = null,

    @Expose
    @SerializedName("gradient")
    var gradientColorData: GradientColorData? = null,

    @Expose
    @SerializedName("animation")
    var animationData: AnimationData? = null,

    @Expose
    @SerializedName("tail_text")
    var tailText: TailTextData? = null,

    @Expose
    @SerializedName("max_truncation_line_limit")
    var maxTruncationLineLimit: Int? = null,

    @Expose
    @SerializedName("suffix_button")
    var suffixButton: ButtonData? = null,

    @Expose
    @SerializedName("font_family")
    var fontFamily: String? = null,

    @Expose
    @SerializedName("prefix_image")
    var prefixImage: ImageData? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    // Set by the client only: line spacing, and margins and paddings as dimen ids.
    var lineSpacingMultiplier: Float? = null,
    var layoutConfigData: LayoutConfigData? = null
) : Serializable {

    // Whether the text's accordion is open; the server sends the first state, taps flip it.
    @Expose
    @SerializedName("is_expanded")
    var isExpanded: Boolean? = null

    // The text to show once a form value is known: the field id in it stands for the value.
    @Expose
    @SerializedName("replacement_text")
    var replacementText: String? = null

    // For callers that name the color, font and icons in their own words; the parameters before
    // those names are this class's own, in the same order.
    constructor(
        text: String? = null,
        color: ColorData? = null,
        font: TextSizeData? = null,
        prefixIcon: IconData? = null,
        suffixIcon: IconData? = null,
        alignment: String? = null,
        maxLines: Int? = null,
        minLines: Int? = null,
        contentDescription: AccessibilityVoiceOverData? = null,
        isMarkdown: Int? = null,
        markdownVersion: Int? = null,
        maxCharLimit: Int? = null,
        letterSpacing: Float? = null,
        isClickable: Boolean? = null,
        gradientColorData: GradientColorData? = null,
        animationData: AnimationData? = null,
        tailText: TailTextData? = null,
        maxTruncationLineLimit: Int? = null,
        suffixButton: ButtonData? = null,
        fontFamily: String? = null,
        prefixImage: ImageData? = null,
        bgColor: ColorData? = null,
        lineSpacingMultiplier: Float? = null,
        layoutConfigData: LayoutConfigData? = null,
        colorData: ColorData? = null,
        textData: TextSizeData? = null,
        size: TextSizeData? = null,
        sizeData: TextSizeData? = null,
        textSize: TextSizeData? = null,
        icon: IconData? = null,
        suffixIconData: IconData? = null,
        textGradient: GradientColorData? = null
    ) : this(
        text = text,
        color = color ?: colorData,
        font = font ?: textData ?: size ?: sizeData ?: textSize,
        prefixIcon = prefixIcon ?: icon,
        suffixIcon = suffixIcon ?: suffixIconData,
        alignment = alignment,
        maxLines = maxLines,
        minLines = minLines,
        contentDescription = contentDescription,
        isMarkdown = isMarkdown,
        markdownVersion = markdownVersion,
        maxCharLimit = maxCharLimit,
        letterSpacing = letterSpacing,
        isClickable = isClickable,
        gradientColorData = gradientColorData ?: textGradient,
        animationData = animationData,
        tailText = tailText,
        maxTruncationLineLimit = maxTruncationLineLimit,
        suffixButton = suffixButton,
        fontFamily = fontFamily,
        prefixImage = prefixImage,
        bgColor = bgColor,
        lineSpacingMultiplier = lineSpacingMultiplier,
        layoutConfigData = layoutConfigData
    )

    // Spelling used by ZTextData.
    val markDownVersion: Int?
        get() = markdownVersion

    // Text and an image drawn before or after the text itself.
    @Expose
    @SerializedName("prefix_text")
    var prefixText: String? = null

    @Expose
    @SerializedName("suffix_text")
    var suffixText: String? = null

    @Expose
    @SerializedName("suffix_image")
    var suffixImage: ImageData? = null

    @Expose
    @SerializedName("container_animation")
    var containerAnimation: List<ContainerAnimationData>? = null

    // Set by the client: keep the font size even where the view would shrink it to fit.
    var shouldNotAdjustFontSize: Boolean? = null

    @JvmName("updateText")
    fun setText(text: String?) {
        this.text = text
    }

    /** Text appended after truncation, like "... more". */
    data class TailTextData(
        @Expose
        @SerializedName("text")
        val text: String? = null,

        @Expose
        @SerializedName("color")
        val color: ColorData? = null,

        @Expose
        @SerializedName("font")
        val font: TextSizeData? = null
    ) : Serializable

    @Suppress("EnumEntryName")
    enum class ALIGNMENT {
        left,
        center,
        right,
        justify
    }
}
