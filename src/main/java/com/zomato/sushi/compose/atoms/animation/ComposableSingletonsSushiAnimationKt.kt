/*
 * Composable lambdas that each render SushiAnimation from collection_lottie.json, differing only
 * in how playback is driven. One lambda hands control to an AutoPlay configuration. The others
 * pass a Progress provider that reads state changing elsewhere, either a separately running Lottie
 * animatable or a tween-animated float, so the rendered frame follows that state.
 */
package com.zomato.sushi.compose.atoms.animation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

object ComposableSingletonsSushiAnimationKt {

    /**
     * Arguments in declaration order: playing, restart on play, no reverse on repeat, speed 1.0,
     * ten iterations.
     */
    val autoPlayAsset: @Composable () -> Unit = {
        SushiAnimation(
            rememberAnimationProps(
                CollectionAssetSource("collection_lottie.json"),
                SushiAnimationPlayback.AutoPlay(true, true, false, 1.0f, 10)
            ).value
        )
    }

    // Progress follows a separately running Lottie animatable, mirrored.
    val reversedLottieProgress: @Composable () -> Unit = {
        val lottieAnimatable = rememberLottieAnimatable()
        val composition = rememberLottieComposition(LottieCompositionSpec.Asset("collection_lottie.json"))
        val props = rememberAnimationProps(
            LottieCompositionSource(composition.value),
            SushiAnimationPlayback.Progress { 1.0f - lottieAnimatable.progress }
        )
        LaunchedEffect(Unit) {
            // Runs once on first composition; because the provider subtracts this progress from 1,
            // the displayed frame moves backward while this animatable plays forward.
            lottieAnimatable.animate(composition.value, iterations = 10)
        }
        SushiAnimation(props.value)
    }

    // Progress animates back and forth between 0 and 1.
    val keyframeProgress: @Composable () -> Unit = {
        var targetValue by remember { mutableFloatStateOf(0.0f) }
        val progress by animateFloatAsState(
            targetValue,
            tween(825),
            label = "keyframe",
            finishedListener = { targetValue = 1 - targetValue }
        )
        LaunchedEffect(Unit) {
            // The first target change starts the tween toward 1; finishedListener then flips the
            // target between 0 and 1 after each run, so the motion keeps bouncing.
            targetValue = 1.0f
        }
        SushiAnimation(
            rememberAnimationProps(CollectionAssetSource("collection_lottie.json"), SushiAnimationPlayback.Progress { progress }).value
        )
    }
}
