/*
 * Passes each emitted NitroOverlayData straight to the fragment's showNitroOverlay; a null
 * emission fails at the !! assertion.
 */
package com.zomato.dining.resPageV2

import com.zomato.android.zcommons.overlay.NitroOverlayData

class NitroOverlayObserver(private val fragment: ResPageV2Fragment) : Function1<NitroOverlayData?, Unit> {

    override fun invoke(data: NitroOverlayData?) {
        fragment.showNitroOverlay(data!!)
    }
}
