/*
 * Two thin overloads that adapt what the outline and solid buttons hand over into the
 * SushiSurfaceButtonImpl call taking SushiColor specs and a Dp border width. The first wraps each
 * plain Color in a ComposeColorSpec and passes its SushiColor arguments through unchanged. The
 * second only turns its Int width into dp. Neither keeps state; they only choose which colour
 * lands in which slot.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor

/**
 * The surface button with colours mostly already resolved, as the outline button passes them: the
 * pressed content colour is [initialContentColor] and [widthFill] is the border width in dp.
 */
@Composable
fun SushiSurfaceButtonImpl(
    props: SushiButtonProps,
    onClick: () -> Unit,
    containerColor: Color,
    disabledContainerColor: Color,
    contentColor: Color,
    disabledContentColor: Color,
    initialContentColor: SushiColor,
    borderColor: Color,
    activeBorderColor: Color,
    disabledBorderColor: SushiColor,
    widthFill: Int,
    modifier: Modifier = Modifier,
    content: (@Composable ButtonScope.() -> Unit)? = null,
) {
    // Named arguments and a Dp borderStrokeWidth send this call to the Dp overload rather than the
    // Int one below. The pressed content colour is initialContentColor, not contentColor, and the
    // pressed border is activeBorderColor. For example, widthFill = 1 yields a 1.dp border in
    // borderColor at rest.
    SushiSurfaceButtonImpl(
        props = props,
        onClick = onClick,
        color = ComposeColorSpec(containerColor),
        colorDisabled = ComposeColorSpec(disabledContainerColor),
        fontColor = ComposeColorSpec(contentColor),
        fontColorPressed = initialContentColor,
        fontColorDisabled = ComposeColorSpec(disabledContentColor),
        borderStrokeColor = ComposeColorSpec(borderColor),
        borderStrokeColorPressed = ComposeColorSpec(activeBorderColor),
        borderStrokeColorDisabled = disabledBorderColor,
        borderStrokeWidth = widthFill.dp,
        modifier = modifier,
        content = content,
    )
}

/** The surface button with a whole-dp border width, as the solid button passes it (0: no border). */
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
    borderStrokeWidth: Int,
    modifier: Modifier = Modifier,
    content: (@Composable ButtonScope.() -> Unit)? = null,
) {
    // Arguments are positional, so their order must match the target's parameter list exactly;
    // seven of them are SushiColor, so swapping two would still compile but paint the wrong
    // colour. Converting the width with .dp makes this call pick the Dp overload instead of
    // recursing into this one.
    SushiSurfaceButtonImpl(
        props, onClick, color, colorDisabled, fontColor, fontColorPressed, fontColorDisabled,
        borderStrokeColor, borderStrokeColorPressed, borderStrokeColorDisabled, borderStrokeWidth.dp,
        modifier, content,
    )
}
