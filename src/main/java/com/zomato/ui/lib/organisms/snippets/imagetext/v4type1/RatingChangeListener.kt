/*
 * Handles a tap on the snippet's star bar. It writes the new rating to the bound data, then
 * redraws the bar and vibrates. It may re-set the bottom button and shows or hides the max-rating
 * animation. It logs the change and then passes the rating to the view's Interaction. It keeps no
 * state of its own: each tap reads the view's current data, so it acts on the model last bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type1

import android.view.HapticFeedbackConstants
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.utils.safeGet
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.utils.ListAnimationHelper
import com.zomato.ui.lib.utils.makeGone
import com.zomato.ui.lib.utils.makeVisible

class RatingChangeListener(
    val viewHolder: ZV4ImageTextSnippetType1VH
) : FeedbackRatingBar.OnRatingChangeListener {

    override fun onRatingChanged(rating: Int) {

        // Storing the rating on the bound model means setData restores it if the view is bound
        // again with the same object.
        viewHolder.data?.ratingContainer?.rating = rating
        with(viewHolder.ratingStarBar) {
            updateRating(rating)
            performHapticFeedback(
                HapticFeedbackConstants.VIRTUAL_KEY,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )

            // A rating of 0 leaves the button as it is. Otherwise, if the first secondary click
            // action holds AddBottomViewActionData, the button is set up from its buttonData.
            if (rating != 0) {
                val addBottomViewData = viewHolder.data?.ratingContainer?.secondaryClickActions
                    ?.let { safeGet(0, it) }?.actionData as? AddBottomViewActionData
                addBottomViewData?.let { ZButton.setupButton(viewHolder.button, it.buttonData) }
            }

            // Stars sit at zero-based child indexes, so a rating of 3 press-animates the child at
            // index 2.
            ListAnimationHelper(null).animatePressScale(this.getChildAtOrNull(rating - 1))
        }

        with(viewHolder) {
            val maxRatingLottieData = data?.ratingContainer?.maxRatingLottie
            if (maxRatingLottieData != null) {
                // The animation loads and plays only for a five-star rating. Any other rating, or
                // missing lottie data, hides it.
                if (rating == 5) {
                    maxRatingLottie.apply {
                        setAnimationFromUrl(maxRatingLottieData.url)
                        play()
                    }
                    maxRatingLottie.makeVisible()
                } else {
                    maxRatingLottie.makeGone()
                }
            } else {
                maxRatingLottie.makeGone()
            }
        }

        // Tracks the rating change
        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(
                viewHolder.data?.ratingContainer,
                mapOf("var7" to Pair("rating", rating))
            )
        }

        viewHolder.interaction?.onZV4ImageTextSnippetType1RatingChanged(
            rating,
            viewHolder.data?.ratingContainer?.clickActionV2
        )
    }
}
