/*
 * Shows or hides the rating overlay from the observed overlay data. Null hides the container and
 * returns early, leaving image, texts and rating bar as last set. Non-null shows the container,
 * loads the image with its progress bar through OverlayImageLoader, sets title and subtitle, then
 * toggles the rating bar.
 */
package com.jalmevel.dining.reviews.ui

import android.view.View
import com.zomato.reviewsFeed.feedback.data.FeedbackResponse
import com.zomato.reviewsFeed.feedback.helpers.OverlayImageLoader
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Lambda

internal class OverlayDataObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (FeedbackResponse.OverlayData?) -> Unit {
    override fun invoke(overlayData: FeedbackResponse.OverlayData?) {
        if (overlayData == null) {
            fragment.ratingOverlayContainer?.visibility = View.GONE
            return
        }

        fragment.ratingOverlayContainer?.visibility = View.VISIBLE
        OverlayImageLoader.load(
            fragment.ratingOverlayImage,
            ZImageData.fromImageData(overlayData.imageData),
            fragment.ratingOverlayProgressBar
        )
        ViewUtils2.setTextData(
            fragment.ratingOverlayTitle,
            ZTextData.build(33, overlayData.title)
        )
        ViewUtils2.setTextData(
            fragment.ratingOverlaySubtitle,
            ZTextData.build(35, overlayData.subtitle)
        )
        // Only an explicit true shows the rating bar; false and null both hide it.
        fragment.ratingBar?.visibility = if (overlayData.shouldShowRatingBar == true) View.VISIBLE else View.GONE
    }
}
