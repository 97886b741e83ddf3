package com.zomato.ui.atomiclib.compose.atoms.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.TextType
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.atoms.button.ZButtonProps
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.atoms.image.ImageProps

/**
 * What ZText draws: the text with its color and type, and what sits around it (icons, images,
 * further texts and a button at the end), its background and corners. Unset values fall back to
 * ZTextDefaults; the two colors default to "no color", which ZText treats as unset.
 */
data class TextProps(
    val text: CharSequence? = null,
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val type: TextType? = null,
    val maxLines: Int? = null,
    val lineHeight: Float? = null,
    val arrangement: Arrangement.Horizontal? = null,
    val letterSpacingMultiplier: Float? = null,
    val isMarkDownEnabled: Boolean? = null,
    val isLinkifyEnabled: Boolean? = null,
    val enforceAccessibility: Boolean? = null,
    // Ids that let the text's overflow and its animation be told apart between recompositions.
    val textOverflowId: String? = null,
    val animateId: String? = null,
    // The read more / read less toggle of a truncated text, and how its label is drawn.
    val showMoreButtonText: String? = null,
    val showLessButtonText: String? = null,
    val buttonTextData: TextProps? = null,
    val relevanceData: Any? = null,
    val prefixIcon: ZIconProps? = null,
    val suffixIcon: ZIconProps? = null,
    val prefixImage: ImageProps? = null,
    val suffixImage: ImageProps? = null,
    val prefixText: TextProps? = null,
    val suffixText: TextProps? = null,
    val prefixLeftSpacing: Dp? = null,
    val suffixLeftSpacing: Dp? = null,
    val suffixBtn: ZButtonProps? = null,
    val backgroundColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val cornerRadius: Dp? = null
) {
    // For callers that name the type textStyle and the markdown switch markdown.
    constructor(
        text: CharSequence? = null,
        color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
        textStyle: TextType? = null,
        markdown: Boolean? = null,
        maxLines: Int? = null
    ) : this(text = text, color = color, type = textStyle, maxLines = maxLines, isMarkDownEnabled = markdown)

    /** The text type under the name the checkbox and radio atoms read. */
    val textStyle: TextType? get() = type

    /** A copy with another text type, as the checkbox and radio atoms derive their labels. */
    fun copy(textStyle: TextType?): TextProps = copy(type = textStyle)
}
