/*
 * Chooses how an animation is driven: by its own autoplay settings, or by a caller-supplied
 * function that returns the progress value.
 */
package com.zomato.sushi.compose.atoms.animation

sealed interface SushiAnimationPlayback {
    data class AutoPlay(
            val isPlaying: Boolean = true,
            val restartOnPlay: Boolean = true,
            val reverseOnRepeat: Boolean = false,
            val speed: Float = 1f,
            val iterations: Int = 1
    ) : SushiAnimationPlayback

    data class Progress(val valueProvider: () -> Float) : SushiAnimationPlayback
}
