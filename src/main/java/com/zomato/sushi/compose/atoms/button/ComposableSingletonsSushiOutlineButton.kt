/*
 * Holds five composable lambdas, each rendering one outline SushiButton with a fixed label, size
 * or enabled state and an empty click handler. Every lambda uses the same guard: it draws only
 * when the change bits or the composer call for it, and otherwise calls skipToGroupEnd. The object
 * keeps no other state, so the lambdas do not depend on each other or on call order.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

internal object ComposableSingletonsSushiOutlineButton {
    @JvmField
    val lambda1: ComposableLambdaImpl = ComposableLambdaImpl(1261787768, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Reached when the masked bits differ from 2 or the composer is not skipping. For
            // example, changed = 0 gives 0 and 0xb = 0, which differs from 2, so the button is
            // drawn.
            SushiButton(
                SushiButtonProps(
                    "Tsogy",
                    type = SushiButtonType.Outline,
                    enabled = false
                ), {}
            )
        } else {
            // Advances the composer past the rest of this group, so nothing inside it is
            // re-emitted on this pass.
            composer.skipToGroupEnd();
        }
    }
    @JvmField
    val lambda2: ComposableLambdaImpl = ComposableLambdaImpl(-1924364329, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // lambda2 and lambda3 build identical props for an enabled outline button, so the two
            // render alike.
            SushiButton(SushiButtonProps("Tsogy", type = SushiButtonType.Outline), {})
        } else {
            composer.skipToGroupEnd();
        }
    }
    @JvmField
    val lambda3: ComposableLambdaImpl = ComposableLambdaImpl(-815549130, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            SushiButton(SushiButtonProps("Tsogy", type = SushiButtonType.Outline), {})
        } else {
            composer.skipToGroupEnd();
        }
    }
    @JvmField
    val lambda4: ComposableLambdaImpl = ComposableLambdaImpl(293266069, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Sets size but leaves enabled out, so that value comes from the SushiButtonProps
            // default.
            SushiButton(
                SushiButtonProps(
                    "Small",
                    size = SushiButtonSize.Small,
                    type = SushiButtonType.Outline
                ), {}
            )
        } else {
            composer.skipToGroupEnd();
        }
    }
    @JvmField
    val lambda5: ComposableLambdaImpl = ComposableLambdaImpl(1402081268, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            // Same shape as lambda4, with size Large instead of Small and the named arguments in a
            // different order.
            SushiButton(SushiButtonProps("Large", type = SushiButtonType.Outline, size = SushiButtonSize.Large), {})
        } else {
            composer.skipToGroupEnd();
        }
    }
}
