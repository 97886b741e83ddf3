/*
 * Renders a single section button that shows either expand or collapse content. createViewHolder
 * inflates the snippet and passes the optional ButtonClickListener to
 * FeedbackSectionButtonViewHolder. bindViewHolder stores the item on the holder, shows or removes
 * the button by isVisible, and binds one of the two button data sets chosen by showExpandSection.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.analytics.LayoutInflateHelper
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackSectionButtonSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackSectionButtonViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackSectionButtonVR(
    private val buttonListener: FeedbackSectionButtonViewHolder.ButtonClickListener? = null
) : BaseViewRenderer2<FeedbackSectionButtonSnippetData, RecyclerView.ViewHolder>(FeedbackSectionButtonSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflateHelper.inflate(R.layout.feedback_section_button_snippet, parent, parent, "inflate(...)", false)
        return FeedbackSectionButtonViewHolder(v, buttonListener)
    }

    override fun bindViewHolder(item: FeedbackSectionButtonSnippetData, holder: RecyclerView.ViewHolder?) {
        val vh = holder as FeedbackSectionButtonViewHolder?
        super.bindViewHolder(item, vh)
        vh?.apply {
            snippetData = item
            // GONE removes the button from layout entirely, so a hidden button takes no space.
            button?.visibility = if (item.isVisible) View.VISIBLE else View.GONE
            // The button data is bound even when the button is hidden; for example,
            // showExpandSection true binds expandButtonData and false binds collapseButtonData.
            if (item.showExpandSection) {
                button?.bindButtonData(item.expandButtonData)
            } else {
                button?.bindButtonData(item.collapseButtonData)
            }

        }
    }
}
