package com.zomato.android.zcommons.zStories

import android.graphics.Bitmap
import android.view.View
import com.zomato.zimageloader.ZImageLoader
import kotlin.jvm.internal.Ref

/**
 * The load callback of one parallax layer of a type 6 story. The counters are shared by all the
 * layers: [settledCount] counts layers that loaded or failed, [loadedCount] those that loaded.
 * Once every layer has settled the story shows, or, when none loaded, the retry view does.
 */
class ParallaxImageLoadListener(
    val settledCount: Ref.IntRef,
    val loadedCount: Ref.IntRef,
    val fragment: ZStoryFragmentType6
) : ZImageLoader.LoadCallback {

    override fun onStart() {}

    override fun onResourceReady(resource: View?, bitmap: Bitmap?) {
        loadedCount.element++
        onLayerSettled()
    }

    override fun onFailure(e: Exception?, exceptionCause: List<*>?) = onLayerSettled()

    private fun onLayerSettled() {
        settledCount.element++
        if (settledCount.element != (fragment.storyData?.parallaxImage?.size ?: 0)) return
        if (loadedCount.element > 0) {
            ZStoryFragmentType6.showContent(fragment)
            return
        }
        // No layer loaded: the spinner gives way to the retry view, whose button builds the
        // layers (and their loads) again.
        fragment.progressBar?.visibility = View.GONE
        fragment.retryContainer?.visibility = View.VISIBLE
        fragment.retryButton?.setOnClickListener { fragment.setupViews() }
    }
}
