/*
 * Flips the app between the dark and default themes. It updates three things in order: the
 * in-memory theme holder, the stored "app_appearance" preference and AppCompat's global night
 * mode.
 */
package com.zomato.android.zcommons.themeReveal;

import androidx.appcompat.app.AppCompatDelegate;

import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.ui.atomiclib.AppThemeType;
import com.zomato.ui.atomiclib.utils.AppThemeHolder;

public final class ThemeToggleRunnable implements Runnable {
    @Override
    public final void run() {
        int i2 = ThemeSwitchActivity.DEFAULT_INT;
        // Switch to the opposite theme and persist the choice
        if (!AppThemeHolder.INSTANCE.isDarkTheme()) {
            AppThemeHolder.INSTANCE.setCurrentTheme(AppThemeType.DARK);
            BasePreferencesManager.putString("app_appearance", "DARK");
            // 2 is AppCompatDelegate.MODE_NIGHT_YES. The early return keeps the light branch below
            // from also running.
            AppCompatDelegate.setDefaultNightMode(2);
            return;
        }
        AppThemeHolder.INSTANCE.setCurrentTheme(AppThemeType.DEFAULT);
        BasePreferencesManager.putString("app_appearance", "LIGHT");
        // 1 is AppCompatDelegate.MODE_NIGHT_NO, matching the stored "LIGHT" value.
        AppCompatDelegate.setDefaultNightMode(1);
    }
}
