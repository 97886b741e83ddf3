package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReviewTagsPillData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.ItemViewModel
import com.zomato.zdatakit.restaurantModals.ReviewTag

/**
 * listener may be null. Every callback is made through a safe call, so events are then dropped.
 */
class ReviewTagsPillViewModel(val listener: ReviewTagsPillInteractionListener?) : ItemViewModel<Any>() {

    var pillData: ReviewTagsPillData? = null

    /** Handles a pill tap: tracking, the post-key filter, deeplinks and the "+N" expansion. */
    val interaction: ReviewPillItemVM.TagClickListener = ReviewTagsActionHandler(this)

    /**
     * The pill pressed inside the scrolling row, if any; the row's finger-up hands it to
     * [interaction] (the scroll view takes the touch, so the pill itself never sees the click).
     */
    var tagData: ReviewTag? = null

    companion object

    interface ReviewTagsPillInteractionListener {
        fun onTagTapped(reviewTag: ReviewTag)
        fun onTagTracked(reviewTag: ReviewTag)
        fun onDeeplinkOpen(deeplink: String?)
        fun onDismiss()
        fun onTrackingEvent(trackingData: UiTrackingData?)
    }

    override fun setItem(data: Any?) {
        // The input must be ReviewTagsPillData or null. It replaces the previous pill data before
        // bindings are notified.
        pillData = data as ReviewTagsPillData?
        notifyChange()
    }

}
