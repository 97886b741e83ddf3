package com.zomato.ui.android.utils

import android.app.Activity
import android.content.res.Configuration
import androidx.core.view.WindowCompat
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils

/** Status bar colour and icon style of a screen. */
object StatusBarUtils {

    /** Dark icons, for a light status bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    /** Light icons, for a dark status bar. */
    @JvmStatic
    fun clearLightStatusBar(activity: Activity) {
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
    }

    /**
     * The screen's own background colour, with dark icons unless the app is in night mode (where
     * that background is dark).
     */
    @JvmStatic
    fun applyDefaultStatusBar(activity: Activity) {
        activity.window?.statusBarColor = ThemeUtils.getColorFromAttr(R.attr.color_background_primary, activity)
        val night = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        if (night) clearLightStatusBar(activity) else setLightStatusBar(activity)
    }

    /** The dark-headed booking screens: a black bar with light icons. */
    @JvmStatic
    fun applyDhalagiriStatusBar(activity: Activity) {
        activity.window?.statusBarColor = ThemeUtils.getColor(activity, R.color.sushi_black)
        clearLightStatusBar(activity)
    }
}
