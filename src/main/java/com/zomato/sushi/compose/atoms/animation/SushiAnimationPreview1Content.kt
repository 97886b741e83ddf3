/*
 * Previews the collection asset animation with the default playback, rendered inside SushiPreview
 * through the remembered props state.
 */
package com.zomato.sushi.compose.atoms.animation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.zomato.sushi.compose.internal.SushiPreview

@Preview
@Composable
private fun SushiAnimationPreview1() {
    SushiPreview {
        SushiAnimation(
            props = rememberAnimationProps(
                source = CollectionAssetSource("collection_lottie.json"),
                playback = SushiAnimationDefaults.defaultPlayback
            ).value
        )
    }
}
