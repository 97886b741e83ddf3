/*
 * Holds the views of the overall rating card and passes on star-bar changes. Each change is first
 * stored in the bound [data], then sent with that data's tracking data to the listener. If nothing
 * is bound, the rating is still sent, with null tracking data.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackRatingSnippetData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/** The overall rating card: header, an image or animation, and the star bar. */
class FeedbackRatingViewHolder(
    view: View,
    val listener: RatingListener?
) : RecyclerView.ViewHolder(view) {

    interface RatingListener {
        fun onRatingSelected(rating: Int, trackingData: UiTrackingData?)
    }

    var data: FeedbackRatingSnippetData? = null

    /**
     * Any of these views may be missing from the layout, so each is nullable.
     */
    val headerTitle: ZTextView? = view.findViewById(R.id.header_title)
    val imageView: ZRoundedImageView? = view.findViewById(R.id.image_view)
    val lottieView: LottieAnimationView? = view.findViewById(R.id.lottie_view)
    val placeholderView: View? = view.findViewById(R.id.placeholder_image)
    val ratingBar: FeedbackRatingBar? = view.findViewById(R.id.rating_bar)

    init {
        // Set once per holder. The callback reads [data] only when it fires, so it acts on
        // whichever item is bound at that moment.
        ratingBar?.onRatingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                // The card keeps the new rating so a rebind shows it.
                data?.starRating = rating
                listener?.onRatingSelected(rating, data?.trackingData)
            }
        }
    }
}
