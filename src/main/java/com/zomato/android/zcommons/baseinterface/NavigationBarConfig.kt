package com.zomato.android.zcommons.baseinterface

import androidx.annotation.ColorRes
import com.application.zomato.district.R

/**
 * Pairs a background colour with the icon style drawn over it.
 */
class NavigationBarConfig(
    @ColorRes val colorRes: Int,
    val navigationBarIcon: NavigationBarIconStyle
) {
    companion object {
        val DEFAULT = NavigationBarConfig(R.color.sushi_white, NavigationBarIconStyle.DARK)
        val NIGHT = NavigationBarConfig(R.color.sushi_night_100, NavigationBarIconStyle.LIGHT)
        val SLATE = NavigationBarConfig(R.color.tokenised_slate_900, NavigationBarIconStyle.LIGHT)

        /** The dark theme's bar: black with light icons. */
        val DARK = NavigationBarConfig(R.color.sushi_black, NavigationBarIconStyle.LIGHT)

        /** Full-screen media pages: a transparent bar with light icons over the content. */
        val FULL_SCREEN = NavigationBarConfig(android.R.color.transparent, NavigationBarIconStyle.LIGHT)

        // The names other screens use for the default bar.
        val DEFAULT_CONFIG = DEFAULT
        val defaultConfig = DEFAULT

        fun getFragmentDefaultConfig(): NavigationBarConfig = DEFAULT
    }
}
