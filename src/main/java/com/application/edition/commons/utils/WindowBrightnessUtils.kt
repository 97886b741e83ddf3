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
}
