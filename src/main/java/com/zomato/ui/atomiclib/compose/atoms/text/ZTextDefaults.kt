package com.zomato.ui.atomiclib.compose.atoms.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.atoms.text.SushiTextType
import com.zomato.sushi.compose.atoms.text.TextType
import com.zomato.ui.atomiclib.compose.foundation.ZomatoTheme

/**
 * What ZText uses where its props leave a value unset: regular 300 text in the theme's default
 * text color, with 4dp between the text and its prefix or suffix.
 */
object ZTextDefaults {
    val textType: TextType = SushiTextType.Regular300

    val textColor: SushiColor
        @Composable @ReadOnlyComposable get() = ZomatoTheme.colorScheme.sushiColorScheme.text.defaultColor

    val prefixSpacing: Dp = 4.dp

    val suffixSpacing: Dp = 4.dp
}
