/*
 * Shows a bookmark or collection Lottie animation that mirrors a saved state and forwards
 * debounced taps. The composable picks an asset, drives one remembered Lottie animatable from an
 * effect keyed on the bookmarked and animate flags, and passes its progress to ZAnimation as a
 * lambda. Taps pass through a private modifier that drops repeats inside a short window.
 */
package com.zomato.ui.lib.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zomato.sushi.compose.atoms.animation.SushiAnimationPlayback
import com.zomato.sushi.compose.atoms.animation.SushiLottieSource
import com.zomato.ui.atomiclib.compose.atoms.animation.ZAnimation
import com.zomato.ui.atomiclib.compose.atoms.animation.ZAnimationData

@Composable
fun BookmarkLottie(
    isBookmarked: Boolean,
    toggleType: String?,
    animate: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Any other toggle type, including null, falls back to the bookmark asset.
    val animationPath = if (toggleType == "collection")
        "collection_lottie_dark.json"
    else
        "bookmark_lottie_dark.json"

    val lottieAnimatable = rememberLottieAnimatable()

    Box(
        modifier = modifier.lottieClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Load the Lottie composition
        val lottieResult = rememberLottieComposition(LottieCompositionSpec.Asset(animationPath))
        // Wrapped in a lambda so each read returns the animatable's current progress, not a value
        // captured at this composition.
        val progress = remember(lottieAnimatable) { { lottieAnimatable.progress } }
        val sushiCompositionResult = SushiLottieSource(lottieResult.value)
        val playback = SushiAnimationPlayback.Progress(valueProvider = progress)

        val animationProps = remember(sushiCompositionResult, playback) {
            mutableStateOf(ZAnimationData(sushiCompositionResult, playback))
        }

        // Restarts whenever either flag changes: bookmarked and animate plays once to the end,
        // bookmarked alone jumps to the last frame, and unbookmarked resets to the first.
        LaunchedEffect(isBookmarked, animate) {
            if (isBookmarked && animate) lottieAnimatable.animate(
                composition = lottieResult.value,
                iterations = 1
            )
            else if (isBookmarked) lottieAnimatable.snapTo(
                composition = lottieResult.value,
                progress = 1f
            )
            else lottieAnimatable.snapTo(
                composition = lottieResult.value,
                progress = 0f
            )
        }

        // Display the animation using ZAnimation
        ZAnimation(animationProps.value)
    }
}

private fun Modifier.lottieClickable(
    debounceInterval: Long = 400L,
    onClick: () -> Unit,
): Modifier = composed {
    var lastClickTime by remember { mutableStateOf(0L) }

    // Passing a null indication means taps show no ripple.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
    ) {
        val now = System.currentTimeMillis()
        // Measured from the last accepted click only, so with 400 ms clicks at 1000, 1300 and 1450
        // ms fire, drop and fire. The first click always passes because the time starts at 0.
        if (now - lastClickTime < debounceInterval) {
            // Ignore click if within the debounce interval of the last accepted click
        } else {
            lastClickTime = now
            onClick.invoke()
        }
    }
}
