package com.zomato.ui.atomiclib

/**
 * The app's themes; FOLLOW_SYSTEM picks LIGHT or DARK from the system setting.
 */
enum class AppThemeType {
    DEFAULT,
    LIGHT,
    DARK,
    FOLLOW_SYSTEM,
    GREEN,
    GREEN_TYPE_1
}
