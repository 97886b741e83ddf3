/*
 * Renders a themed button whose fill, text and border colors switch between normal, pressed and
 * disabled variants. A pointerInput loop sets a remembered isTapped flag on the first press and
 * clears it on release or cancel, and that flag selects the pressed font and border colors. The
 * clickable modifier adds the ripple and click handling, while ButtonImpl draws the shape, colors,
 * the optional border and the size-based padding. Custom content receives a ButtonScope that
 * exposes the same tapped state; without custom content, SushiButtonContentImpl draws from props.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.LocalSushiTheme

@Composable
fun SushiSurfaceButtonImpl(
    props: SushiButtonProps,
    onClick: () -> Unit,
    color: SushiColor,
    colorDisabled: SushiColor,
    fontColor: SushiColor,
    fontColorPressed: SushiColor,
    fontColorDisabled: SushiColor,
    borderStrokeColor: SushiColor,
    borderStrokeColorPressed: SushiColor,
    borderStrokeColorDisabled: SushiColor,
    borderStrokeWidth: Dp,
    modifier: Modifier = Modifier,
    content: (@Composable ButtonScope.() -> Unit)? = null
) {
    // Keyed on props, so passing a new props instance resets the pressed flag to false.
    val isTapped = remember(props) { mutableStateOf(false) }
    // A null isEnabled counts as enabled, and only an explicit false disables the button.
    val isEnabled = props.isEnabled != false
    // Disabled takes priority over pressed, so a disabled button that is held down still shows the
    // disabled border color.
    val currentBorderStrokeColor = if (!isEnabled) {
        borderStrokeColorDisabled
    } else if (isTapped.value) {
        borderStrokeColorPressed
    } else {
        borderStrokeColor
    }
    val buttonSize = props.buttonSize()

    // All three sizes use the same horizontal padding, and Medium and Large also share the same
    // vertical padding, so only Small differs, with its smaller vertical value.
    val contentPadding = when (buttonSize) {
        SushiButtonSize.Small -> PaddingValues(
            horizontal = LocalSushiTheme.current.dimens.paddingHorizontal,
            vertical = LocalSushiTheme.current.dimens.paddingVerticalSmall
        )
        SushiButtonSize.Medium -> PaddingValues(
            horizontal = LocalSushiTheme.current.dimens.paddingHorizontal,
            vertical = LocalSushiTheme.current.dimens.paddingVertical
        )
        SushiButtonSize.Large -> PaddingValues(
            horizontal = LocalSushiTheme.current.dimens.paddingHorizontal,
            vertical = LocalSushiTheme.current.dimens.paddingVertical
        )
    }

    // Keeps isTapped true while a pointer is held down on the button
    val tappableModifier = modifier.pointerInput(isTapped) {
        while (true) {
            awaitPointerEventScope {
                // Passing requireUnconsumed = false lets this loop see a press even when another
                // handler has already consumed it.
                awaitFirstDown(requireUnconsumed = false)
                isTapped.value = true
                // This call returns on either release or cancellation, so the flag is cleared in
                // both cases before the loop waits for the next press.
                waitForUpOrCancellation(pass = PointerEventPass.Main)
                isTapped.value = false
            }
        }
    }

    // Remembered so the ripple and click interactions keep their state across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val clickableModifier = tappableModifier.clickable(
        interactionSource = interactionSource,
        indication = ripple(),
        enabled = isEnabled,
        onClick = onClick
    )

    ButtonImpl(
        onClick,
        clickableModifier,
        isEnabled,
        props.shape ?: DefaultButtonShape,
        androidx.compose.material3.ButtonDefaults.buttonColors(
            color.resolve(),
            if (isTapped.value) fontColorPressed.resolve() else fontColor.resolve(),
            colorDisabled.resolve(),
            fontColorDisabled.resolve()
        ),
        if (borderStrokeWidth > 0.dp) BorderStroke(
            borderStrokeWidth,
            currentBorderStrokeColor.resolve()
        ) else null,
        contentPadding
    ) {
        if (content != null) {
            val rowScope = this
            val tappedState = isTapped
            // Rebuilt only when the state object or the enabled flag changes. Because tappedState
            // is the State itself and not a snapshot of its value, content that reads
            // isTapped.value recomposes on each press and release.
            val buttonScope = remember(isTapped, !isEnabled) {
                object : ButtonScope, RowScope by rowScope {
                    override val isTapped = tappedState

                    /**
                     * The weight and align calls are forwarded to the enclosing row scope, so
                     * layout inside custom content behaves as in a plain Row.
                     */
                    override fun Modifier.weight(weight: Float, fill: Boolean): Modifier =
                        with(rowScope) { this@weight.weight(weight, fill) }

                    override fun Modifier.align(alignment: Alignment.Vertical): Modifier =
                        with(rowScope) { this@align.align(alignment) }
                }
            }
            content(buttonScope)
        } else {
            // Receives the negated enabled flag as a disabled flag, together with the current
            // pressed value, so the default content picks its font color the same way the button
            // does.
            SushiButtonContentImpl(
                props,
                !isEnabled,
                isTapped.value,
                fontColorDisabled,
                fontColorPressed,
                fontColor,
                Modifier.fillMaxSize()
            )
        }
    }
}
