/*
 * Long-pressing a type 7 story pauses its animations and marks the pause as touch-caused. It also
 * asks the listener, if there is one, to refresh stories, and returning true consumes the press.
 */
package com.zomato.android.zcommons.zStories

import android.view.View

class StoryLongClickListener2(private val fragment: ZStoryFragmentType7) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        fragment.run {
            isPausedByTouch = true
            pauseAnimations()
            listener?.refreshStories()
        }

        return true
    }
}
