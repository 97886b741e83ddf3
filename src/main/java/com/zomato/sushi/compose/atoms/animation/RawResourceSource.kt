package com.zomato.sushi.compose.atoms.animation

/** Loads the animation from a raw resource. */
data class RawResourceSource(val rawResId: Int) : AnimationSourceVariant
