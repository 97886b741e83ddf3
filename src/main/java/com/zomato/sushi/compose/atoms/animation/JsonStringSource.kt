package com.zomato.sushi.compose.atoms.animation

/** Loads the animation from the animation's JSON text. */
data class JsonStringSource(val jsonString: String) : AnimationSourceVariant
