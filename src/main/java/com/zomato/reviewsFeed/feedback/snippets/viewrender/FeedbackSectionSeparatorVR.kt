package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackSectionSeparatorData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Renders the band that ends a feedback section: a full-width strip in the item's colour, or the
 * page's secondary background when it has none. Its spacing comes from the list's decoration.
 */
class FeedbackSectionSeparatorVR :
    BaseViewRenderer2<FeedbackSectionSeparatorData, FeedbackSectionSeparatorVR.SeparatorViewHolder>(FeedbackSectionSeparatorData::class.java) {

    class SeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun createViewHolder(parent: ViewGroup): SeparatorViewHolder {
        val band = View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            )
        }
        return SeparatorViewHolder(band)
    }

    override fun bindViewHolder(item: FeedbackSectionSeparatorData, holder: SeparatorViewHolder?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        val color = ViewUtils2.resolveColor(holder.itemView.context, item.colorData)
            ?: ResourceUtils.getColorFromAttr(R.attr.color_background_secondary)
        holder.itemView.setBackgroundColor(color)
    }
}
