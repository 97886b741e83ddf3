package com.application.edition.crystal.vm

import android.os.Bundle

/**
 * A screen the crystal page asks its fragment to open.
 */
data class CrystalNavigationData(
    val activityClass: Class<*>?,
    val intentData: String? = null,
    val bundle: Bundle? = null,
    val endDelay: Long = 0L,
    val showAnim: Boolean = true,
    val createBackstack: Boolean = false,
)
