package com.zomato.sushi.compose.atoms.animation

/** Defaults of [SushiAnimation] for props that leave them unset. */
object SushiAnimationDefaults {
    /** Plays once at normal speed as soon as the animation is loaded. */
    val defaultPlayback: SushiAnimationPlayback = SushiAnimationPlayback.AutoPlay()
}
