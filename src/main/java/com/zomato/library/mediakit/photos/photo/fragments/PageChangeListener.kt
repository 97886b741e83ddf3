package com.zomato.library.mediakit.photos.photo.fragments

import androidx.viewpager.widget.ViewPager
import com.zomato.zdatakit.restaurantModals.CategoryPhotoResponse

class PageChangeListener
(val fragment: PhotosParentFragment, categoryPhotoResponse: CategoryPhotoResponse) : ViewPager.i_2
{

    override fun a(positionOffset: Float, position: Int, positionOffsetPixels: Int)
    {
    }

    override fun b(state: Int)
    {
    }

    // Called when a page is selected; it scrolls the pager to that same position.
    override fun c(position: Int)
    {
        fragment.photoLayoutHolder?.pager?.y(position, true)
        throw NullPointerException()
    }
}
