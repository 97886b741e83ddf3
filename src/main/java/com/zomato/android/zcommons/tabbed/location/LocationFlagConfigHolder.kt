/*
 * Holds location-snippet settings: the lazy values read their feature flags once, on first access,
 * and keep that result, while the _FLAG getters return the bit constants from the ui.android
 * holder on every read.
 */
package com.zomato.android.zcommons.tabbed.location

import com.zomato.ui.android.utils.LocationFlagConfigHolder as LocationFlagBits

object LocationFlagConfigHolder {
    /**
     * Both gift and notification icons when the default-icon flag is on, else the notification
     * icon alone.
     */
    val LOCATION_DEFAULT_ICON: Int by lazy {
        if (LocationDefaultIconFlag.isEnabled) LocationSnippet.SHOW_GIFT_AND_NOTIFICATION_ICON else
            LocationSnippet.SHOW_NOTIFICATION_ICON
    }

    val LOCATION_UNDERLINE_EXTENDED: Boolean by lazy {
       LocationUnderlineExtendedFlag.isEnabled
    }

    val TABS_FRAGMENT_FLAGS_CONFIG: TabsFragmentFlagsConfig by lazy {
        TabsFragmentFlagsConfig()
    }

    val FW_FRAGMENT_FLAGS_CONFIG: TabsFragmentFlagsConfig by lazy {
        FwFragmentFlagsConfig
    }

    val LOCATION_IMAGE_ENABLED: Boolean by lazy {
       LocationImageEnabledFlag.isEnabled
    }

    // The bit masks LocationSnippet.setLocationSnippetFlags tests; screens combine them with or.
    val LOCATION_DEFAULT_ICON_FLAG: Int
        get() = LocationFlagBits.LOCATION_DEFAULT_ICON
    val LOCATION_UNDERLINE_EXTENDED_FLAG: Int
        get() = LocationFlagBits.LOCATION_UNDERLINE_EXTENDED
    val LOCATION_IMAGE_ENABLED_FLAG: Int
        get() = LocationFlagBits.LOCATION_IMAGE_ENABLED
}
