/*
 * Describes a piece of text as one immutable value: its colors, line limits and decorations, plus
 * optional prefix and suffix icons, images, texts and a button. toTextProps turns it into a
 * TextProps. Along the way it renames several fields: letterSpacing becomes
 * letterSpacingMultiplier, markdown becomes isMarkDownEnabled, bgColor becomes backgroundColor,
 * suffixButton becomes suffixBtn, and the two spacings become prefixLeftSpacing and
 * suffixLeftSpacing. textStyle and the one-argument copy give the switch atom a second name for
 * type.
 */
package com.zomato.ui.atomiclib.compose.atoms.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.TextDecoration
import com.zomato.sushi.compose.atoms.text.TextType
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.atoms.button.ZButtonProps
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.atoms.image.ImageProps
import com.zomato.ui.atomiclib.compose.click.ClickAction

/**
 * Every color field defaults to a ComposeColorSpec of SushiDefaults.defaultColor, and every other
 * field defaults to null. The one-argument copy forwards to the generated copy, so it changes only
 * type and keeps every other field. toTextProps recurses through prefixText and suffixText to any
 * depth. For example, a value whose prefixText has its own prefixText is converted two levels
 * deep, and each level goes through the same renaming.
 */
data class ZTextProps(
    val text: CharSequence? = null,
    val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val type: TextType? = null,
    val maxLines: Int? = null,
    val prefixIcon: ZIconProps? = null,
    val suffixIcon: ZIconProps? = null,
    val letterSpacing: Float? = null,
    val markdown: Boolean? = null,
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
    val prefixText: ZTextProps? = null,
    val suffixText: ZTextProps? = null,
    val prefixImage: ImageProps? = null,
    val suffixImage: ImageProps? = null,
    val bgColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    val cornerRadius: Dp? = null,
    val suffixButton: ZButtonProps? = null,
    val clickAction: ClickAction? = null
) {
    /** The text type under the name the switch atom reads. */
    val textStyle: TextType? get() = type

    /** A copy with another text type, as the switch atom derives its labels. */
    fun copy(textStyle: TextType?): ZTextProps = copy(type = textStyle)

    /** The same text as the props ZText draws. */
    fun toTextProps(): TextProps = TextProps(
        text = text,
        color = color,
        type = type,
        maxLines = maxLines,
        letterSpacingMultiplier = letterSpacing,
        isMarkDownEnabled = markdown,
        prefixIcon = prefixIcon,
        suffixIcon = suffixIcon,
        prefixImage = prefixImage,
        suffixImage = suffixImage,
        prefixText = prefixText?.toTextProps(),
        suffixText = suffixText?.toTextProps(),
        prefixLeftSpacing = prefixSpacing,
        suffixLeftSpacing = suffixSpacing,
        suffixBtn = suffixButton,
        backgroundColor = bgColor,
        cornerRadius = cornerRadius,
    )
}
