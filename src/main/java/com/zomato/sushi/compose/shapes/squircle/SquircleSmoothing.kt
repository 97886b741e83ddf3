package com.zomato.sushi.compose.shapes.squircle

/** The smoothing levels under the name some cards use. */
typealias SquircleSmoothing = CornerSmoothing
