package com.zomato.ui.android.tour.models

/** The hole a tour step cuts around its target; DECIDE lets the spotlight choose from the target's shape. */
enum class EraserType {
    DECIDE,
    RECTANGLE,
    CIRCLE
}
