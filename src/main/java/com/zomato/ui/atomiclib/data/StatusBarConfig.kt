package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * How a screen wants its status bar: dark or light icons, the bar color (a color resource, or
 * null for transparent so the content draws behind it) and whether the screen is full screen.
 */
data class StatusBarConfig(
    val isLightIcons: Boolean = false,
    val statusBarColorRes: Int? = null,
    val isFullScreen: Boolean = false
) : Serializable {

    companion object {
        // Dark icons on the theme's background color.
        @JvmField
        val DEFAULT = StatusBarConfig(isLightIcons = false, statusBarColorRes = null)

        @JvmField
        val LIGHT = StatusBarConfig(isLightIcons = false)

        @JvmField
        val DARK = StatusBarConfig(isLightIcons = true)

        @JvmField
        val LIGHT_WITH_CLEAR_BACKGROUND = StatusBarConfig(isLightIcons = false, isFullScreen = true)

        @JvmField
        val DARK_WITH_CLEAR_BACKGROUND = StatusBarConfig(isLightIcons = true, isFullScreen = true)

        @JvmField
        val TRANSPARENT = LIGHT_WITH_CLEAR_BACKGROUND

        @JvmField
        val FULL_SCREEN = DARK_WITH_CLEAR_BACKGROUND

        @JvmField
        val NIGHT = DARK

        @JvmField
        val LIGHT_THEME_CONFIG = LIGHT

        @JvmField
        val DARK_THEME_CONFIG = DARK

        @JvmField
        val defaultConfig = DEFAULT

        @JvmField
        val DEFAULT_CONFIG = DEFAULT
    }
}
