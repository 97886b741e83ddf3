package com.zomato.android.zcommons.tabbed.location

import com.zomato.ui.android.utils.LocationFlagConfigHolder as LocationFlagBits

/** The flags of the full-width screen: extended underline and the default location icon. */
object FwFragmentFlagsConfig : TabsFragmentFlagsConfig() {
    override val locationFlags: Int
        get() = LocationFlagBits.FW_FRAGMENT_FLAGS_CONFIG
}
