/*
 * Callbacks a story view uses to report its end, pause state and dismissal.
 */
package com.zomato.android.zcommons.zStories

interface StoryEventListener {
    fun onStoryEnded()
    fun onProgressPaused(pause: Boolean)
    fun onDismiss()
}
