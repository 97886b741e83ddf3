package com.zomato.ui.atomiclib.compose.foundation

import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.foundation.SushiDimension

/**
 * Wraps the Sushi dimension set for the theme.
 */
data class ZomatoDimension (
    val sushiDimension: SushiDimension
) {
    // The kit's own named sizes, the same for every theme.
    val sizes: ZomatoSizes get() = DEFAULT_SIZES

    /** The spacing scale by step number, as the radio atom reads it (dimens.padding.spacing5). */
    val dimens: Dimens get() = Dimens(Padding(sushiDimension.spacing))

    /** The Sushi dimension set, under the short name the text atom reads. */
    val sushi: SushiDimension get() = sushiDimension

    // The same set under the name the compose snippets read it by.
    val SUSHI_DIMENSION: SushiDimension get() = sushiDimension

    /** The spacing scale by t-shirt size, XS (4dp) to XL (24dp), as the compose snippets read it. */
    val tokens: Tokens get() = Tokens(SpacingTokens(sushiDimension.spacing))

    class Tokens(val spacingTokens: SpacingTokens)

    class SpacingTokens(spacing: SushiDimension.Spacing) {
        val spacingXS: Dp = spacing.micro
        val spacingSM: Dp = spacing.macro
        val spacingMD: Dp = spacing.base
        val spacingLG: Dp = spacing.extra
        val spacingXL: Dp = spacing.loose
    }

    // Named steps of the Sushi spacing, as the switch atom reads them.
    val spacingSmall: Dp get() = sushiDimension.spacing.small
    val spacingMedium: Dp get() = sushiDimension.spacing.medium

    class Dimens(val padding: Padding)

    /** Spacing steps 0..6 of the Sushi scale: femto, pico, nano, micro, mini, macro, large. */
    class Padding(spacing: SushiDimension.Spacing) {
        val spacing0: Dp = spacing.femto
        val spacing1: Dp = spacing.pico
        val spacing2: Dp = spacing.nano
        val spacing3: Dp = spacing.micro
        val spacing4: Dp = spacing.mini
        val spacing5: Dp = spacing.macro
        val spacing6: Dp = spacing.large
    }

    private companion object {
        val DEFAULT_SIZES = ZomatoSizes()
    }
}
