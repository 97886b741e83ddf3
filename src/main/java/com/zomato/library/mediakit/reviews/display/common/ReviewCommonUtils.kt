/*
 * Groups review helpers as companion functions, so they are called on the class without an
 * instance.
 */
package com.zomato.library.mediakit.reviews.display.common

import com.zomato.ui.android.snippets.FeedbackCallback

class ReviewCommonUtils {

    companion object {
        fun reportReview(reviewId: Int, interaction: FeedbackCallback) {
            throw NullPointerException()
        }

        /**
         * Uses Unicode letter and digit checks, then also allows space, hyphen and underscore. For
         * example, 'é' and '7' pass, but '#' and '.' fail.
         */
        fun isAllowedChar(c: Char): Boolean {
            return Character.isLetterOrDigit(c) || c == ' ' || c == '-' || c == '_'
        }

        fun translateReview(
            reviewId: Int,
            position: Int,
            sourceLanguage: String?,
            targetLanguage: String?,
            provider: String?,
            interaction: FeedbackCallback
        ) {
            throw NullPointerException()
        }
    }
}
