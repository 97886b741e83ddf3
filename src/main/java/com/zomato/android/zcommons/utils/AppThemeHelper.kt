/*
 * Resolves the app's colour theme through the registered communicator and saves light or dark
 * choices. The brand type goes into getAppTheme, which decides whether the GreenThemeType1 style
 * is laid over a themed context or returned as a style id. setDarkTheme and setLightTheme update
 * the shared AppThemeHolder state and the "app_appearance" preference, and switch AppCompat night
 * mode only when asked.
 */
package com.zomato.android.zcommons.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ContextThemeWrapper
import com.application.zomato.district.R
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.utils.AppThemeHolder

object AppThemeHelper {

    @JvmStatic
    fun createThemedContext(styleId: Int, baseContext: Context?) =
        ContextThemeWrapper(baseContext, styleId).apply {
            // With no communicator or no brand type the wrapper keeps only styleId; applyStyle
            // with force true lets the green style override attributes that styleId already set.
            CommunicatorHolder.communicator?.getBrandType()?.let {
                if (getAppTheme(it) == AppThemeType.GREEN_TYPE_1) {
                    theme.applyStyle(R.style.GreenThemeType1, true)
                }
            }
        }


    @JvmStatic
    fun getAppTheme(type: String): AppThemeType? {
        return CommunicatorHolder.communicator?.getAppThemeType(type)
    }

    @JvmStatic
    fun getThemeStyleId(type: String): Int? {
        // Returns null for every other theme and when no communicator is registered.
        return if (getAppTheme(type) == AppThemeType.GREEN_TYPE_1) R.style.GreenThemeType1 else null
    }

    @JvmStatic
    fun isFollowSystemTheme(): Boolean = BasePreferencesManager.getBool("is_follow_system", false)

    @JvmStatic
    fun setDarkTheme(recreate: Boolean?) {
        // The guard makes repeat calls do nothing: once currentTheme is DARK, neither the
        // preference nor night mode is touched again, even if a later call passes recreate as
        // true.
        if (AppThemeHolder.currentTheme != AppThemeType.DARK) {
            AppThemeHolder.currentTheme = AppThemeType.DARK
            BasePreferencesManager.saveString("app_appearance", "DARK")
            // A null or false recreate stores the choice without calling setDefaultNightMode,
            // which is the call that lets AppCompat recreate running activities.
            if (recreate == true) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    @JvmStatic
    fun setLightTheme(recreate: Boolean?) {
        // Mirrors setDarkTheme for LIGHT, with the same early exit when LIGHT is already current.
        if (AppThemeHolder.currentTheme != AppThemeType.LIGHT) {
            AppThemeHolder.currentTheme = AppThemeType.LIGHT
            BasePreferencesManager.saveString("app_appearance", "LIGHT")
            if (recreate == true) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
        }
    }
}
