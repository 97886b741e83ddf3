/*
 * Serializable holder for an optional corner radius, null when none is given.
 */
package com.zomato.android.zmediakit.viewzoom.zoom.zoomy

import java.io.Serializable

data class ZoomyTargetViewProperties(
    val cornerRadius: Int? = null
) : Serializable
