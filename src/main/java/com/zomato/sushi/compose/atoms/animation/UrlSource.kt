package com.zomato.sushi.compose.atoms.animation

/** Loads the animation from a URL. */
data class UrlSource(val url: String) : AnimationSourceVariant
