/*
 * Pushes each emitted overlay state into the fragment's nitro overlay view; it is a one-argument
 * function, so it can be passed as an observer callback.
 */
package com.zomato.dining.zGalleryV2.view

import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData

internal class ObserveLiveDataOverlayHandler(val fragment: ZGalleryV2Fragment) : Function1<NitroOverlayData?, Unit> {
    override fun invoke(it: NitroOverlayData?) {
        val data = it!!
        // New overlay data is ignored once the fragment holds any images.
        if (fragment.imageDataList.isNullOrEmpty()) {
            (fragment.binding?.nitroOverlay as? BaseNitroOverlay).also {baseNitroOverlay ->
                baseNitroOverlay?.setItem(data)
            }
        }
    }
}
