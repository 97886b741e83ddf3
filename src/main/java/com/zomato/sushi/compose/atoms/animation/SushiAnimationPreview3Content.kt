/*
 * Previews the collection asset driven by a progress lambda that always returns 0.5f, so it shows
 * one still frame instead of playing.
 */
package com.zomato.sushi.compose.atoms.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.zomato.sushi.compose.internal.SushiPreview

@Preview
@Composable
private fun SushiAnimationPreview3() {
    SushiPreview {
        SushiAnimation(
            props = rememberAnimationProps(
                source = CollectionAssetSource("collection_lottie.json"),
                playback = SushiAnimationPlayback.Progress { 0.5f }
            ).value
        )
    }
}
