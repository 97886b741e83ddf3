package com.zomato.ui.atomiclib.utils

/** Which sides of a view get rounded corners. */
enum class SideConfig {
    LEFT,
    RIGHT,
    BOTH
}
