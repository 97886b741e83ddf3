/*
 * Supplies six composable lambdas that each render one solid SushiButton. They cover a disabled
 * case, two identical default cases, a small size, a large size with icons on both sides, and a
 * large size with a set modifier. Every lambda applies the same change-bit guard before drawing
 * and calls skipToGroupEnd when the composer may skip. Props and the empty click lambda are built
 * anew on each run, and no state is shared between the lambdas.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

import com.zomato.sushi.compose.atoms.icon.IconCodes
import com.zomato.sushi.compose.atoms.icon.SushiIconProps

internal object ComposableSingletonsSushiSolidButton {
    @JvmField
    val lambda1: ComposableLambdaImpl =
        ComposableLambdaImpl(-524684954, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // This is the only disabled solid case. enabled = false is paired with an empty
                // handler, so no click action exists here either way.
                SushiButton(
                    SushiButtonProps(
                        "Tsogy",
                        type = SushiButtonType.Solid,
                        enabled = false
                    ), {}
                )
            } else {
                // With changed = 6, 6 and 0xb is 2 (0110 masked by 1011 leaves 0010), so a
                // skipping composer lands here and draws nothing new.
                composer.skipToGroupEnd();
            }
        }
    @JvmField
    val lambda2: ComposableLambdaImpl =
        ComposableLambdaImpl(-81073531, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // This case and lambda3 pass the same label and type with no other props, so they
                // render the same button.
                SushiButton(
                    SushiButtonProps(
                        "Tsogy",
                        type = SushiButtonType.Solid
                    ), {}
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
    @JvmField
    val lambda3: ComposableLambdaImpl =
        ComposableLambdaImpl(362537892, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                SushiButton(
                    SushiButtonProps(
                        "Tsogy",
                        type = SushiButtonType.Solid
                    ), {}
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
    @JvmField
    val lambda4: ComposableLambdaImpl =
        ComposableLambdaImpl(806149315, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // Small size with no icons. Enabled and the layout props stay at their
                // SushiButtonProps defaults.
                SushiButton(
                    SushiButtonProps(
                        "Small",
                        size = SushiButtonSize.Small,
                        type = SushiButtonType.Solid
                    ), {}
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
    @JvmField
    val lambda5: ComposableLambdaImpl =
        ComposableLambdaImpl(1249760738, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // Both icon slots get the same glyph, so prefix and suffix show the same icon. No
                // modifier is passed, so the button's bounds come from its content.
                SushiButton(
                    SushiButtonProps(
                        "Large",
                        type = SushiButtonType.Solid,
                        size = SushiButtonSize.Large,
                        prefixIcon = SushiIconProps(glyph = IconCodes.sampleGlyph),
                        suffixIcon = SushiIconProps(
                            glyph = IconCodes.sampleGlyph
                        )
                    ), {}
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
    /**
     * The only solid case with a modifier. It passes 180f and 70f through SizeKt, so this
     * button's bounds come from the modifier rather than from the content alone. Arrangement and
     * alignment are set explicitly because the content may not fill those bounds.
     */
    @JvmField
    val lambda6: ComposableLambdaImpl =
        ComposableLambdaImpl(1693372161, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // Unlike lambda5, only a suffix icon is set, and altSampleGlyph is passed as the
                // first positional argument of SushiIconProps rather than by the glyph name.
                SushiButton(
                    SushiButtonProps(
                        "Large",
                        type = SushiButtonType.Solid,
                        size = SushiButtonSize.Large,
                        suffixIcon = SushiIconProps(IconCodes.altSampleGlyph),
                        horizontalArrangement = g_2.g,
                        verticalAlignment = androidx.compose.ui.c_2.a_2.l
                    ),
                    {},
                    modifier = SizeKt.c(SizeKt.p(Modifier, 180f), 70f)
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
}
