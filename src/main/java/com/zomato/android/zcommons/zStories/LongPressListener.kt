/*
 * Long-pressing a type 5 story marks the pause as caused by touch and pauses its animations.
 * Returning true consumes the press.
 */
package com.zomato.android.zcommons.zStories

import android.view.View

class LongPressListener(private val fragment: ZStoryFragmentType5) :
    View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        fragment.run {
            isPausedByTouch = true
            pauseAnimations()
        }
        return true
    }
}
