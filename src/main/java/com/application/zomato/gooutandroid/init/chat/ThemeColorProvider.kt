/*
 * Returns a new ColorData built from "theme" and "500" on every call.
 */
package com.application.zomato.gooutandroid.init.chat

import com.zomato.ui.atomiclib.data.ColorData

object ThemeColorProvider {
    fun getThemeColorData(): ColorData {
        return ColorData("theme", "500")
    }
}
