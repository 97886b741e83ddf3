/*
 * Renders outlineButtonLambda1 inside SushiPreview, giving that outline-button sample its own
 * preview function.
 */
package com.zomato.sushi.compose.atoms.button

import androidx.compose.runtime.Composable
import com.zomato.sushi.compose.internal.SushiPreview

@Composable
@Suppress("MagicNumber")
private fun SushiOutlineButtonPreview1() {
    SushiPreview {
        outlineButtonLambda1()
    }
}
