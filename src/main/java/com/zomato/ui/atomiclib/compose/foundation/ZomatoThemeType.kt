package com.zomato.ui.atomiclib.compose.foundation

/**
 * The app's color themes: the default red one and the green one.
 */
enum class ZomatoThemeType {
    Red,
    Green
}
