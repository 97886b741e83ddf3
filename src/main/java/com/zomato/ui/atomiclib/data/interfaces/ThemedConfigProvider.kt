package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ThemedConfigData
import com.zomato.ui.atomiclib.utils.AppThemeHolder

/**
 * Data that carries variants of itself per app theme.
 */
interface ThemedConfigProvider {
    val themedConfig: List<ThemedConfigData>?

    // The entry for the current theme, compared by name ignoring case; the first match wins.
    fun getThemedDataFromConfig(): ThemedConfigData? = themedConfig?.firstOrNull {
        it.theme.equals(AppThemeHolder.currentTheme.name, true)
    }
}
