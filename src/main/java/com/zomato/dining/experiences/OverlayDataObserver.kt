/*
 * Pushes each NitroOverlayData into the page's overlay when that view is a BaseNitroOverlay;
 * overlayType 1 also clears the list adapter, whether or not the cast succeeded.
 */
package com.zomato.dining.experiences

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

class OverlayDataObserver(private val fragment: ExperiencePageFragment) : Function1<NitroOverlayData, Unit> {
    override fun invoke(data: NitroOverlayData) {
        val overlayView = fragment.binding.overlay as? BaseNitroOverlay<NitroOverlayData>
        overlayView?.setItem(data)
        if (data.overlayType == 1) {
            fragment.universalAdapter.clear()
        }
    }
}
