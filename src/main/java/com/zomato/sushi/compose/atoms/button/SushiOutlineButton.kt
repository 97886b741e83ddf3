/*
 * Draws an outline-style button by resolving its colors, mostly from props with defaults from the
 * current Sushi color scheme. It hands those colors and a size-based minimum height to
 * SushiSurfaceButtonImpl, which does the rendering. The scheme is read from a composition local,
 * so the defaults follow whatever scheme the enclosing theme provides.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zomato.sushi.compose.foundation.LocalSushiColorScheme

/**
 * Fully themable outline button
 *
 * @param props Props to render button correctly
 * @param onClick triggered on button click
 * @param modifier for styling purpose
 * @param content optional additional content of the button
 */
@Composable
@Suppress("ComposableLambdaParameterPosition")
fun SushiOutlineButton(
    props: SushiButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: (@Composable ButtonScope.() -> Unit)? = null
) {
    val colorScheme = LocalSushiColorScheme.current
    val containerColor = props.color.getOrElseResolve(colorScheme.button.backgroundColor)
    // The disabled container uses the same prop and scheme default as the enabled one, so
    // disabling leaves the fill unchanged.
    val disabledContainerColor = props.color.getOrElseResolve(colorScheme.button.backgroundColor)

    val contentColor = props.fontColor.getOrElseResolve(colorScheme.button.fontColor)
    val disabledContentColor = props.fontColor.getOrElseResolve(colorScheme.button.disabledFontColor)
    // The active text color, and the disabled border below, come only from the scheme, so props
    // cannot override them.
    val activeContentColor = colorScheme.button.activeFontColor

    val borderColor = props.borderColor.getOrElseResolve(colorScheme.button.borderColor)
    val activeBorderColor = props.borderColor.getOrElseResolve(colorScheme.button.activeBorderColor)
    val disabledBorderColor = colorScheme.button.disabledBorderColor
    // The size from props, or the default size, sets only a minimum height, so content can still
    // make the button taller.
    SushiSurfaceButtonImpl(
        props = props,
        onClick = onClick,
        disabledContainerColor = disabledContainerColor,
        containerColor = containerColor,
        disabledContentColor = disabledContentColor,
        contentColor = contentColor,
        initialContentColor = activeContentColor,
        widthFill = 1,
        modifier = modifier
            .heightIn(
                min = SushiButtonDefaults
                    .height(SushiButtonDefaults.getSizeOrDefault(props))
            ),
        borderColor = borderColor,
        activeBorderColor = activeBorderColor,
        disabledBorderColor = disabledBorderColor,
        content = content
    )
}
