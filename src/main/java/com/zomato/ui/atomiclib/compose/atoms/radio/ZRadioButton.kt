/*
 * Renders a radio button with optional title and subtitle text, and draws nothing when props is
 * null. The public entry wraps the implementation in a base container sized to its content's
 * maximum intrinsic size, and the implementation fills that box. Props are mapped to the library
 * radio button's props. The modifier gains a top clip, then a bottom clip, then a background. The
 * text column is passed as the button's content.
 */
package com.zomato.ui.atomiclib.compose.atoms.radio

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.radio.SushiRadioButton
import com.zomato.sushi.compose.atoms.radio.SushiRadioButtonProps
import com.zomato.ui.atomiclib.compose.atoms.ZComponentBase
import com.zomato.ui.atomiclib.compose.atoms.text.ZText
import com.zomato.ui.atomiclib.compose.foundation.LocalZomatoDimension

@Composable
fun ZRadioButton(
    props: RadioButtonProps?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // A null props emits nothing, not even the container.
    if (props != null) {
        // Intrinsic max sizing lets the content decide the container's size instead of stretching
        // to the incoming constraints.
        ZComponentBase(
            modifier = modifier
                .testTag("ZRadioButton")
                .width(IntrinsicSize.Max)
                .height(IntrinsicSize.Max),
        ) {
            // The inner modifier fills the intrinsically sized box, so clipping and background
            // cover the whole area.
            ZRadioButtonImpl(
                props = props,
                onClick = onClick,
                modifier = Modifier.fillMaxSize(),
                interactionSource = interactionSource,
            )
        }
    }
}

@Composable
private fun ZRadioButtonImpl(
    props: RadioButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Rebuilt only when props changes by equality, so recompositions with equal props reuse the
    // mapped object.
    val radioButtonProps = remember(props) {
        SushiRadioButtonProps(
            selected = props.selected,
            enabled = props.enabled,
            unselectedColor = props.unselectedColor,
            selectedColor = props.selectedColor,
            padding = props.padding,
            verticalAlignment = props.verticalAlignment,
            direction = props.direction,
        )
    }

    val topRadius = props.topRadius
    // With a top radius of 8, only the top two corners are rounded; a null radius leaves the
    // modifier unchanged.
    val modifierWithTopRadius: Modifier = topRadius
        ?.let { radius -> modifier.clip(RoundedCornerShape(topStart = radius, topEnd = radius)) } ?: modifier

    val bottomRadius = props.bottomRadius
    // Bottom clipping is chained onto the top-clipped modifier, so both radii can apply at once to
    // different corner pairs.
    val modifierWithBottomRadius: Modifier = bottomRadius
        ?.let { radius -> modifierWithTopRadius.clip(RoundedCornerShape(bottomStart = radius, bottomEnd = radius)) } ?: modifierWithTopRadius

    // An unspecified colour means no background is drawn.
    val bgColor: SushiColor? = props.bgColor.takeIf { it.value() != Color.Unspecified }

    // The background comes after both clips in the chain, so it is drawn inside the rounded shape
    // rather than as a square behind it.
    val modifierWithBgColor: Modifier = bgColor
        ?.let { color -> modifierWithBottomRadius.background(color = color.value()) } ?: modifierWithBottomRadius

    // The text column has weight 1 without fill, so it takes at most the remaining space in its
    // scope but can stay narrower.
    SushiRadioButton(
        sushiRadioButtonProps = radioButtonProps,
        onClick = onClick,
        modifier = modifierWithBgColor,
        interactionSource = interactionSource,
        content = {
            InfoContent(
                props = props,
                modifier = Modifier.weight(1f, fill = false),
            )
        },
    )
}

@Composable
private fun InfoContent(props: RadioButtonProps, modifier: Modifier = Modifier) {
    // Returning early avoids an empty column when neither title nor subtitle is set.
    if (props.text == null && props.subText == null) return
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // A null text style falls back to the shared default; the title gets spacing5 above and
        // below.
        props.text?.let {
            ZText(
                props = it.copy(textStyle = it.textStyle ?: RadioTextStyles.textType),
                modifier = Modifier.padding(
                    top = LocalZomatoDimension.current.dimens.padding.spacing5,
                    bottom = LocalZomatoDimension.current.dimens.padding.spacing5,
                ),
            )
        }
        // The subtitle uses spacing3 above and spacing5 below.
        props.subText?.let {
            ZText(
                props = it.copy(textStyle = it.textStyle ?: RadioTextStyles.textType),
                modifier = Modifier.padding(
                    top = LocalZomatoDimension.current.dimens.padding.spacing3,
                    bottom = LocalZomatoDimension.current.dimens.padding.spacing5,
                ),
            )
        }
    }
}
