/*
 * Sets a window's navigation bar color and icon contrast from a NavigationBarConfig. Implementers
 * get both Window extensions as default methods and supply applyNavigationBarConfig themselves.
 * Callers that are not listeners go through the companion, which borrows a no-op listener to reach
 * the same code.
 */
package com.zomato.android.zcommons.baseinterface

import android.os.Build
import android.view.View
import android.view.Window
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.init.logException

interface NavigationBarListener {
    fun Window.applyConfig(navigationBarConfig: NavigationBarConfig) {
        try {
            // The color is set before the icon style, so if the color lookup throws, the icons
            // stay as they were and the exception is only logged.
            navigationBarColor = ResourceUtils.getColorCompat(context, navigationBarConfig.colorRes)
            applyIconStyle(navigationBarConfig.navigationBarIcon)
        } catch (e: Exception) {
            logException(e)
        }
    }

    fun Window.applyIconStyle(style: NavigationBarIconStyle) {
        when (style) {
            NavigationBarIconStyle.DARK -> {
                try {
                    // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists from API 26, so older devices
                    // keep their current icons.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    }
                } catch (e: Exception) { logException(e) }
            }

            NavigationBarIconStyle.LIGHT -> {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // ANDing with the inverted flag clears only that bit and leaves every
                        // other system UI flag as it was.
                        decorView.systemUiVisibility =
                            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
                    }
                } catch (e: Exception) { logException(e) }
            }

            else -> { }
        }
    }

    fun applyNavigationBarConfig(navigationBarConfig: NavigationBarConfig)

    companion object {
        // Applies a config to any window, for callers that are not listeners themselves.
        private val windowStyler = object : NavigationBarListener {
            override fun applyNavigationBarConfig(navigationBarConfig: NavigationBarConfig) {}
        }

        fun applyConfig(window: Window, navigationBarConfig: NavigationBarConfig) =
            with(windowStyler) { window.applyConfig(navigationBarConfig) }
    }
}
