/*
 * Applies toast data to the image-text snippet through the fragment's applyToastBackground, only
 * while the fragment has a context and a binding.
 */
package com.zomato.library.mediakit.reviews.writereview

import com.zomato.library.mediakit.reviews.api.model.ReviewToastSectionItemData

internal class ImageTextToastObserver(
    private val fragment: WriteReviewFragment
) : (ReviewToastSectionItemData) -> Unit {
    override fun invoke(toastData: ReviewToastSectionItemData) {
        val isAttachedToContext = fragment.context != null
        if (isAttachedToContext) {
            fragment.binding?.imageTextSnippet?.let { imageText ->
                fragment.apply {
                    applyToastBackground(imageText, toastData)
                }
            }
        }
    }
}
