package com.application.zomato.eduikit.viewpager.basegallery

import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.eduikit.videoutils.VideoPlayerHost

/**
 * PageChangeListener is a ViewPager2.OnPageChangeCallback whose task is to track page scrolling and callback when the page has changed
 * */
class PageChangeListener(val host: BaseGalleryViewPager) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // Starting a drag drops every pending callback and message on host.handler, so nothing
        // posted earlier runs mid-drag.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            host.handler.removeCallbacksAndMessages(null)
        }
    }

    override fun onPageSelected(position: Int) {
        // currentPos is updated even when there is no player host or requestPlay returns false.
        host.viewPagerData?.currentPos = position
        val playerHost: VideoPlayerHost? = host.playerHost
        playerHost?.apply {
            if (requestPlay(host)) { // Bring the playback back to the newly active item
                host.setActiveItem(position)
            }
        }
    }
}
