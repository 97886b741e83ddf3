/*
 * Starts a type 7 story's text animation for textContainer, passing half of slideDelayMillis,
 * attaches the chaining and cancel listeners, and keeps the set in topAnimatorSet. textContainer
 * must be non-null when this runs.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.android.zcommons.zStories.data.TextContainerData
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil

class ZStoryType7StartRunnable(private val fragment: ZStoryFragmentType7, private val index: Int, private val data: TextContainerData?) : Runnable {
    override fun run() {
        fragment.run {
            val set = AnimatorUtil.createAnimator(textContainer!!, slideDelayMillis / 2)
            set.run {
                addListener(ZStoryType7TextChainListener(fragment, index, data))
                addListener(ZStoryType7CancelListener(fragment))
                start()
            }
            topAnimatorSet = set
        }
    }
}
