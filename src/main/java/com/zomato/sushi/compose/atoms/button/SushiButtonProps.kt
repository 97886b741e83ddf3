/*
 * Holds one button's settings, where most fields are nullable and left unset by default. The two
 * secondary constructors build props from button content data or from preview-style arguments, and
 * every field they do not pass keeps its default. Alias getters return the same stored values
 * under other names. buttonSize and the companion's type and size getters resolve fallbacks
 * through SushiButtonDefaults.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.icon.SushiIconProps
import com.zomato.sushi.compose.atoms.text.TextType
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * Equality, hashCode and copy cover only these constructor fields. Each of the three colour fields
 * gets its own ComposeColorSpec built from SushiDefaults.defaultColor.
 */
data class SushiButtonProps(
    val text: String? = null,
    val subText: String? = null,
    val type: SushiButtonType? = null,
    val size: SushiButtonSize? = null,
    val fontColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val fontType: TextType? = null,
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val borderColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val suffixIcon: SushiIconProps? = null,
    val prefixIcon: SushiIconProps? = null,
    val enabled: Boolean? = null,
    val horizontalArrangement: Arrangement.Horizontal? = null,
    val verticalAlignment: Alignment.Vertical? = null,
    val textAlignment: Alignment.Horizontal? = null,
    val markdown: Boolean? = null,
    val shape: Shape? = null,
    val iconSpacing: Dp? = null,
    val shrinkOnOverflow: Boolean = false,
) {
    // The names the button implementations read for the same fields.
    val textType: TextType? get() = fontType
    /**
     * These aliases are computed on every read, so a copy that changes a stored field also changes
     * its alias.
     */
    val subtitle: String? get() = subText
    val leftIcon: SushiIconProps? get() = prefixIcon
    val rightIcon: SushiIconProps? get() = suffixIcon
    val iconTextSpacing: Dp? get() = iconSpacing
    val isEnabled: Boolean? get() = enabled
    val baseColor: SushiColor get() = color
    val contentColor: SushiColor get() = fontColor
    /**
     * contentColor and textColor both return fontColor, so changing fontColor changes both.
     */
    val textColor: SushiColor get() = fontColor

    /**
     * A null size gives Medium, which is SushiButtonDefaults.defaultSize; any size that is set is
     * returned as it is.
     */
    fun buttonSize(): SushiButtonSize = size ?: SushiButtonDefaults.defaultSize

    /**
     * Props from a button's content data. Its drawable icons are not carried over: the button
     * draws font icons only. A full-width button gets its width from the caller's modifier.
     */
    constructor(buttonData: SushiButtonData) : this(
        text = buttonData.text?.text,
        size = buttonData.buttonSize,
        shape = if (buttonData.isRounded == true) RoundedCornerShape(percent = 50) else null,
    )

    /** Props under the names the text button previews pass. */
    constructor(
        text: ButtonText?,
        size: SushiSize?,
        textType: TextType?,
        enabled: Boolean? = null,
        color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    ) : this(
        text = text?.text,
        size = size?.buttonSize,
        fontType = textType,
        enabled = enabled,
        color = color,
    )

    /**
     * These getters read on each access, so a change to SushiButtonDefaults shows up here.
     */
    companion object {
        // The fallbacks the Zomato button reads for unset fields.
        val defaultType: SushiButtonType get() = SushiButtonDefaults.defaultType
        // Resolves to Medium.
        val defaultSize: SushiButtonSize get() = SushiButtonDefaults.defaultSize
        // These match SushiButtonDefaults' defaultPadding and defaultAlignment in value but are
        // not read from them, so editing one side leaves the other unchanged.
        val defaultArrangement: Arrangement.Horizontal get() = Arrangement.Center
        val defaultAlignment: Alignment.Vertical get() = Alignment.CenterVertically
    }
}
