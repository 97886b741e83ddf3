/*
 * Moves the list selection to the result linked to a panorama hotspot, then shows the loader and
 * loads that result's panorama at the hotspot's pitch and yaw.
 */
package com.zomato.dining.dining360.view

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v

class HotspotSelectRunnable(private val activity: Dining360Activity, private val hotspotId: Long) : Runnable {
    override fun run() {
        // Hotspots are keyed by the id as a string, so a Long id of 42 is looked up as "42".
        val hotspot = activity.hotspotsById[hotspotId.toString()]
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(hotspot)
        }
        // Stops here when no result matches the hotspot's relation id, so neither the list nor the
        // panorama changes.
        val hotspotAnchor = activity.resultsById[hotspot?.relation?.id] ?: return

        // The old row is cleared before the new one is set, as in ItemClickListener. If the
        // activity has no adapter, the list is left as it is, but the loader and panorama steps
        // below still run.
        activity.adapter?.apply {
            items[selectedPosition].isSelected = false
            notifyItemChanged(selectedPosition)
            hotspotAnchor.isSelected = true
            selectedPosition = items.indexOf(hotspotAnchor)
            notifyItemChanged(selectedPosition)
            interaction.onPositionChanged(selectedPosition)
        }
        activity.setLoaderVisible(true)
        activity.loadPanorama(hotspotAnchor, hotspot?.relation?.pitch, hotspot?.relation?.yaw)
    }
}
