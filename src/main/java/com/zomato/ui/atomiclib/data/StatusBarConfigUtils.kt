package com.zomato.ui.atomiclib.data

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A screen (usually an activity) that sets its status bar from a StatusBarConfig. Fragments find
 * it among their parents and ask it for the look they need; setStatusBarConfig(activity) is the
 * hook where a screen applies its own default.
 */
interface StatusBarConfigUtils {

    fun applyStatusBarConfig(config: StatusBarConfig?, activity: Activity?) = apply(activity, config)

    fun setStatusBarConfig(config: StatusBarConfig?, activity: Activity?) = applyStatusBarConfig(config, activity)

    fun updateStatusBarConfig(config: StatusBarConfig?, activity: Activity?) = applyStatusBarConfig(config, activity)

    fun setStatusBarConfig(activity: Activity?) = applyStatusBarConfig(StatusBarConfig.DEFAULT, activity)

    fun applyStatusBarConfig(activity: Activity?) = setStatusBarConfig(activity)

    companion object {

        // Dark or light icons, the bar color (transparent when the config names none and the
        // content draws behind the bar) and whether the content goes under the bar.
        @JvmStatic
        fun apply(activity: Activity?, config: StatusBarConfig?) {
            val window = activity?.window ?: return
            val statusBarConfig = config ?: StatusBarConfig.DEFAULT
            WindowCompat.setDecorFitsSystemWindows(window, !statusBarConfig.isFullScreen)
            window.statusBarColor = statusBarConfig.statusBarColorRes?.let { ContextCompat.getColor(activity, it) }
                ?: if (statusBarConfig.isFullScreen) Color.TRANSPARENT else window.statusBarColor
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                !statusBarConfig.isLightIcons
        }

        @JvmStatic
        fun applyStatusBarConfig(activity: Activity?, config: StatusBarConfig?) = apply(activity, config)

        @JvmStatic
        fun setConfig(activity: Activity?, config: StatusBarConfig?) = apply(activity, config)
    }
}
