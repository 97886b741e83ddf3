/*
 * A long press sets the fragment's touch-paused flag, pauses the progress animator if it is
 * running, and returns true to consume the press.
 */
package com.zomato.android.zcommons.zStories

import android.view.View

class StoryLongClickListener4(val fragment: ZStoryFragmentType1) : View.OnLongClickListener {
    override fun onLongClick(arg1: View?): Boolean {
        fragment.touchPaused = true
        if(fragment.progressAnimator?.isRunning == true)
            fragment.progressAnimator?.pause()
        return true
    }
}
