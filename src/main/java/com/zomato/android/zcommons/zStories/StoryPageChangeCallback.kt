/*
 * Tracks the story pager's selection. It works out the direction from the old position before
 * overwriting it, then notifies the selected page if that page is a StoryPage.
 */
package com.zomato.android.zcommons.zStories

import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.utils.AndroidUtils

class StoryPageChangeCallback(val pager: ZStoryParentFragmentWithViewPager): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        pager.isMovingBackward = position < pager.currentPosition
        pager.currentPosition = position
        (AndroidUtils.getOrNull(position, pager.pages) as? StoryPage)?.onStoriesLoaded()
    }
}
