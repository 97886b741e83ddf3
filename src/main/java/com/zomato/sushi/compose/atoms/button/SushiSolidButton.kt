/*
 * Builds a solid-style button by resolving each color it needs from the caller's props, falling
 * back to the current theme's button colors when a prop color is unspecified. The resolved colors,
 * a minimum width derived from the props' size and the caller's content are then handed to
 * SushiSurfaceButtonImpl. The private previews render the button with text only, with prefix or
 * suffix icons, and with full-width, size and rounded options.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.zomato.sushi.compose.foundation.LocalSushiColors
import com.zomato.sushi.compose.internal.SushiPreview

/**
 * The content lambda is optional and defaults to null; it is passed through to
 * SushiSurfaceButtonImpl unchanged, along with onClick.
 */
@Composable
fun SushiSolidButton(
    props: SushiButtonProps,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (ButtonScope.() -> Unit)? = null
) {
    // Unspecified prop colors fall back to the theme's button colors
    val containerColor = props.baseColor.takeIf { it.toColor() != Color.Unspecified }
        ?: LocalSushiColors.current.button.solidContainer

    // Disabled container and disabled content colors always come from the theme, so props cannot
    // override them.
    val disabledContainerColor = LocalSushiColors.current.button.disabledContainer

    val textColor = props.contentColor.takeIf { it.toColor() != Color.Unspecified }
        ?: LocalSushiColors.current.button.solidText

    // Text and icon both read props.contentColor, so one specified color sets both; only when it
    // is unspecified do they split into the theme's solidText and solidIcon.
    val iconColor = props.contentColor.takeIf { it.toColor() != Color.Unspecified }
        ?: LocalSushiColors.current.button.solidIcon

    val disabledContentColor = LocalSushiColors.current.button.disabledContent

    // Border colors default to the resolved container color
    val containerBorderColor = props.borderColor.takeIf { it.toColor() != Color.Unspecified }
        ?: containerColor

    // The disabled border follows the same rule as the enabled border. For example, an unspecified
    // borderColor with an unspecified baseColor makes both borders the theme's solidContainer.
    val disabledBorderColor = props.borderColor.takeIf { it.toColor() != Color.Unspecified }
        ?: containerColor

    // The ripple color always comes from the theme.
    val rippleColor = LocalSushiColors.current.button.ripple

    // Arguments are positional and most are Color, so swapping two of them still compiles; the
    // order must match SushiSurfaceButtonImpl's parameter list.
    SushiSurfaceButtonImpl(
        props,
        onClick,
        containerColor,
        disabledContainerColor,
        textColor,
        iconColor,
        disabledContentColor,
        containerBorderColor,
        disabledBorderColor,
        rippleColor,
        0,
        modifier.widthIn(min = SushiButtonDefaults.getWidth(SushiButtonDefaults.getSize(props))),
        content
    )
}

/**
 * Each preview wraps the button in SushiPreview and remembers its props, so the same props
 * instance is reused across recompositions.
 */
@Preview(showBackground = true)
@Composable
private fun SushiSolidButtonPreview1() {
    SushiPreview {
        val props = remember {
            SushiButtonProps(
                buttonData = SushiButtonData(text = TextData(text = "Complete Order"))
            )
        }
        SushiSolidButton(
            props = props,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SushiSolidButtonPreview2() {
    SushiPreview {
        val props = remember {
            SushiButtonProps(
                buttonData = SushiButtonData(
                    text = TextData(text = "Offers"),
                    prefixIcon = IconData(
                        iconResource = android.R.drawable.ic_menu_manage,
                        width = 16f,
                        height = 16f
                    )
                )
            )
        }
        SushiSolidButton(
            props = props,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SushiSolidButtonPreview3() {
    SushiPreview {
        val props = remember {
            SushiButtonProps(
                buttonData = SushiButtonData(
                    text = TextData(text = "Offers"),
                    suffixIcon = IconData(
                        iconResource = android.R.drawable.ic_menu_manage,
                        width = 16f,
                        height = 16f
                    )
                )
            )
        }
        SushiSolidButton(
            props = props,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SushiSolidButtonPreview4() {
    SushiPreview {
        val props = remember {
            SushiButtonProps(
                buttonData = SushiButtonData(
                    text = TextData(text = "Offers"),
                    prefixIcon = IconData(
                        iconResource = android.R.drawable.ic_menu_manage,
                        width = 16f,
                        height = 16f
                    ),
                    suffixIcon = IconData(
                        iconResource = android.R.drawable.ic_menu_manage,
                        width = 16f,
                        height = 16f
                    )
                )
            )
        }
        SushiSolidButton(
            props = props,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SushiSolidButtonPreview5() {
    SushiPreview {
        val props = remember {
            SushiButtonProps(
                buttonData = SushiButtonData(
                    text = TextData(text = "Offers"),
                    fullWidth = true
                )
            )
        }
        SushiSolidButton(
            props = props,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SushiSolidButtonPreview6() {
    SushiPreview {
        val props = remember {
            SushiButtonProps(
                buttonData = SushiButtonData(
                    text = TextData(text = "Offers"),
                    size = "Medium",
                    isRounded = true,
                    fullWidth = true
                )
            )
        }
        SushiSolidButton(
            props = props,
            onClick = {}
        )
    }
}
