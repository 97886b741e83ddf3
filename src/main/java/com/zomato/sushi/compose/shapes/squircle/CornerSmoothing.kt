package com.zomato.sushi.compose.shapes.squircle

/** Named smoothing levels of a squircle's corners, as the fraction [SquircleShape] takes. */
enum class CornerSmoothing(val value: Float) {
    Medium(SquircleDefaults.smoothingMedium),
    High(SquircleDefaults.smoothingHigh),
    Full(SquircleDefaults.smoothingFull),
}
