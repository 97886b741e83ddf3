package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * A tab's theme as the server sends it: [themeType] names the theme, [themeData] its parsed body
 * (see TabThemeDeserializer).
 */
data class TabThemeConfigData(
    val themeType: String?,
    val themeData: TabThemeData?,
) : Serializable
