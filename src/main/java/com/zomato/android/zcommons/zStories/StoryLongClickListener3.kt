/*
 * A long press locks touch on the Type8 fragment, asks its listener to refresh stories and
 * consumes the event.
 */
package com.zomato.android.zcommons.zStories

import android.view.View

class StoryLongClickListener3(val fragment: ZStoryFragmentType8): View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        fragment.isTouchLocked = true
        fragment.storyListener?.refreshStories()
        return true
    }

}
