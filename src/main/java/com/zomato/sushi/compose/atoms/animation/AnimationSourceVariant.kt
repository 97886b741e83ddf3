package com.zomato.sushi.compose.atoms.animation

/** A source the animation loads itself, asynchronously, from one of several places. */
sealed interface AnimationSourceVariant : AnimationSource
