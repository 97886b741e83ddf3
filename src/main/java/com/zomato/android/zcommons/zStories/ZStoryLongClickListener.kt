/*
 * Long-pressing a story pauses it. It marks the fragment's touch as paused; for common stories it
 * asks the progress listener to refresh, otherwise it pauses a running progress animator.
 * Returning true consumes the long press.
 */
package com.zomato.android.zcommons.zStories

import android.view.View

class ZStoryLongClickListener(
    val fragment: ZStoryFragmentType2
) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        fragment.isTouchPaused = true
        if (fragment.isFromCommonStory) {
            fragment.storyProgressListener?.refreshStories()
            fragment.backgroundLottieView?.f()
        } else {
            fragment.progressAnimator?.apply {
                if (isRunning) {
                    fragment.progressAnimator?.pause()
                }
            }
        }

        return true
    }
}
