/*
 * Listens for page changes on a ViewPager and, when a page is selected, moves the fragment's pager
 * to that position with smooth scrolling; the scroll and state callbacks do nothing.
 * PhotosParentFragment registers it on its own pager in showPhotos.
 */
package com.zomato.library.mediakit.photos.photo.fragments

import androidx.viewpager.widget.ViewPager
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse

class PageChangeListener
(val fragment: PhotosParentFragment, categoryPhotoResponse: CategoryPhotoResponse) : ViewPager.OnPageChangeListener
{

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
    {
    }

    override fun onPageScrollStateChanged(state: Int)
    {
    }

    override fun onPageSelected(position: Int)
    {
        fragment.photoLayoutHolder?.pager?.setCurrentItem(position, true)
    }
}
