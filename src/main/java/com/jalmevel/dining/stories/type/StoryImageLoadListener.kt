/*
 * Starts a story's progress animation once its image bitmap is ready, but only while the story is
 * unpaused and resumed; a failed load starts nothing.
 */
package com.jalmevel.dining.stories.type

import android.graphics.Bitmap
import android.view.View
import androidx.lifecycle.Lifecycle
import com.zomato.zimageloader.ZImageLoader

class StoryImageLoadListener(val story: EdStoryFragmentType4) : ZImageLoader.LoadCallback {
    override fun onStart() {}
    override fun onFailure(e: Exception?, exceptionCause: List<*>?) {}

    override fun onResourceReady(v: View?, resource: Bitmap?) {
        if (!story.isPaused && story.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Story duration is given in seconds
            val duration = story.storyData?.duration
            // For example, 5 seconds becomes 5000 ms; a missing duration passes null.
            story.startProgressAnimation(if (duration != null) duration * 1000L else null)
        }
    }
}
