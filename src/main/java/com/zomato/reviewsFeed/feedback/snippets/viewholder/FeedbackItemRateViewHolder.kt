package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/**
 * One feedback row: title texts, a star bar or an up/down vote, and for a sub-section heading a
 * tap that expands or collapses the rows below it.
 */
class FeedbackItemRateViewHolder(
    view: View,
    val listener: ItemRateListener?
) : RecyclerView.ViewHolder(view) {

    /**
     * The two feedback pages name the rating and click callbacks differently; each implements its
     * own names and leaves the others empty.
     */
    interface ItemRateListener {
        fun onRatingChanged(data: FeedbackItemRateSnippetData, newRating: Int, trackingDataProvider: UiTrackingData?) {}
        fun onItemRatingChanged(data: FeedbackItemRateSnippetData, rating: Int, trackingData: UiTrackingData?) {}
        fun onVoteChanged(data: FeedbackItemRateSnippetData, value: Int?, trackingData: UiTrackingData?)
        fun onItemExpandToggled(data: FeedbackItemRateSnippetData)
        fun onActionItemClicked(actionItemData: ActionItemData) {}
        fun onActionClicked(actionItemData: ActionItemData) {}
    }

    var data: FeedbackItemRateSnippetData? = null

    val container: View? = view.findViewById(R.id.container)
    val title: ZTextView? = view.findViewById(R.id.title)
    val subtitle: ZTextView? = view.findViewById(R.id.subtitle)
    val topRightInfo: ZTextView? = view.findViewById(R.id.top_right_title)
    val ratingBar: FeedbackRatingBar? = view.findViewById(R.id.rating_bar)
    val voteContainer: View? = view.findViewById(R.id.toggle_vote_snippet)
    private val upVote: View? = view.findViewById(R.id.voteButton)
    private val downVote: View? = view.findViewById(R.id.voteToggleButton)

    init {
        ratingBar?.onRatingChangeListener = object : FeedbackRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(rating: Int) {
                val current = data ?: return
                listener?.onRatingChanged(current, rating, current.trackingData)
                listener?.onItemRatingChanged(current, rating, current.trackingData)
            }
        }
        upVote?.setOnClickListener { onVoteTapped(VOTE_UP) }
        downVote?.setOnClickListener { onVoteTapped(VOTE_DOWN) }
        view.setOnClickListener {
            val current = data ?: return@setOnClickListener
            if (current.shouldDisableTap) return@setOnClickListener
            // A heading with rows under it toggles them; any other row runs its click action.
            if (current.type == FeedbackItemRateSnippetData.ItemType.HEADER && current.hasChildren) {
                listener?.onItemExpandToggled(current)
            } else {
                current.clickAction?.let {
                    listener?.onActionItemClicked(it)
                    listener?.onActionClicked(it)
                }
            }
        }
    }

    /** Shows which vote is given: 1 up, -1 down, anything else none. */
    fun bindVoteRating(value: Int?) {
        upVote?.isSelected = value == VOTE_UP
        downVote?.isSelected = value == VOTE_DOWN
    }

    // Tapping the given vote again takes it back.
    private fun onVoteTapped(vote: Int) {
        val current = data ?: return
        val newValue = if (current.voteRatingData?.value == vote) null else vote
        bindVoteRating(newValue)
        listener?.onVoteChanged(current, newValue, current.trackingData)
    }

    companion object {
        const val VOTE_UP = 1
        const val VOTE_DOWN = -1
    }
}
