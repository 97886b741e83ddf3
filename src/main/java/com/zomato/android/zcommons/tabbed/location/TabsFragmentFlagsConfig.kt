package com.zomato.android.zcommons.tabbed.location

import com.zomato.ui.android.utils.LocationFlagConfigHolder as LocationFlagBits

/**
 * The location-snippet flags a tabbed screen starts with (bits tested by
 * LocationSnippet.setLocationSnippetFlags): the tabs screen shows the location image.
 */
open class TabsFragmentFlagsConfig {
    open val locationFlags: Int
        get() = LocationFlagBits.TABS_FRAGMENT_FLAGS_CONFIG
}
