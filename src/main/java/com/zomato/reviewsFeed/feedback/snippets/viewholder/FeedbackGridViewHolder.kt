/*
 * Binds a feedback-form view holder to a header title, a grid of tags and an optional listener
 * that hears about tag selection changes.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import android.widget.GridLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

class FeedbackGridViewHolder(
    val rootView: View,
    val listener: TagSelectionListener? = null
) : RecyclerView.ViewHolder(rootView) {

    /**
     * Reports whether a tag is now selected, along with that tag's tracking data, which may be
     * null.
     */
    interface TagSelectionListener {
        fun onTagSelected(isTagSelected: Boolean, trackingData: UiTrackingData?)
    }

    /**
     * Both views are nullable because findViewById returns null when the inflated layout lacks the
     * id.
     */
    val headerTitle: ZTextView? = rootView.findViewById(R.id.header_title)
    val gridLayout: GridLayout? = rootView.findViewById(R.id.grid)
}
