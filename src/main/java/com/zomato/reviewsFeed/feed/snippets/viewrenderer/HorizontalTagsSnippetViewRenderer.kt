/*
 * Binds a horizontal-tags snippet into its view holder inside a recycler list. onCreateViewHolder
 * inflates the layout and hands the shared listener to each holder. bindViewHolder shows a
 * positive row and a negative row of tag chips from the item's feedTags. Each group is matched by
 * its label text, ignoring case, and fills the matching icon and adapter; groups with any other
 * label are skipped.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.HorizontalTagsSnippetData
import com.zomato.reviewsFeed.feed.snippets.viewholder.HorizontalTagsSnippetViewHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.setIconData

class HorizontalTagsSnippetViewRenderer(val listener: HorizontalTagsSnippetViewHolder.HorizontalTagsSnippetListener) :
    BaseViewRenderer2<HorizontalTagsSnippetData, HorizontalTagsSnippetViewHolder>(HorizontalTagsSnippetData::class.java) {
    override fun onCreateViewHolder(parent: ViewGroup): HorizontalTagsSnippetViewHolder {
        return HorizontalTagsSnippetViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_horizontal_tags_snippet, parent, false),
            listener,
        )
    }

    override fun bindViewHolder(
        item: HorizontalTagsSnippetData,
        holder: HorizontalTagsSnippetViewHolder?,
    ) {
        super.bindViewHolder(item, holder)

        holder?.let { viewHolder ->
            viewHolder.data = item

            // Both rows start hidden on every bind because holders are recycled; a row becomes
            // visible only if a matching group with at least one tag is found below.
            viewHolder.positiveLayout.visibility = View.GONE
            viewHolder.negativeLayout.visibility = View.GONE

            // Groups are handled in list order, so when two groups share a label the later one
            // wins; for example, an empty second POSITIVE group hides the row the first one
            // showed. A null feedTags leaves both rows hidden.
            item.feedTags?.forEach { tags ->

                if (tags.label?.text?.equals("POSITIVE", ignoreCase = true) == true) {
                    tags.takeIf { !tags.tags.isNullOrEmpty() }?.let {
                        viewHolder.positiveLayout.visibility = View.VISIBLE

                        setIconData(
                            viewHolder.positiveIcon,
                            item.iconPositive,
                        )
                        // The adapter's chips are replaced with ones built from this group's tags,
                        // and item.isCollapsed is passed along so the collapsed state is applied
                        // at bind time.
                        viewHolder.positiveAdapter.replaceItems(
                            HorizontalTagsSnippetViewHolder.createTags(tags.tags ?: emptyList(), item.isCollapsed),
                        )
                    } ?: run { viewHolder.positiveLayout.visibility = View.GONE }
                } else if (tags.label?.text?.equals("NEGATIVE", ignoreCase = true) == true) {
                    tags.takeIf { !tags.tags.isNullOrEmpty() }?.let {
                        viewHolder.negativeLayout.visibility = View.VISIBLE
                        setIconData(
                            viewHolder.negativeIcon,
                            item.iconNegative,
                        )
                        viewHolder.negativeAdapter.replaceItems(
                            HorizontalTagsSnippetViewHolder.createTags(tags.tags ?: emptyList(), item.isCollapsed),
                        )
                    } ?: run { viewHolder.negativeLayout.visibility = View.GONE }
                }
            }
        }
    }
}
