/*
 * Base layout for review snippets that shares review storage, translation toggling and rating
 * display. Subclasses assign the view fields after inflating their layouts, and every use here is
 * null-safe. setReview stores the review and hands the same object to the translation view. The
 * review getter then prefers the translation view's copy, so callers see a translated review once
 * one exists. bindRating takes one of three paths. A numeric rating or rating snippet data shows
 * the rating container. Failing that, a non-zero urbanspoon status shows a positive or negative
 * tag. Otherwise the container is hidden.
 */
package com.zomato.library.mediakit.reviews.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.snippets.ReviewInteraction
import com.zomato.ui.android.snippets.ReviewTranslationView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.zdatakit.restaurantModals.Review

abstract class ReviewSnippetBase : LinearLayout, ReviewInteraction {
    /**
     * Only setReview assigns it; the review getter falls back to it when the translation view has
     * no review.
     */
    var originalReview: Review? = null
        private set
    var translationView: ReviewTranslationView? = null
    var ratingSnippetItem: RatingSnippetItem? = null
    var ratingContainer: View? = null
    var urbanSpoonTag: ZTag? = null
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    /**
     * Status 1 sets positive text in lime, and status 2 sets negative text in the theme color. Any
     * other value leaves the tag's earlier text and color as they were.
     */
    private fun setupUrbanSpoonRating(status: Int) {
        when (status) {
            1 -> { urbanSpoonTag?.setText(R.string.positive_small); urbanSpoonTag?.tagColor = ResourceUtils.getColorCompat(context, R.color.sushi_lime_700) }
            2 -> { urbanSpoonTag?.setText(R.string.negative_small); urbanSpoonTag?.tagColor = ResourceUtils.getThemeColor(R.attr.themeColor600) }
        }
    }
    final override fun setTranslationVisible(show: kotlin.Boolean) { translationView?.visibility = if (show) View.VISIBLE else View.GONE }
    /**
     * Example: rating 0.0, no snippet data, urbanspoonStatus 2 makes the tag read negative and
     * shows both the tag and the container. A null review hides only the container.
     */
    fun bindRating(review: Review?) {
        if (review == null) { ratingContainer?.visibility = View.GONE
        } else {
            val isUrbanSpoonRating = review.urbanspoonStatus != 0
            if (review.rating > 0.0 || review.ratingSnippetItemData != null) {
                // With a rating above zero but no snippet data, the container is shown while the
                // rating bar itself stays hidden.
                review.ratingSnippetItemData?.let { ratingSnippetItem?.visibility = View.VISIBLE; ratingSnippetItem?.setRatingSnippetItem(it) } ?: ratingSnippetItem?.setVisibility(View.GONE)
                ratingContainer?.visibility = View.VISIBLE
                urbanSpoonTag?.visibility = View.GONE
            } else if (isUrbanSpoonRating) { setupUrbanSpoonRating(review.urbanspoonStatus); urbanSpoonTag?.visibility = View.VISIBLE; ratingContainer?.visibility = View.VISIBLE
            } else { ratingContainer?.visibility = View.GONE }
        }
    }
    /**
     * Prefers the translation view's review, so after a translation the translated review is
     * returned instead of the one given to setReview.
     */
    val review: Review? get() { val reVal = translationView?.review; if (reVal != null) return reVal; return this.originalReview }
    fun setCanShowTranslationOptions(canShow: kotlin.Boolean) { translationView?.setCanShowTranslationOptions(canShow) }
    /**
     * Both are set so the getter works whether or not a translation view exists.
     */
    fun setReview(review: Review?) { this.originalReview = review; translationView?.review = review }
    companion object
}
