package com.zomato.ui.lib.organisms.snippets.viewpager2

/** Which way the user swiped a pager or gallery. */
enum class SwipeDirection {
    LEFT,
    RIGHT,
}
