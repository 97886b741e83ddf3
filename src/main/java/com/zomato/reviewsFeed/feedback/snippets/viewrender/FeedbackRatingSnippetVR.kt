/*
 * Renders a feedback rating snippet: a right-side visual chosen between a Lottie animation and a
 * static image, a markdown header title and a rating bar. The visual follows a fixed priority,
 * with an animation URL first, then an image URL, and otherwise nothing, in which case the
 * placeholder is hidden.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackRatingSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackRatingViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackRatingSnippetVR(
    val listener: FeedbackRatingViewHolder.RatingListener? = null
) : BaseViewRenderer2<FeedbackRatingSnippetData, FeedbackRatingViewHolder>(FeedbackRatingSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): FeedbackRatingViewHolder {
        return FeedbackRatingViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.feedback_rating_snippet, parent, false),
            listener
        )
    }

    override fun bindViewHolder(
        item: FeedbackRatingSnippetData,
        holder: FeedbackRatingViewHolder?
    ) {
        super.bindViewHolder(item, holder)
        holder ?: return
        // Stored so the holder's listener can read the bound item.
        holder.data = item
        
        // Bind Right Image/Animation with placeholder
        val rightImage = item.rightImage
        val imageView = holder.imageView
        val placeholderView = holder.placeholderView
        val lottieView = holder.lottieView
        
        // An animation URL wins even when a static image URL is also set; for example, both
        // present means Lottie is shown and the image is hidden.
        if (rightImage?.animationData?.url.isNullOrEmpty().not()) {
            // Use Lottie animation if available
            lottieView?.visibility = View.VISIBLE
            // The animation is loaded from its URL and then started on every bind.
            lottieView?.setAnimationFromUrl(item.rightImage?.animationData?.url)
            lottieView?.playAnimation()
            imageView?.visibility = View.GONE
            // The placeholder stays visible whenever either kind of visual is shown.
            placeholderView?.visibility = View.VISIBLE
        } else if (item.rightImage?.url.isNullOrEmpty().not()) {
            // Use static image if no animation
            ViewUtils2.loadZImageDefaults(imageView, item.rightImage)
            imageView?.visibility = View.VISIBLE
            lottieView?.visibility = View.GONE
            placeholderView?.visibility = View.VISIBLE
        } else {
            // Hide the placeholder if no image data
            placeholderView?.visibility = View.GONE
        }

        // Bind Header Title
        item.headerTitle.let {
            ViewUtils2.bindMarkdownTextWithDefaults(holder.headerTitle, it)
        }

        // Bind Rating Bar
        holder.ratingBar?.updateRating(item.rating)
    }
}
