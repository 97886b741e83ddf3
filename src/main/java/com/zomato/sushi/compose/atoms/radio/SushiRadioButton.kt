package com.zomato.sushi.compose.atoms.radio

import android.annotation.SuppressLint
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults as MaterialRadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.internal.SushiComponentBase
import com.zomato.sushi.compose.atoms.text.SushiText
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme
import com.zomato.sushi.compose.foundation.LocalSushiDimensions

/**
 * InfoContent is a Composable function that displays the info content of the RadioButton.
 * It displays the title and subtitle (if provided in the props).
 *
 * @param rowScope A [RowScope] that provides the context for the row within which the
 * texts are organized.
 * @param props [RadioButtonProps] that define the properties of the RadioButton and its itemContent.
 * @param modifier A [Modifier] for styling and layout control.
 */
@SuppressLint("ModifierNotUsedAtRoot")
@Composable
private fun InfoContent(rowScope: RowScope, props: RadioButtonProps, modifier: Modifier = Modifier) {
    // The row scope is needed so callers can pass a weighted modifier; nothing is drawn when both
    // title and subtitle are null.
    with(rowScope) {
        val title = props.text
        val subtitle = props.subText

        if (title != null || subtitle != null) {
            // Display the title and subtitle in a column inside the row
            Column(modifier = modifier) {
                // Display title if available
                title?.let {
                    // Fall back to the default text type when none is provided
                    val textType = it.type ?: RadioButtonDefaults.textType
                    // The title gets medium spacing above and below; the subtitle below it gets
                    // only small spacing on top, so the pair sits closer together.
                    SushiText(props = it.copy(type = textType), modifier = Modifier.padding(top = LocalSushiDimensions.current.spacing.medium, bottom = LocalSushiDimensions.current.spacing.medium))
                }
                // Display subtitle if available
                subtitle?.let {
                    // Fall back to the default text type when none is provided
                    val textType = it.type ?: RadioButtonDefaults.textType
                    SushiText(props = it.copy(type = textType), modifier = Modifier.padding(top = LocalSushiDimensions.current.spacing.small, bottom = LocalSushiDimensions.current.spacing.medium))
                }
            }
        }
    }
}

/**
 * Internal base composable, it creates a RadioButton component with provided properties and styling options.
 *
 * @param props [RadioButtonProps] that define the properties of the RadioButton.
 * @param onClick A callback function that is invoked when the radio button is clicked.
 * @param modifier A [Modifier] that allows for applying custom styling and behavior to the radio button.
 * @param interactionSource A [MutableInteractionSource] that handles interactions with the radio button.
 * @param infoContent A composable function that allows for custom content to be displayed on the side of the radio button.
 *
 */
@Composable
internal fun SushiRadioButtonImpl(
    props: RadioButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    infoContent: @Composable (RowScope.() -> Unit)? = null
) {
    // Extract RadioButton properties, using default values if not provided
    val selected = props.selected ?: false
    val enabled = props.enabled ?: true
    // The whole row is the click target and carries the radio button role; indication is null, so
    // the ripple comes only from the inner RadioButton, which shares the same interaction source.
    val radioButtonModifier = modifier.selectable(
        selected = selected,
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        role = Role.RadioButton,
        onClick = onClick
    )

    Row(
        modifier = radioButtonModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unspecified color in the props falls back to the theme color
        val selectedColor = props.selectedColor.takeIf { it.toComposeColor() != Color.Unspecified }
            ?: LocalSushiColorScheme.current.accent.base
        // Disabled colors always come from the theme; props cannot override them.
        val disabledSelectedColor = LocalSushiColorScheme.current.disabled.base
        // An unselected color left unspecified falls back to the accent color, the same default as
        // the selected color.
        val unselectedColor = props.unselectedColor.takeIf { it.toComposeColor() != Color.Unspecified }
            ?: LocalSushiColorScheme.current.accent.base
        val disabledUnselectedColor = LocalSushiColorScheme.current.disabled.base
        // The padding, alignment and direction overrides from props fall back to the defaults when
        // null.
        val padding = props.padding ?: RadioButtonDefaults.padding
        val verticalAlignment = props.verticalAlignment ?: RadioButtonDefaults.verticalAlignment
        val direction = props.direction ?: RadioButtonDefaults.direction

        // End direction places the text before the button, so the button sits at the row's end.
        if (direction == RadioButtonDirection.End) {
            // A custom infoContent replaces the default title and subtitle entirely. The weight
            // with fill = false lets the text shrink to leave room for the button without forcing
            // it to take the remaining width.
            infoContent?.invoke(this) ?: InfoContent(this, props, Modifier.weight(1f, fill = false))
        }
        // onClick is null because the row's selectable handles clicks; a second handler would give
        // two click targets. The padding on the side facing the text is applied and the outer side
        // is zero.
        RadioButton(selected = selected,
            onClick = null,
            modifier = Modifier
                .align(verticalAlignment)
                .padding(
                    start = if (direction == RadioButtonDirection.End) padding else 0.dp,
                    top = padding,
                    end = if (direction == RadioButtonDirection.Start) padding else 0.dp,
                    bottom = padding
                )
                .size(RadioButtonDefaults.size),
            enabled = enabled,
            colors = MaterialRadioButtonDefaults.colors(
                selectedColor = selectedColor.toComposeColor(),
                unselectedColor = unselectedColor.toComposeColor(),
                disabledSelectedColor = disabledSelectedColor.toComposeColor(),
                disabledUnselectedColor = disabledUnselectedColor.toComposeColor()
            ),
            interactionSource = interactionSource
        )
        // Start direction places the button first, with the text after it.
        if (direction == RadioButtonDirection.Start) {
            infoContent?.invoke(this) ?: InfoContent(this, props, Modifier.weight(1f, fill = false))
        }
    }
}


/**
 * Composable function that wraps [SushiRadioButtonImpl] with a test tag and intrinsic max sizing.
 *
 * @param props [RadioButtonProps] that define the properties of the RadioButton.
 * @param onClick A callback function that is invoked when the radio button is clicked.
 * @param modifier A [Modifier] that allows for applying custom styling and behavior to the radio button.
 * @param interactionSource A [MutableInteractionSource] that handles interactions with the radio button.
 * @param infoContent A composable function that allows for custom content to be displayed on the side of the radio button.
 *
 */
@Composable
fun SushiRadioButton(
    props: RadioButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    infoContent: @Composable (RowScope.() -> Unit)? = null
) {
    // Intrinsic max width and height size the component to its content, so fillMaxSize on the
    // inner row fills that content-sized box rather than the parent.
    SushiComponentBase(
        modifier = modifier.testTag("SushiRadioButton").then(Modifier.width(IntrinsicSize.Max)).height(IntrinsicSize.Max),
    ) {
        SushiRadioButtonImpl(
            props = props,
            modifier = Modifier.fillMaxSize(),
            onClick = onClick,
            interactionSource = interactionSource,
            infoContent = infoContent
        )
    }
}
