package com.application.zomato.eduikit.spotlightsnippet.type5

import android.graphics.Bitmap
import android.view.View
import androidx.compose.material.ripple.j_2
import androidx.lifecycle.e_2
import com.zomato.zimageloader.ZImageLoader

class ImageLoadCallback(val view: MediaStubView) : ZImageLoader.LoadCallback {
    override fun onStart() {}
    override fun onFailure(error: Exception?, sources: List<Throwable?>?) {
        // Both callbacks post to the view's queue, so the UI update runs on its thread after the
        // current frame's work.
        view.post(e_2(view, 2))
    }

    override fun onResourceReady(target: View?, bitmap: Bitmap?) {
        view.post(j_2(view, 3))
    }
}
