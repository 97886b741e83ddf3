/*
 * Keeps the app's default and current theme as mutable global state; isDarkTheme reads the current
 * one.
 */
package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.AppThemeType

object AppThemeHolder {
    // Default theme
    var defaultTheme: AppThemeType = AppThemeType.DEFAULT

    // Current active theme
    var currentTheme: AppThemeType = defaultTheme

    fun isDarkTheme(): Boolean = "DARK".equals(currentTheme.name, ignoreCase = true)
}
