/*
 * Page naming for a screen; the platform-level name wins over pageName when set.
 */
package com.zomato.commons.perftrack

import java.io.Serializable

data class ScreenInfo(
        val pageName: String? = null,
        val childPageName: String? = null,
        val pageNamePlatformLevel: String? = null
) : Serializable {
    fun getPlatformIndependentPageName() = pageNamePlatformLevel ?: pageName
}
