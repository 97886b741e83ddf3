/*
 * Binds feed snippet type 9 rows through a per-holder view model. Each created holder gets a fresh
 * FeedSnippetType9VM. bindViewHolder stores the item in vm.data, reads the subtitle and padding
 * back from there, then has the holder refresh its right button. Post-update, comment-post and
 * comment-delete payloads only call updateRightButton, so the button is the only part refreshed
 * without a full bind; other payloads have no effect.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.models.DeleteCommentPayload
import com.zomato.reviewsFeed.feed.models.PostCommentPayload
import com.zomato.reviewsFeed.feed.models.PostUpdatePayload
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType9Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType9ViewHolder
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType9VM
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedSnippetType9Renderer(
    val interaction: FeedSnippetType9ViewHolder.FeedSnippetType9Listener,
): BaseViewRenderer2<FeedSnippetType9Data, FeedSnippetType9ViewHolder>(
    FeedSnippetType9Data::class.java
) {

    override fun createViewHolder(parent: ViewGroup): FeedSnippetType9ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_feed_snippet_type_9, parent, false)
        return FeedSnippetType9ViewHolder(
            view,
            FeedSnippetType9VM(),
            interaction
        )
    }

    override fun bindViewHolder(
        item: FeedSnippetType9Data, holder: FeedSnippetType9ViewHolder?
    ) {
        super.bindViewHolder(item, holder)
        holder ?: return
        // vm is nullable; when it is null the item is not stored, and each step below that reads
        // vm.data is skipped, leaving only updateRightButton.
        holder.vm?.data = item

        // ZTextData.create is given 12 and the item's subtitleData, with maxLines = 8, so the
        // subtitle is capped at 8 lines.
        val textData = ZTextData.create(12, holder.vm?.data?.subtitleData, maxLines = 8)
        ViewUtils2.bindTextData(holder.subtitle, textData)

        // With no layoutConfigData, bgLayout keeps its prior padding, which on a recycled holder
        // may come from another item.
        holder.vm?.data?.layoutConfigData?.let { layoutConfigData ->
            with(holder.bgLayout) {
                val paddingStart = ViewUtils2.toPixels(layoutConfigData.paddingStart, context)
                val paddingTop = ViewUtils2.toPixels(layoutConfigData.paddingTop, context)
                val paddingEnd = ViewUtils2.toPixels(layoutConfigData.paddingEnd, context)
                val paddingBottom = ViewUtils2.toPixels(layoutConfigData.paddingBottom, context)
                setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }
        }

        // This is called last, after vm.data already holds the new item.
        holder.updateRightButton()
    }

    override fun bindViewHolderWithPayloads(
        item: FeedSnippetType9Data,
        holder: FeedSnippetType9ViewHolder?,
        payloads: List<Any>
    ) {
        super.bindViewHolderWithPayloads(item, holder, payloads)
        payloads.forEach {
            when(it) {
                is PostUpdatePayload -> {
                    // Only a post matching this item by arePostsSame triggers a refresh, so
                    // updates for other posts leave this row alone; the two comment payloads
                    // refresh without any such check.
                    if (item.arePostsSame(it.post) && holder != null) {
                        holder.updateRightButton()
                    }
                }
                is DeleteCommentPayload -> {
                    holder?.updateRightButton()
                }
                is PostCommentPayload -> {
                    holder?.updateRightButton()
                }
            }
        }
    }
}
