package com.zomato.ui.lib.utils

/**
 * Style of the status bar icons a screen asks for: LIGHT for dark content behind the bar, DARK
 * for light content.
 */
enum class CurrentStatusBar {
    LIGHT,
    DARK,
}
