package com.zomato.sushi.compose.atoms.animation

/** Loads the animation from a file path. */
data class FileSource(val file: String) : AnimationSourceVariant
