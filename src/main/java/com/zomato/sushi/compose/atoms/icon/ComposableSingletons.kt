/*
 * Holds ready-made composable lambdas that each draw one SushiIcon sample, covering a preset size,
 * a colour, a colour with a large preset, and an explicit dp size. Each lambda is stored in a
 * JvmField, so it is created once and the same instance is reused.
 */
package com.zomato.sushi.compose.atoms.icon

import androidx.compose.foundation.layout.size as l
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zomato.sushi.compose.foundation.LocalSushiColorScheme

/** Provides access to default composable singleton instances for [Composable] use-cases. */
public object ComposableSingletons {
    /**
     * Groups the SushiIcon samples; each sample passes a plain Modifier except the dp-sized one.
     */
    public object SushiIconKt {
        @JvmField
        public val sizedIconSample: @Composable () -> Unit =
            {
                SushiIcon(
                    SushiIconProps(alternateIconCode, SushiIconSize.Size300),
                    Modifier,
                )
            }

        /**
         * The colour is read from LocalSushiColorScheme when the lambda runs, so it follows
         * whichever scheme is provided around the call site.
         */
        @JvmField
        public val coloredIconSample: @Composable () -> Unit =
            {
                SushiIcon(
                    SushiIconProps(
                        sampleIconCode,
                        color = LocalSushiColorScheme.current.red.primary,
                    ),
                    Modifier,
                )
            }

        /**
         * Same red colour as the coloured sample, but with the Size900 preset instead of the
         * default size.
         */
        @JvmField
        public val largeColoredIconSample: @Composable () -> Unit =
            {
                SushiIcon(
                    SushiIconProps(
                        sampleIconCode,
                        color = LocalSushiColorScheme.current.red.primary,
                        size = SushiIconSize.Size900,
                    ),
                    Modifier,
                )
            }

        /**
         * The icon asks for 100 dp while the modifier l gives it a 200 dp box, so the box is
         * larger than the icon.
         */
        @JvmField
        public val dpSizedIconSample: @Composable () -> Unit =
            {
                SushiIcon(
                    SushiIconProps(
                        sampleIconCode,
                        color = LocalSushiColorScheme.current.red.primary,
                        size = DpIconSizeSpec(100.dp),
                    ),
                    Modifier.l(200.dp),
                )
            }
    }
}
