/*
 * Starts a type 4 story's progress animation once its image has loaded, at most once per fragment
 * because hasDuration guards it. It is skipped for videos or when the fragment is not resumed.
 */
package com.zomato.android.zcommons.zStories

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zomato.zimageloader.ZImageLoader

class StoryImageLoadCallback(private val fragment: ZStoryFragmentType4) : ZImageLoader.ImageLoadCallback {
    override fun onStart() {
    }

    override fun onResourceReady(view: View?, bitmap: Bitmap?) {
        fragment.run {
            if (!isVideo && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && !hasDuration) {
                // Story duration is in seconds, so 5 becomes 5000 ms. A missing duration is passed
                // on as null.
                startProgressAnimation(storyData?.duration?.let { it * 1000 })
            }
            // This is set even when the animation was not started here, so a later image callback
            // on this fragment never starts it.
            hasDuration = true
        }
    }

    override fun onFailure(e: Exception?, errors: List<*>?) {
    }
}
