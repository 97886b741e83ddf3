package com.zomato.sushi.compose.atoms.animation

import androidx.compose.ui.unit.Dp
import com.zomato.sushi.compose.atoms.color.ComposeColorSpec
import com.zomato.sushi.compose.atoms.color.SushiColor
import com.zomato.sushi.compose.foundation.SushiDefaults

/**
 * What a [SushiAnimation] plays and how it is laid out: without a source nothing is drawn; unset
 * sizes leave the animation its own, and an unspecified background draws none.
 */
data class SushiAnimationProps(
    val source: AnimationSource? = null,
    val playback: SushiAnimationPlayback? = null,
    val width: Dp? = null,
    val height: Dp? = null,
    val aspectRatio: Float? = null,
    val bgColor: SushiColor = ComposeColorSpec(SushiDefaults.defaultColor),
)
