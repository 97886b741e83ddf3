package com.zomato.sushi.compose.atoms.animation

/** Where a [SushiAnimation] takes its Lottie animation from. */
sealed interface AnimationSource
