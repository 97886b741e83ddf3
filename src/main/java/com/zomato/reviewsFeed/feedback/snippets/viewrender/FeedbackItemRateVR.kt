/*
 * Renders a feedback row for rating an item: the container's visibility follows the data, title,
 * subtitle and top-right info are bound as markdown text, and a star rating bar and a vote section
 * are each shown only when their data exists. Vote drawing itself is delegated to the holder's
 * bindVoteRating.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackItemRateViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackItemRateVR(
    val listener: FeedbackItemRateViewHolder.ItemRateListener? = null
) : BaseViewRenderer2<FeedbackItemRateSnippetData, FeedbackItemRateViewHolder>(FeedbackItemRateSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): FeedbackItemRateViewHolder {
        return FeedbackItemRateViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.feedback_itemrate_snippet, parent, false),
            listener
        )
    }

    override fun bindViewHolder(
        item: FeedbackItemRateSnippetData,
        holder: FeedbackItemRateViewHolder?
    ) {
        super.bindViewHolder(item, holder)
        holder ?: return
        // Stored so the holder's listener can refer to the currently bound item.
        holder.data = item

        // Here isVisible is used as a plain Boolean, so true shows the container and false hides
        // it.
        holder.container?.visibility = if (item.isVisible) View.VISIBLE else View.GONE

        // Bind Title
        item.title.let {
            ViewUtils2.bindMarkdownTextWithDefaults(holder.title, it)
        }

        // Bind Subtitle
        item.subtitle.let {
            ViewUtils2.bindMarkdownTextWithDefaults(holder.subtitle, it)
        }

        // Bind Top Right Info
        item.topRightInfo.let { 
            ViewUtils2.bindMarkdownTextWithDefaults(holder.topRightInfo, it)
        }

        // Bind Star Rating
        val starRatingData = item.starRatingData
        // The bar's visibility is reset on every bind so a recycled holder does not keep a bar
        // from an earlier item.
        if (starRatingData != null) {
            holder.ratingBar?.visibility = View.VISIBLE
            // A present rating with a null value shows as 0 stars; for example value = 4 gives
            // updateRating(4), value = null gives updateRating(0).
            holder.ratingBar?.updateRating(starRatingData.value ?: 0)
        } else {
            holder.ratingBar?.visibility = View.GONE
        }

        // Handle Vote Rating
        val voteRatingData = item.voteRatingData
        // Only the container's visibility is handled here; its contents come from bindVoteRating
        // using the vote value.
        if (voteRatingData != null) {
            holder.voteContainer?.visibility = View.VISIBLE
            holder.bindVoteRating(voteRatingData.value)
        } else {
            holder.voteContainer?.visibility = View.GONE
        }
    }
}
