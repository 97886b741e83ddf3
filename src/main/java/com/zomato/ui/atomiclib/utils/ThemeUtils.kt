package com.zomato.ui.atomiclib.utils

/** Theme questions asked by the kit's views. */
object ThemeUtils {

    /** True while the app runs in night mode. */
    fun isDarkTheme(): Boolean = AndroidUtils.isDarkModeEnabled()
}
