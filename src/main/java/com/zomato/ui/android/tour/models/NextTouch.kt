package com.zomato.ui.android.tour.models

/** What moved a tour on: its next button, or a tap on the dimmed background. */
enum class NextTouch {
    BUTTON,
    BACKGROUND
}
