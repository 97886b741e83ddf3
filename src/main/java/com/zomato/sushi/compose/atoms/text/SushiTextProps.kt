package com.zomato.sushi.compose.atoms.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.icon.SushiIconProps
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * Props for customizing the appearance and behavior of a SushiText component.
 *
 * This class encapsulates various text properties such as content,
 * color, style, alignment, and behavior.
 *
 * It includes text content, styling attributes, alignment settings, icons,
 * decoration, and overflow handling properties.
 *
 * @param text text to display
 * @param color color of the text, defaults to SushiDefaults.defaultColor
 * @param type text style and typography, defaults to null
 * @param maxLines maximum number of lines
 * @param prefixIcon optional icon to display before the text
 * @param suffixIcon optional icon to display after the text
 * @param letterSpacing spacing between individual letters, defaults to unspecified
 * @param isMarkDownEnabled whether markdown rendering is enabled, defaults to null
 * @param textDecoration decoration to apply to the text
 * @param textAlign alignment of the text
 * @param overflow strategy for handling overflow when text is clipped
 * @param overflowText text to display when overflow occurs
 * @param overflowTextColor color to apply to the overflow text
 * @param softWrap whether the text should break at soft line breaks
 * @param minLines minimum number of lines to occupy
 * @param prefixSpacing spacing between prefix icon and text, defaults to null
 * @param suffixSpacing spacing between text and suffix icon, defaults to null
 * @param horizontalArrangement horizontal arrangement of the items
 * @param verticalAlignment vertical alignment of the items
 */
@Stable
class SushiTextProps(
    val text: CharSequence? = null,
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val type: TextType? = null,
    val maxLines: Int? = null,
    val prefixIcon: SushiIconProps? = null,
    val suffixIcon: SushiIconProps? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val isMarkDownEnabled: Boolean? = null,
    val textDecoration: TextDecoration? = null,
    val textAlign: TextAlign? = null,
    val overflow: TextOverflow? = null,
    val overflowText: String? = null,
    val overflowTextColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val softWrap: Boolean? = null,
    val minLines: Int? = null,
    val prefixSpacing: Dp? = null,
    val suffixSpacing: Dp? = null,
    val horizontalArrangement: Arrangement.Horizontal? = null,
    val verticalAlignment: Alignment.Vertical? = null,
) {
    /**
     * The class has no generated copy, so this helper is the only shown way to derive a props with
     * a different type. It rebuilds every field by hand, and a newly added constructor property
     * must be forwarded here too, or it silently resets to its default in the copy.
     */
    /**
     * The shape the button content builds its title with. The text atom cannot shrink its font,
     * so a title that should shrink on overflow is kept to one line instead.
     */
    constructor(
        text: CharSequence?,
        textColor: SushiColor,
        textStyle: TextType?,
        shrinkOnOverflow: Boolean = false,
    ) : this(text = text, color = textColor, type = textStyle, maxLines = if (shrinkOnOverflow) 1 else null)

    fun copy(type: TextType?) = copy(this, type)

    // The names the text atom reads these under.
    val isMarkdown: Boolean? get() = isMarkDownEnabled
    val startSpacing: Dp? get() = prefixSpacing
    val endSpacing: Dp? get() = suffixSpacing
    val decoration: TextDecoration? get() = textDecoration

    companion object {
        /**
         * Creates a copy of the provided SushiTextProps with a different text type.
         *
         * @param props The original SushiTextProps to copy
         * @param type The new TextType to apply to the copy
         * @return A new SushiTextProps instance with the same properties but a different type
         */
        fun copy(
            props: SushiTextProps,
            type: TextType?,
        ) = SushiTextProps(
            text = props.text,
            color = props.color,
            type = type,
            maxLines = props.maxLines,
            prefixIcon = props.prefixIcon,
            suffixIcon = props.suffixIcon,
            letterSpacing = props.letterSpacing,
            isMarkDownEnabled = props.isMarkDownEnabled,
            textDecoration = props.textDecoration,
            textAlign = props.textAlign,
            overflow = props.overflow,
            overflowText = props.overflowText,
            overflowTextColor = props.overflowTextColor,
            softWrap = props.softWrap,
            minLines = props.minLines,
            prefixSpacing = props.prefixSpacing,
            suffixSpacing = props.suffixSpacing,
            horizontalArrangement = props.horizontalArrangement,
            verticalAlignment = props.verticalAlignment,
        )
    }

    /**
     * Determines if this SushiTextProps is equal to another object.
     *
     * @param other Any object to compare with this SushiTextProps
     * @return true if objects are equal, false otherwise
     */
    override fun equals(other: Any?): Boolean {
        // Equality is defined by value across every constructor property because the class is not
        // a data class. Under @Stable, Compose relies on this to skip recomposition when a new but
        // equal props instance is passed, so any property missing from this comparison would let a
        // real change go unnoticed.
        if (this === other) return true
        if (other !is SushiTextProps) return false

        // Compares text as a CharSequence, so the result depends on that CharSequence's own
        // equals. A String and an annotated or spanned value holding the same characters may not
        // be equal, which would make otherwise identical props unequal.
        if (text != other.text) return false
        // Colors are compared through SushiColor equality, so two props built with the default
        // ComposeColorSpec are equal only if that spec compares by value.
        if (color != other.color) return false
        if (type != other.type) return false
        if (maxLines != other.maxLines) return false
        if (prefixIcon != other.prefixIcon) return false
        if (suffixIcon != other.suffixIcon) return false
        if (letterSpacing != other.letterSpacing) return false
        if (isMarkDownEnabled != other.isMarkDownEnabled) return false
        if (textDecoration != other.textDecoration) return false
        if (textAlign != other.textAlign) return false
        if (overflow != other.overflow) return false
        if (overflowText != other.overflowText) return false
        if (overflowTextColor != other.overflowTextColor) return false
        if (softWrap != other.softWrap) return false
        if (minLines != other.minLines) return false
        if (prefixSpacing != other.prefixSpacing) return false
        if (suffixSpacing != other.suffixSpacing) return false
        if (horizontalArrangement != other.horizontalArrangement) return false
        if (verticalAlignment != other.verticalAlignment) return false

        return true
    }

    /**
     * Generates a hash code for this SushiTextProps.
     *
     * The hash code is computed based on all properties.
     *
     * @return The hash code value for this object
     */
    override fun hashCode(): Int {
        // Uses the standard 31-multiplier fold over the same nineteen properties that equals
        // compares, in the same order, so equal props always hash equal. A null property
        // contributes 0, so for example a props with only text set hashes as text.hashCode() times
        // 31 to the eighteenth power, wrapping on Int overflow. Adding a property means adding it
        // here and in equals, or instances that differ only in that property would collide or
        // compare equal.
        var result = text?.hashCode() ?: 0
        result = 31 * result + color.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (maxLines?.hashCode() ?: 0)
        result = 31 * result + (prefixIcon?.hashCode() ?: 0)
        result = 31 * result + (suffixIcon?.hashCode() ?: 0)
        // letterSpacing is non-null and defaults to TextUnit.Unspecified, so it is hashed directly
        // with no null fallback.
        result = 31 * result + (letterSpacing.hashCode())
        result = 31 * result + (isMarkDownEnabled?.hashCode() ?: 0)
        result = 31 * result + (textDecoration?.hashCode() ?: 0)
        result = 31 * result + (textAlign?.hashCode() ?: 0)
        result = 31 * result + (overflow?.hashCode() ?: 0)
        result = 31 * result + (overflowText?.hashCode() ?: 0)
        // overflowTextColor is non-null, so like color it is hashed without a null check.
        result = 31 * result + overflowTextColor.hashCode()
        result = 31 * result + (softWrap?.hashCode() ?: 0)
        result = 31 * result + (minLines?.hashCode() ?: 0)
        result = 31 * result + (prefixSpacing?.hashCode() ?: 0)
        result = 31 * result + (suffixSpacing?.hashCode() ?: 0)
        result = 31 * result + (horizontalArrangement?.hashCode() ?: 0)
        result = 31 * result + (verticalAlignment?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns a string representation of this SushiTextProps.
     *
     * Includes all properties and their values.
     *
     * @return String representation of this object
     */
    override fun toString(): String =
        "SushiTextProps(" +
            "text=$text, " +
            "color=$color, " +
            "type=$type, " +
            "maxLines=$maxLines, " +
            "prefixIcon=$prefixIcon, " +
            "suffixIcon=$suffixIcon, " +
            "letterSpacing=$letterSpacing, " +
            "isMarkDownEnabled=$isMarkDownEnabled, " +
            "textDecoration=$textDecoration, " +
            "textAlign=$textAlign, " +
            "overflow=$overflow, " +
            "overflowText=$overflowText, " +
            "overflowTextColor=$overflowTextColor, " +
            "softWrap=$softWrap, " +
            "minLines=$minLines, " +
            "prefixSpacing=$prefixSpacing, " +
            "suffixSpacing=$suffixSpacing, " +
            "horizontalArrangement=$horizontalArrangement, " +
            "verticalAlignment=$verticalAlignment" +
            ")"
}
