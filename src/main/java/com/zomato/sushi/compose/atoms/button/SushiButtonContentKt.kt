package com.zomato.sushi.compose.atoms.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zomato.sushi.compose.atoms.color.SushiColor

/**
 * The title, subtitle and icons of a text button: [primaryTextColor] at rest, [secondaryTextColor]
 * while pressed. A text button draws no border, so its muted [borderColor] is what the content
 * takes while disabled.
 */
@Composable
fun SushiButtonContent(
    props: SushiButtonProps,
    isDisabled: Boolean,
    isTapped: Boolean,
    borderColor: SushiColor,
    primaryTextColor: SushiColor,
    secondaryTextColor: SushiColor,
    modifier: Modifier = Modifier,
) {
    SushiButtonContentImpl(
        props = props,
        isDisabled = isDisabled,
        isTapped = isTapped,
        fontColorDisabled = borderColor,
        fontColorPressed = secondaryTextColor,
        fontColor = primaryTextColor,
        modifier = modifier,
    )
}
