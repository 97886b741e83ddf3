package com.application.zomato.eduikit.imagetext.type10

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType7

/**
 * Shared click listener; [kind] picks how [target] is handled. Only kind 7 is built (the
 * type-7 story's right tap zone), so any other kind does nothing.
 */
class DispatchClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            // Right tap on a type-7 story: reports the story's tracking event, as the type-6
            // story's right tap does (TypeProfileClickDispatcher kind 4).
            7 -> (target as ZStoryFragmentType7).let {
                it.listener?.trackEvent(it.storyData)
            }
            else -> Unit
        }
    }
}
