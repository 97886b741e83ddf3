/*
 * Provides five composable lambdas that each render one text-type SushiButton. They cover a
 * disabled case, a default case, two variants with subText and icons on both sides, and a small
 * size. Each lambda checks the change bits and the composer's skipping flag, then either draws the
 * button or skips to the group end. The two icon variants share every prop except
 * verticalAlignment, and only the second also passes parentModifier.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.zomato.sushi.compose.atoms.icon.IconCodes
import com.zomato.sushi.compose.atoms.icon.SushiIconProps

internal object ComposableSingletonsSushiTextButton {
    @JvmField
    val lambda1: ComposableLambdaImpl =
        ComposableLambdaImpl(-880304158, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // This is the only disabled text case. enabled = false comes with a no-op handler,
                // so the disabled state comes from props alone.
                SushiButton(
                    SushiButtonProps(
                        "Tsogy",
                        type = SushiButtonType.Text,
                        enabled = false
                    ), {}
                )
            } else {
                // Taken only when both hold: the masked bits equal 2, and the composer is
                // skipping. For example, changed = 2 gives 2 and 0xb = 2.
                composer.skipToGroupEnd();
            }
        }
    @JvmField
    val lambda2: ComposableLambdaImpl =
        ComposableLambdaImpl(-1835825437, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                SushiButton(
                    SushiButtonProps(
                        "Tsogy",
                        type = SushiButtonType.Text
                    ), {}
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
    @JvmField
    val lambda3: ComposableLambdaImpl =
        ComposableLambdaImpl(1503620580, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // Combines subText with prefix and suffix icons of the same glyph and sets both
                // horizontalArrangement and verticalAlignment. lambda4 repeats this but passes l
                // in place of k.
                SushiButton(
                    SushiButtonProps(
                        "Tsogy",
                        type = SushiButtonType.Text,
                        subText = "hehe",
                        suffixIcon = SushiIconProps(glyph = IconCodes.sampleGlyph),
                        prefixIcon = SushiIconProps(glyph = IconCodes.sampleGlyph),
                        horizontalArrangement = g_2.g,
                        verticalAlignment = androidx.compose.ui.c_2.a_2.k
                    ),
                    {}
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
    @JvmField
    val lambda4: ComposableLambdaImpl =
        ComposableLambdaImpl(548099301, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // This is the only text case with a parentModifier. It is built by SizeKt.c from
                // SizeKt.a and 200f rather than from Modifier, and it goes to parentModifier, not
                // to the modifier argument that lambda6 of the solid set uses.
                SushiButton(
                    SushiButtonProps(
                        "Tsogy",
                        type = SushiButtonType.Text,
                        subText = "hehe",
                        suffixIcon = SushiIconProps(glyph = IconCodes.sampleGlyph),
                        prefixIcon = SushiIconProps(glyph = IconCodes.sampleGlyph),
                        horizontalArrangement = g_2.g,
                        verticalAlignment = androidx.compose.ui.c_2.a_2.l
                    ),
                    {},
                    parentModifier = SizeKt.c(SizeKt.a, 200f)
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
    @JvmField
    val lambda5: ComposableLambdaImpl =
        ComposableLambdaImpl(-407421978, false) { composer: Composer, changed: Int ->
            if ((changed and 0xb) != 2 || !composer.skipping) {
                // Sets no subText, icons or layout props, so only the label and the Small size set
                // it apart from lambda2.
                SushiButton(
                    SushiButtonProps(
                        "Small",
                        size = SushiButtonSize.Small,
                        type = SushiButtonType.Text
                    ),
                    {}
                )
            } else {
                composer.skipToGroupEnd();
            }
        }
}
