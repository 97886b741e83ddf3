/*
 * Renders a collapsible section header row: bindViewHolder sizes the item, binds title and
 * subtitle, picks an up or down arrow from the expanded flag, forwards clicks to the listener and
 * applies padding from layout config. Hidden items are also shrunk to zero size, not only set to
 * GONE.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackPOSectionSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackPOSectionViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackPOSectionSnippetVR(
    val listener: FeedbackPOSectionViewHolder.POSectionListener? = null
) : BaseViewRenderer2<FeedbackPOSectionSnippetData, FeedbackPOSectionViewHolder>(FeedbackPOSectionSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): FeedbackPOSectionViewHolder {
        return FeedbackPOSectionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.feedback_posection_snippet, parent, false),
            listener
        )
    }

    override fun bindViewHolder(
        item: FeedbackPOSectionSnippetData,
        holder: FeedbackPOSectionViewHolder?
    ) {
        super.bindViewHolder(item, holder)
        holder ?: return
        holder.data = item

        // Cast with as? so a holder whose params are not RecyclerView.LayoutParams skips all size
        // changes instead of crashing.
        val params = holder.itemView.layoutParams as? RecyclerView.LayoutParams
        // Only true counts as visible; false and null take the hidden branch.
        if (item.isVisible == true) {
            // Visible rows get a fixed height from the size_72 dimension and fill the list's
            // width.
            params?.height = ResourceUtils.getDimensionPixelOffset(R.dimen.size_72)
            params?.width = RecyclerView.LayoutParams.MATCH_PARENT
            holder.itemView.visibility = View.VISIBLE
        } else {
            holder.itemView.visibility = View.GONE
            // Zeroing width and height ensures the hidden row takes no space in the list, since
            // RecyclerView layout managers still lay out GONE children.
            params?.height = 0
            params?.width = 0
        }
        // Reassigning the params makes the view request a new layout so the new size is applied.
        params?.let { holder.itemView.layoutParams = it }

        item.title.let {
            ViewUtils2.bindTextSimple(holder.title, it)
        }

        item.subtitle.let {
            ViewUtils2.bindTextSimple(holder.subtitle, it)
        }

        holder.data?.let {
            // true shows the up triangle; false or null shows the down triangle.
            holder.expandIcon?.text = ResourceUtils.getString(if (it.isExpanded == true) R.string.icon_font_up_triangle else R.string.icon_font_down_triangle)
        }

        // Rebinding replaces the previous click listener, so each click reports the item bound
        // most recently.
        holder.rootView?.setOnClickListener {
            listener?.onSectionClicked(item)
        }

        item.layoutConfigData.let {
            // Each padding value from layoutConfigData is converted to pixels with the root view's
            // context before use.
            val context = holder.rootView.context
            val paddingStart = ViewUtils2.getDimenPixelOffset(it.paddingStart, context)
            val paddingTop = ViewUtils2.getDimenPixelOffset(it.paddingTop, context)
            val paddingEnd = ViewUtils2.getDimenPixelOffset(it.paddingEnd, context)
            val paddingBottom = ViewUtils2.getDimenPixelOffset(it.paddingBottom, context)
            // Relative padding means start and end swap sides in right-to-left layouts.
            holder.rootView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
        }
    }
}
