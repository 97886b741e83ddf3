package com.zomato.restaurantkit.newRestaurant.viewmodel

import androidx.databinding.BaseObservable

/**
 * A label with a progress bar; the binding shows [text] and the [progress] percentage next to it.
 */
class TextProgressViewModel(
    text: String? = null,
    progress: Int = 0,
) : BaseObservable() {

    @JvmField
    var text: String? = text

    @JvmField
    var progress: Int = progress
}
