package com.zomato.sushi.compose.shapes.squircle

import androidx.compose.ui.geometry.l_2

// Limits a corner radius to half of the shape's shorter side.
fun Float.clampRadius(size: Long): Float = coerceIn(0f, l_2.d(size) / 2)
