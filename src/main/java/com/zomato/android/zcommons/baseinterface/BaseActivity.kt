package com.zomato.android.zcommons.baseinterface

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.commons.events.BusEvent
import com.zomato.ui.atomiclib.data.StatusBarConfig

/** The root activity of the kits: status bar helpers and a hook for bus events delivered to it. */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        applyCommonsTheme()
        super.onCreate(savedInstanceState)
        registerActivity(this)
    }

    /** Called once the activity is created; styles its status bar with the default config. */
    open fun registerActivity(activity: Activity) {
        applyDefaultStatusBar(StatusBarConfig.DEFAULT, activity)
    }

    /** Hook for subclasses to set the kit's theme before the content is inflated; none by default. */
    open fun applyCommonsTheme() {}

    /** Applies a status bar config: its colour (or a see-through bar when full screen) and icon shade. */
    fun applyDefaultStatusBar(config: StatusBarConfig, activity: Activity) {
        val window = activity.window ?: return
        if (config.isFullScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            config.statusBarColorRes?.let { window.statusBarColor = ContextCompat.getColor(activity, it) }
        }
        if (config.isLightIcons) clearLightStatusBar(activity) else setLightStatusBar(activity)
    }

    /** Dark status bar icons, for light page tops. */
    fun setLightStatusBar(activity: Activity) {
        SystemUiUtils.setLightStatusBar(activity)
    }

    fun clearLightStatusBar(activity: Activity) {
        SystemUiUtils.clearLightStatusBar(activity)
    }

    /** Handles an event observers pass to the activity; nothing by default. */
    open fun handleEvent(event: BusEvent?) {}
}
