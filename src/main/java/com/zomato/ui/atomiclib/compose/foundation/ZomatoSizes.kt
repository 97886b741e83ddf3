package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zomato.sushi.compose.foundation.Space0
import com.zomato.sushi.compose.foundation.Space1
import com.zomato.sushi.compose.foundation.Space12
import com.zomato.sushi.compose.foundation.Space16
import com.zomato.sushi.compose.foundation.Space2
import com.zomato.sushi.compose.foundation.Space4
import com.zomato.sushi.compose.foundation.Space6
import com.zomato.sushi.compose.foundation.Space8

/**
 * The kit's named sizes for Compose: a spacing scale from extraTiny (a hairline, used for
 * borders) to extraLarge, on the Sushi steps, and the fixed dimens the snippets name directly.
 */
data class ZomatoSizes(
    val spacing: Spacing = Spacing(),
    val dimen_0: Dp = Space0,
    val dimen_4: Dp = Space4,
    val dimen_6: Dp = Space6,
    val dimen_12: Dp = Space12,
    val dimen_14: Dp = 14.dp,
) {
    data class Spacing(
        val extraTiny: Dp = Space1,
        val tiny: Dp = Space2,
        val extraSmall: Dp = Space4,
        val small: Dp = Space6,
        val medium: Dp = Space8,
        val large: Dp = Space12,
        val extraLarge: Dp = Space16,
    )
}
