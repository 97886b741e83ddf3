package com.zomato.library.mediakit.reviews.views.viewmodels

import androidx.databinding.BaseObservable

/**
 * One row of a review list item layout (ReviewItemBinding): an image, a title, a subtitle and a
 * count text. The binding re-reads all four on a change
 * notification.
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
}
