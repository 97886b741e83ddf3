/*
 * Renders a SushiButton inside SushiPreview with the shimmer modifier, once for each
 * ShimmerBackground variant shown. Both buttons have an empty click handler.
 */
package com.zomato.sushi.compose.modifiers.shimmer

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.zomato.sushi.compose.atoms.button.SushiButton
import com.zomato.sushi.compose.atoms.button.SushiButtonProps
import com.zomato.sushi.compose.foundation.filledShimmerColor
import com.zomato.sushi.compose.internal.SushiPreview

/**
 * This preview shows the Overlay variant, with white passed first and a shape whose corners are
 * rounded by 8 percent.
 */
@Composable
internal fun ShimmerPreview1() {
    SushiPreview {
        SushiButton(
            sushiButtonProps = SushiButtonProps(
                text = "Shimmer Overlay"
            ),
            onClick = { },
            modifier = shimmer(
                backgroundType = ShimmerBackground.Overlay(
                    Color.White,
                    RoundedCornerShape(8)
                )
            ),
        )
    }
}

/**
 * This preview shows the Filled variant, with a shape whose corners are rounded by 10 percent,
 * then filledShimmerColor and white.
 */
@Composable
internal fun ShimmerPreview2() {
    SushiPreview {
        SushiButton(
            sushiButtonProps = SushiButtonProps(
                text = "Shimmer Filled"
            ),
            onClick = { },
            modifier = shimmer(
                backgroundType = ShimmerBackground.Filled(
                    RoundedCornerShape(10),
                    filledShimmerColor,
                    Color.White
                )
            ),
        )
    }
}
