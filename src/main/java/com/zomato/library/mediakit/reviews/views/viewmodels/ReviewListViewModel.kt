package com.zomato.library.mediakit.reviews.views.viewmodels

import androidx.databinding.BaseObservable
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM
import java.io.Serializable

/**
 * One group of a review's tags in the detailed tags layout: the binding titles, colours and icons
 * the group by its [layoutData] type ("positive", "negative" or other) and shows one pill per
 * tag, each reporting taps to [tagListener].
 */
class ReviewListViewModel(
    layoutData: LayoutData? = null,
    val tagListener: ReviewPillItemVM.TagClickListener? = null,
) : BaseObservable() {

    var layoutData: LayoutData? = layoutData
        set(value) {
            field = value
            notifyChange()
        }

    /** A tag group: its kind and its tags. */
    data class LayoutData(
        val type: String? = null,
        val tags: List<ReviewTagItemData>? = null,
    ) : Serializable
}
