package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ThemedConfigData
import com.zomato.ui.atomiclib.utils.AppThemeHolder

interface ThemedConfigHolder {
    fun getThemedConfig(): List<ThemedConfigData>?

    object ThemeLookup {
        // Picks the config entry whose theme matches the current app theme, ignoring case
        @JvmStatic
        fun findCurrentTheme(holder: ThemedConfigHolder): ThemedConfigData? {
            // The first match wins, so later entries with the same theme are ignored. A null list
            // or no match gives null.
            return holder.getThemedConfig()?.firstOrNull {
                it.theme.equals(AppThemeHolder.currentTheme.name, true)
            }
        }
    }
}
