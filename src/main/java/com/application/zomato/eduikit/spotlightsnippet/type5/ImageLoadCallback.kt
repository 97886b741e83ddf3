package com.application.zomato.eduikit.spotlightsnippet.type5

import android.graphics.Bitmap
import android.view.View
import androidx.core.view.isVisible
import com.zomato.zimageloader.ZImageLoader

class ImageLoadCallback(val view: MediaStubView) : ZImageLoader.LoadCallback {
    override fun onStart() {}
    override fun onFailure(e: Exception?, exceptionCause: List<*>?) {
        // Both callbacks post to the view's queue, so the UI update runs on its thread after the
        // current frame's work. A failed load leaves nothing to show, so the slot is hidden.
        view.post { view.isVisible = false }
    }

    override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
        view.post { view.isVisible = true }
    }
}
