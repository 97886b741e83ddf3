package com.zomato.android.locationkit.utils

import android.content.Context
import com.google.android.gms.maps.GoogleMap

/** The map screens' set-up call; the styling and controls themselves are [MapStyler]'s. */
object MapUtils {

    /** Styles a map that is ready; [needMoreControls] lets the user zoom and pan it. */
    @JvmStatic
    fun setupMap(context: Context, googleMap: GoogleMap?, needMoreControls: Boolean) {
        googleMap ?: return
        MapStyler.applyMapStyle(context, googleMap, needMoreControls)
    }
}
