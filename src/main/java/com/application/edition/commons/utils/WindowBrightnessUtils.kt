package com.application.edition.commons.utils

import android.view.Window
import com.application.edition.commons.crashlogger.CrashLogger

object WindowBrightnessUtils {
    fun Window.setScreenBrightness(screenBrightness: Float) {
        try {
            val lp = attributes
            lp.screenBrightness = screenBrightness
            attributes = lp
        } catch (th: Throwable) {
            CrashLogger.logException(th)
        }
    }

    // The same for callers holding the window as an argument; -1 hands brightness back to the system.
    fun setBrightness(window: Window, screenBrightness: Float) = window.setScreenBrightness(screenBrightness)
}
