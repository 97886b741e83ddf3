/*
 * Describes one button as an immutable value: its texts, Sushi type and size, colours, icons or
 * images on either side, layout, shape, loading and enabled flags, and the click action and
 * tracking data tied to it. Nearly every field is nullable with a null default, so a caller sets
 * only what it needs. The three colours instead default to a ComposeColorSpec of
 * SushiDefaults.defaultColor. As a data class, props with equal fields compare equal, and copy()
 * gives variants.
 */
package com.zomato.ui.atomiclib.compose.atoms.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.button.SushiButtonSize
import com.zomato.sushi.compose.atoms.button.SushiButtonType
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.TextType
import com.zomato.sushi.compose.foundation.SushiDefaults
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.atoms.image.ImageProps
import com.zomato.ui.atomiclib.compose.click.ClickAction
import com.zomato.ui.atomiclib.compose.tracking.TrackData

data class ZButtonProps(
        val text: String? = null,
        val subText: String? = null,
        val type: SushiButtonType? = null,
        val size: SushiButtonSize? = null,
        val fontColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
        val fontType: TextType? = null,
        val color: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
        val borderColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
        val suffixIcon: ZIconProps? = null,
        val prefixIcon: ZIconProps? = null,
        val enabled: Boolean? = null,
        val horizontalArrangement: Arrangement.Horizontal? = null,
        val verticalAlignment: Alignment.Vertical? = null,
        val textAlignment: Alignment.Horizontal? = null,
        val markdown: Boolean? = null,
        val shape: Shape? = null,
        val iconSpacing: Dp? = null,
        val prefixImage: ImageProps?=null,
        val suffixImage: ImageProps?=null,
        val isLoading: Boolean? = null,
        val clickAction:ClickAction?=null,
        val trackData:TrackData?=null,
) {
    // The names the button atom hands the Sushi button data under.
    val bgColor: SushiColor get() = color
    /**
     * These getters sit outside the constructor, so equals, hashCode, copy and toString ignore
     * them; each just reads color or textAlignment afresh.
     */
    val horizontalAlignment: Alignment.Horizontal? get() = textAlignment
}
