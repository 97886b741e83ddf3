/*
 * Handles a new star rating on the type-2 order history snippet. It updates the bar and reports
 * the rating with the click action of the V2 rating container when one exists, otherwise of the
 * legacy container. It then animates the tapped star, positions the max-rating Lottie and plays or
 * hides it, notifies the snippet and sends tracking events.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.view.HapticFeedbackConstants
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.lib.utils.ListAnimationHelper

class OrderHistoryType2RatingListener(
    private val snippet: OrderHistorySnippetType2
) : FeedbackRatingBar.OnRatingChangeListener {
    override fun onRatingChanged(rating: Int) {
        val ratingView = snippet.data?.bottomContainer?.ratingContainerV2
        val ratingBar = snippet.ratingBar
        if (ratingView != null) {
            ratingBar.updateRating(rating)
            // Reported only with bound data and an action to run.
            val data = snippet.data
            // The rating is saved into the V2 data only after it has been reported, so the
            // listener receives the data as it was before this change.
            val action = data?.bottomContainer?.ratingContainerV2?.clickActionV2
            if (data != null && action != null) {
                snippet.interaction?.onOrderHistoryType2RatingChanged(data, action, rating)
            }
            snippet.data?.bottomContainer?.ratingContainerV2?.rating = rating
        } else {
            val data = snippet.data
            val action = data?.bottomContainer?.ratingContainer?.clickAction
            if (data != null && action != null) {
                snippet.interaction?.onOrderHistoryType2RatingChanged(data, action, rating)
            }
        }

        // Ratings start at 1 but child indexes start at 0, so a rating of 3 animates the third
        // star, which is child index 2.
        ListAnimationHelper(null).animatePressScale(ratingBar.getChildAtOrNull(rating - 1))
        ratingBar.performHapticFeedback(
            HapticFeedbackConstants.VIRTUAL_KEY,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        // Places the animation centred over the last star, with every star taken to be as wide as
        // the first. Example: star width 30, animation 40, bar x 100, bar width 200 gives 100 +
        // 200 − 30 = 270, less 10 / 2, so the start margin is 265. With no resources the
        // half-offset is 0.
        val ratingWidth = ratingBar.getChildAtOrNull(0)?.width ?: 0
        val animationWidth = snippet.resources?.getDimensionPixelOffset(R.dimen.size_40)
        val offset = animationWidth?.minus(ratingWidth)
        val finalOffset = (ratingBar.x + ratingBar.width - ratingWidth).toInt() - (offset?.div(2) ?: 0)
        setMargins(snippet.animationView, start = finalOffset)

        // The Lottie plays only for a rating of 5 when a URL-bearing maxRatingLottie is set; every
        // other case hides it.
        snippet.data?.bottomContainer?.ratingContainerV2?.maxRatingLottie?.let {
            if (rating == 5) {
                snippet.animationView.setAnimationFromUrl(it.url)
                snippet.animationView.visibility = View.VISIBLE
                snippet.animationView.playAnimation()
            } else {
                snippet.animationView.setVisibility(View.GONE)
            }
        } ?: snippet.animationView.setVisibility(View.GONE)

        snippet.onRatingSelected(
            snippet.data?.bottomContainer?.ratingContainerV2,
            rating
        )

        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackView(
                snippet.data?.bottomContainer?.ratingContainer
            )
        }

        if (v.a != null) {
            UIKitDataTrackerProviderImpl.trackView(
                snippet.data?.bottomContainer?.ratingContainerV2,
                mapOf("var7" to ("rating" to rating))
            )
        }
    }
}
