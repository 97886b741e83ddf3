/*
 * Renders feed snippet type 12. The holder is inflated with the shared interaction. Each bind
 * stores the data, sets the title, shows or hides a medium-sized rating from ratingSnippet,
 * rebuilds the tag row from scratch, and applies padding only when a layout config is present.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import com.zomato.ui.atomiclib.utils.ViewUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType12Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType12ViewHolder
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.setOnTextOrHide

class FeedSnippetType12VR(val interaction: FeedSnippetType12ViewHolder.FeedSnippetType12Interaction) : BaseViewRenderer2<FeedSnippetType12Data, FeedSnippetType12ViewHolder>(
    FeedSnippetType12Data::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return FeedSnippetType12ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feed_snippet_type_12, parent, false),interaction)
    }


    override fun bindViewHolder(item: FeedSnippetType12Data, viewHolder: FeedSnippetType12ViewHolder?) {
        super.bindViewHolder(item, viewHolder)
        viewHolder?.apply {
            data = item

            // Bind title
            ViewUtils2.setTextData(title, item.titleData)

            // Bind rating
            item.ratingSnippet?.let { ratingValue ->
                ratingView.setVisibility(View.VISIBLE)
                // The single rating is wrapped in a one-element list because setRatingItems takes
                // a list.
                ratingView.setRatingItems(
                    RATING_DIMEN_TYPES.MEDIUM,
                    arrayListOf(ratingValue)
                )
            } ?: run {
                ratingView.setVisibility(View.GONE)
            }

            val tags = item.tags

            val context = itemView.context
            // All old tag views are removed before rebuilding, so a recycled holder never keeps
            // the previous item's tags. A null or empty list leaves the container empty and
            // hidden.
            tagsContainer.removeAllViews()

            if (tags.isNullOrEmpty()) {
                tagsContainer.setVisibility(View.GONE)
            } else {
                tagsContainer.setVisibility(View.VISIBLE)
                for (data in tags) {
                    // A new ZTag is created for each tag on every bind. It gets wrap-content
                    // margin layout params and tag size 2, passed as is, and its visibility is set
                    // by setZTagDataWithVisibility from the created tag data.
                    val tag = ZTag(context)
                    val layoutParams = android.view.ViewGroup.MarginLayoutParams(
                        WRAP_CONTENT,
                        WRAP_CONTENT
                    )
                    tag.setLayoutParams(layoutParams)
                    tag.setTagSize(2)
                    val zTagData = ZTagData.TagFactory.create(data)
                    tag.setZTagDataWithVisibility(zTagData)
                    // Horizontal padding uses macro spacing and vertical padding uses micro
                    // spacing. Both values, and the drawable gap, are looked up again for each tag
                    // inside the loop.
                    val px = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                    val py = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
                    tag.setPadding(px, py, px, py)
                    tag.setCompoundDrawablePadding(
                        itemView.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_between)
                    )
                    tagsContainer.addView(tag)
                }
            }
            val layoutConfig = item.layoutConfigData
            // With no layout config, the padding is left as it was; it is only set when a config
            // is present.
            if (layoutConfig != null) {
                itemView.apply {
                    val start = layoutConfig.paddingStart.getDimen(context)
                    val top = layoutConfig.paddingTop.getDimen(context)
                    val end = layoutConfig.paddingEnd.getDimen(context)
                    val bottom = layoutConfig.paddingBottom.getDimen(context)
                    setPaddingRelative(start.toInt(), top.toInt(), end.toInt(), bottom.toInt())
                }
            }
        }
    }
}
