/*
 * Holds single-bit location flags and two preset combinations of them, each computed lazily once.
 */
package com.zomato.ui.android.utils

object LocationFlagConfigHolder {

    // Single-bit flags, combined into the per-fragment configs below
    val LOCATION_DEFAULT_ICON: Int by lazy { 1 }
    val LOCATION_UNDERLINE_EXTENDED: Int by lazy { 1 shl 1 }
    val LOCATION_IMAGE_ENABLED: Int by lazy { 1 shl 2 }

    val TABS_FRAGMENT_FLAGS_CONFIG: Int by lazy {
        LOCATION_IMAGE_ENABLED
    }
    /**
     * Sets bits 2 and 1, giving 3, so masking it with either flag is non-zero.
     */
    val FW_FRAGMENT_FLAGS_CONFIG: Int by lazy {
        LOCATION_UNDERLINE_EXTENDED or LOCATION_DEFAULT_ICON
    }
}
