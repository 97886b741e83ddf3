package com.zomato.android.zcommons.zStories

import android.view.View
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Posted on the type 4 story's toggle message once its text is set: paints the animation
 * container behind the message in the animation's colour. The container stays as the layout left
 * it; ZStorySlideAnimatorListener fades it and the message in when the bookmark slide starts.
 */
class StoryTextAnimationSetup(
    private val fragment: ZStoryFragmentType4,
    private val messageView: View,
    private val bgColor: ColorData?
) : Runnable {
    override fun run() {
        val container = fragment.binding?.flAnimationContainer ?: return
        ViewUtils2.getColor(messageView.context, bgColor)?.let { container.setBackgroundColor(it) }
    }
}
