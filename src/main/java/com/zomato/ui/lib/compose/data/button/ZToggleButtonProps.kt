/*
 * Holds the configuration of a toggle button as an immutable data class, with every field nullable
 * and defaulting to null so callers set only what they need. Selection flags, colors, text, icons
 * and layout values sit beside two nested types: State, which describes one look, and
 * BookmarkConfig, which groups identifier strings. As a data class it gets value equality and
 * copy(), so a toggled variant can be made with copy(isSelected = ...).
 */
package com.zomato.ui.lib.compose.data.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.button.SushiButtonSize
import com.zomato.sushi.compose.atoms.button.SushiButtonType
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.TextType
import com.zomato.ui.atomiclib.compose.atoms.animation.ZAnimationProps
import com.zomato.ui.atomiclib.compose.atoms.icon.ZIconProps
import com.zomato.ui.atomiclib.compose.atoms.image.ImageProps
import com.zomato.ui.atomiclib.compose.atoms.text.TextProps
import com.zomato.ui.atomiclib.compose.click.ClickAction
import com.zomato.ui.atomiclib.compose.tracking.TrackData

/**
 * Because every parameter defaults to null, a bare ZToggleButtonProps() is valid. No field is
 * given a fallback value inside this class, so whatever reads these props must handle each null
 * itself.
 */
data class ZToggleButtonProps(
    val id: String? = null,
    val isSelected: Boolean? = null,
    val isEnabled: Boolean? = null,
    val toggleType: String? = null,
    val source: String? = null,
    val selectedThumbColor: SushiColor? = null,
    val unselectedThumbColor: SushiColor? = null,
    val selectedBgColor: SushiColor? = null,
    val unselectedBgColor: SushiColor? = null,
    val bookmarkConfig: BookmarkConfig? = null,
    val selectedState: State? = null,
    val unselectedState: State? = null,
    val uniqueId: String? = null,
    val animationData: ZAnimationProps? = null,
    val iconData: ZIconProps? = null,
    val lottieType: String? = null,
    val text: String? = null,
    val subText: String? = null,
    val type: SushiButtonType? = null,
    val size: SushiButtonSize? = null,
    val fontColor: SushiColor? = null,
    val fontType: TextType? = null,
    val color: SushiColor? = null,
    val borderColor: SushiColor? = null,
    val suffixIcon: ZIconProps? = null,
    val prefixIcon: ZIconProps? = null,
    val enabled: Boolean? = null,
    val horizontalArrangement: Arrangement.Horizontal? = null,
    val verticalAlignment: Alignment.Vertical? = null,
    val textAlignment: Alignment.Horizontal? = null,
    val markdown: Boolean? = null,
    val shape: Shape? = null,
    val iconSpacing: Dp? = null,
    val prefixImage: ImageProps? = null,
    val suffixImage: ImageProps? = null,
    val isLoading: Boolean?=null,
    val clickAction: ClickAction? = null,
    val trackData: TrackData? = null
) {
    /** The source the toggle reports its clicks under. */
    val sourceId: String? get() = source

    // One type serves both selectedState and unselectedState, and each pairs an optional title
    // with an optional icon.
    data class State(
        val title: TextProps? = null,
        val icon: ZIconProps? = null
    )

    // Groups six optional identifier strings with no validation. Data-class equality compares all
    // six, so two configs differing only in metadata are unequal.
    data class BookmarkConfig(
        val entityId: String? = null,
        val bookmarkId: String? = null,
        val source: String? = null,
        val entityType: String? = null,
        val searchIndex: String? = null,
        val metadata: String? = null
    )
}
