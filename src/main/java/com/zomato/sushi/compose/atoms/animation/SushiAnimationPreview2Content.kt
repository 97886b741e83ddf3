/*
 * Previews the same collection asset using AutoPlay with all of its default arguments, so playback
 * follows whatever those defaults set.
 */
package com.zomato.sushi.compose.atoms.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.zomato.sushi.compose.internal.SushiPreview

@Preview
@Composable
private fun SushiAnimationPreview2() {
    SushiPreview {
        SushiAnimation(
            props = rememberAnimationProps(
                source = CollectionAssetSource("collection_lottie.json"),
                playback = SushiAnimationPlayback.AutoPlay()
            ).value
        )
    }
}
