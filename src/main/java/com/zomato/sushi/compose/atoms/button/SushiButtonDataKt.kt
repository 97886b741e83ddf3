package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * Button props built under the names the Zomato button passes: the background is [bgColor] and
 * the title alignment [horizontalAlignment].
 */
fun SushiButtonData(
    text: String? = null,
    subText: String? = null,
    type: SushiButtonType? = null,
    size: SushiButtonSize? = null,
    fontColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    bgColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    borderColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
    enabled: Boolean? = null,
    horizontalArrangement: Arrangement.Horizontal? = null,
    verticalAlignment: Alignment.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    markdown: Boolean? = null,
    shape: Shape? = null,
    iconSpacing: Dp? = null,
): SushiButtonProps = SushiButtonProps(
    text = text,
    subText = subText,
    type = type,
    size = size,
    fontColor = fontColor,
    color = bgColor,
    borderColor = borderColor,
    enabled = enabled,
    horizontalArrangement = horizontalArrangement,
    verticalAlignment = verticalAlignment,
    textAlignment = horizontalAlignment,
    markdown = markdown,
    shape = shape,
    iconSpacing = iconSpacing,
)
