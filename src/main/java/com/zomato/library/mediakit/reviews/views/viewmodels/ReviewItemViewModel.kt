package com.zomato.library.mediakit.reviews.views.viewmodels

import androidx.databinding.BaseObservable

/**
 * One row of a review list item layout (ReviewItemBinding): an image, a title, a subtitle and a
 * count text. Setting a value notifies the binding, which re-reads all four.
 */
class ReviewItemViewModel : BaseObservable() {

    @JvmField
    var imageUrl: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var count: String? = null

    fun setData(imageUrl: String?, title: String?, subtitle: String?, count: String?) {
        this.imageUrl = imageUrl
        this.title = title
        this.subtitle = subtitle
        this.count = count
        notifyChange()
    }
}
