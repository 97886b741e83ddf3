package com.zomato.sushi.compose.foundation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Represents registered Spacing & Corner Radius in Sushi
 */
public data class SushiDimension internal constructor(
    public val spacing: Spacing = Spacing(),
    public val cornerRadius: Dp = SushiSizes.SpaceMedium,
) {

    // Button content padding on the same spacing scale: the small button is the only shorter one.
    public val paddingHorizontal: Dp get() = spacing.extra
    public val paddingVertical: Dp get() = spacing.macro
    public val paddingVerticalSmall: Dp get() = spacing.micro

    /** Sizes by step number, as the snippet UIs read them: step n is the n-th SushiSizes space. */
    public val sizeMapping: SizeMapping get() = SizeMapping

    public object SizeMapping {
        public val SIZE_TYPE_0: Dp = SushiSizes.Space0
        public val SIZE_TYPE_1: Dp = SushiSizes.Space1
        public val SIZE_TYPE_2: Dp = SushiSizes.Space2
        public val SIZE_TYPE_3: Dp = SushiSizes.Space4
        public val SIZE_TYPE_4: Dp = SushiSizes.Space6
        public val SIZE_TYPE_5: Dp = SushiSizes.Space8
        public val SIZE_TYPE_6: Dp = SushiSizes.Space10
    }

    /**
     * Each slot defaults to a fixed SushiSizes value, and the internal constructor keeps outside
     * modules from building their own scale, so callers read these through a SushiDimension. Names
     * are ordered by size only up to alone; pageSide and the between group use the named
     * SpaceLarge to SpaceXXSmall sizes instead.
     */
    public data class Spacing internal constructor(
        public val femto: Dp = SushiSizes.Space0,
        public val pico: Dp = SushiSizes.Space1,
        public val nano: Dp = SushiSizes.Space2,
        public val micro: Dp = SushiSizes.Space4,
        public val mini: Dp = SushiSizes.Space6,
        public val macro: Dp = SushiSizes.Space8,
        public val large: Dp = SushiSizes.Space10,
        public val base: Dp = SushiSizes.Space12,
        public val extra: Dp = SushiSizes.Space16,
        public val loose: Dp = SushiSizes.Space24,
        public val alone: Dp = SushiSizes.Space32,
        public val pageSide: Dp = SushiSizes.SpaceLarge,
        public val between: Dp = SushiSizes.SpaceSmall,
        public val betweenLarge: Dp = SushiSizes.SpaceXSmall,
        public val betweenSmall: Dp = SushiSizes.SpaceXXSmall,
    ) {
        // The t-shirt names the snippet UIs read, on the same SushiSizes scale.
        public val extraTiny: Dp get() = pico
        public val tiny: Dp get() = nano
        public val xxsmall: Dp get() = SushiSizes.SpaceXXSmall
        public val spacingXxs: Dp get() = xxsmall
        public val extraSmall: Dp get() = SushiSizes.SpaceXSmall
        public val small: Dp get() = SushiSizes.SpaceSmall
        public val medium: Dp get() = SushiSizes.SpaceMedium
        public val extraLarge: Dp get() = extra
        public val sm: Dp get() = small
        public val xs: Dp get() = extraSmall
        // Insets of a tag pinned to a carousel's bottom end: the 8dp and 12dp steps.
        public val sizeSpacingVertical: Dp get() = macro
        public val sizeSpacingBottom: Dp get() = base
    }

    /** The spacing scale with the fixed dp steps beside it, as the snippet UIs read them. */
    public val sizes: Sizes get() = Sizes(spacing)

    public class Sizes internal constructor(public val spacing: Spacing) {
        public val dimen_0: Dp get() = SushiSizes.Space0
        public val dimen_4: Dp get() = SushiSizes.Space4
        public val dimen_6: Dp get() = SushiSizes.Space6
        public val dimen_12: Dp get() = SushiSizes.Space12
        public val dimen_14: Dp get() = 14.dp
    }
}
