/*
 * Holds the image list behind a four-slot photo collage, answers per-slot URL lookups for the
 * collage view and its binding, and passes slot clicks to the listener it was built with.
 */
package com.zomato.ui.android.snippets

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails

class CollageViewModel(val listener: ImageCollageView.CollageListener) : ViewModel() {

    var images: List<ZPhotoDetails>? = null

    val macroSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    val microSpacing: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

    /**
     * Returns null for a null list or a position past the end, so with two images position 2 gives
     * null.
     */
    fun getImageUrl(position: Int): String? {
        return if ((images?.size ?: 0) > position) {
            images?.get(position)?.url
        } else null
    }

    fun onImageClicked(position: Int) {
        listener.onPhotoClicked(images?.get(position))
    }

}
