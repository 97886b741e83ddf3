package com.zomato.ui.atomiclib.utils

/**
 * Where AlignedSmoothScroller brings the target view: its logical alignment string as the
 * server sends it.
 */
enum class ScrollAlignment(val alignment: String) {
    LEFT("left"),
    CENTER("center"),
    RIGHT("right")
}
