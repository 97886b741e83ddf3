/*
 * Contract for passing one completely-visible payload on to a gallery's children.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload

interface GalleryChildPayloadSetter {
    fun setCompletelyVisiblePayloadForChildren(payload: CompletelyVisiblePayload)
}
