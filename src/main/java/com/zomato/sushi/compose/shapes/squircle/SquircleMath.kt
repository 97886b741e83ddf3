package com.zomato.sushi.compose.shapes.squircle

import androidx.compose.ui.geometry.Size

// Limits a corner radius to half of the shape's shorter side.
fun Float.clampRadius(size: Size): Float = coerceIn(0f, size.minDimension / 2)
