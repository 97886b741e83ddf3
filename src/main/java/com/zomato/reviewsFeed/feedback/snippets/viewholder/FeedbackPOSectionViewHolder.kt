package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView

/** The heading of a collapsible feedback section; a tap toggles the section. */
class FeedbackPOSectionViewHolder(
    val rootView: View,
    val listener: POSectionListener?
) : RecyclerView.ViewHolder(rootView) {

    /** The two feedback pages name the toggle differently; each implements its own name. */
    interface POSectionListener {
        fun onSectionToggled(data: FeedbackPOSectionSnippetData) {}
        fun onPOSectionToggled(data: FeedbackPOSectionSnippetData) {}

        fun onSectionClicked(data: FeedbackPOSectionSnippetData) {
            onSectionToggled(data)
            onPOSectionToggled(data)
        }
    }

    var data: FeedbackPOSectionSnippetData? = null

    val title: ZTextView? = rootView.findViewById(R.id.title)
    val subtitle: ZTextView? = rootView.findViewById(R.id.subtitle)
    val expandIcon: ZIconFontTextView? = rootView.findViewById(R.id.expandable_icon)
}
