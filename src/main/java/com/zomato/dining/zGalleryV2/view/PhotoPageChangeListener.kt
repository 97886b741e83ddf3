/*
 * Keeps the thumbnail strip and the date or navigation labels in step with the photo pager of a
 * ZPhotoFragment. It records the current index on the fragment as the pager scrolls.
 */
package com.zomato.dining.zGalleryV2.view

import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.utils.AndroidUtils

class PhotoPageChangeListener(private val photoFragment: ZPhotoFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // Once a swipe settles, jump the strip to the current index without animation.
        if (state == ViewPager2.SCROLL_STATE_IDLE && !photoFragment.hideThumbnail) {
            photoFragment.binding12?.thumbnailRecyclerView?.let {
                ZPhotoFragment.scrollToIndex(
                    it,
                    photoFragment.currentIndex ?: 0,
                    false
                )
            }
            photoFragment.thumbnailAdapter.setSelectedPosition(
                photoFragment.currentIndex ?: 0
            )
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // This runs on every scroll frame, so the index follows the page being scrolled from, not
        // only the page it settles on.
        photoFragment.currentIndex = position
        if (photoFragment.hideThumbnail) {
            // The else branch shows the current photo's friendlyTime, or null when the index is
            // past the end of this tab's list.
            photoFragment.updateNavigation()
        } else photoFragment.updateDateLabel(
            photoFragment.viewModel?.photosByTab?.get(photoFragment.tabId)
                ?.let { AndroidUtils.getItemOrNull(photoFragment.currentIndex ?: 0, it) }?.friendlyTime
        )
        // scrollEnabled works once: the first frame after it is set animates the strip, then the
        // flag is cleared.
        if (photoFragment.scrollEnabled && !photoFragment.hideThumbnail) {
            photoFragment.binding12?.thumbnailRecyclerView?.let {
                ZPhotoFragment.scrollToIndex(
                    it,
                    photoFragment.currentIndex ?: 0,
                    true
                )
            }
            photoFragment.thumbnailAdapter.setSelectedPosition(
                photoFragment.currentIndex ?: 0
            )
            photoFragment.scrollEnabled = false
        }
    }
}
