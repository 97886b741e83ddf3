/*
 * Binds feed snippet type 4 rows. createViewHolder inflates the row layout and gives each holder
 * the renderer's interaction. bindViewHolder fills the image, title, both subtitles, the tag, the
 * container padding and the right toggle from one FeedSnippetType4Data. It also stores that item
 * in holder.currentData, and a later ToggleButtonPayload reads the toggle state from it. Payload
 * rebinds refresh only the right button; every other payload type is ignored.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.FeedSnippetType4Data
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedSnippetType4ViewHolder
import com.zomato.ui.atomiclib.data.togglebutton.ToggleButtonPayload
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

class FeedSnippetType4Renderer(
    val interaction: FeedSnippetType4ViewHolder.FeedSnippetType4Interaction,
) : BaseViewRenderer2<FeedSnippetType4Data, FeedSnippetType4ViewHolder>(FeedSnippetType4Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): FeedSnippetType4ViewHolder =
        FeedSnippetType4ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_feed_snippet_type_4, parent, false),
            interaction
        )

    override fun bindViewHolder(
        item: FeedSnippetType4Data,
        holder: FeedSnippetType4ViewHolder?,
    ) {
        super.bindViewHolder(item, holder)
        // super is called before this check, so it also receives null holders; after that, a null
        // holder leaves nothing to bind here.
        holder ?: return
        // This must be set on every full bind, because the payload path reads the toggle from
        // currentData; if it stays null, ToggleButtonPayload updates do nothing.
        holder.currentData = item
        ViewUtils2.bindImage(holder.imageView, item.imageData)
        // The title shows only for non-blank text, parsed as markdown. A null titleData, null text
        // or whitespace-only text sets it GONE, so it takes no space.
        item.titleData?.text.takeUnless { it.isNullOrBlank() }?.let {
            holder.titleView.visibility = View.VISIBLE
            holder.titleView.text = MarkdownParser.toSpannable(it)
        } ?: run { holder.titleView.visibility = View.GONE }
        ViewUtils2.setTextData(holder.subtitleView, item.subtitleData)
        ViewUtils2.setTextData(holder.subtitle2View, item.subtitle2Data)

        holder.tagView.setZTagDataWithVisibility(ZTagData.create(item.tagData))

        // Each dp value goes through toPixels with the view's context. When layoutConfigData is
        // null, the container keeps whatever padding it already had, including padding from an
        // earlier bind of a recycled holder.
        item.layoutConfigData?.let { layoutConfigData ->
            with(holder.containerView) {
                val paddingStart = ViewUtils2.toPixels(layoutConfigData.paddingStart, context)
                val paddingTop = ViewUtils2.toPixels(layoutConfigData.paddingTop, context)
                val paddingEnd = ViewUtils2.toPixels(layoutConfigData.paddingEnd, context)
                val paddingBottom = ViewUtils2.toPixels(layoutConfigData.paddingBottom, context)
                setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }
        }

        // This runs only when rightToggleButton exists; otherwise the button keeps its previous
        // state. The interaction is passed only if it implements ToggleInteraction, else null, and
        // a null uniqueId is passed as empty.
        item.rightToggleButton?.let {
            val button = holder.rightButton
            val interaction = holder.interaction as? ToggleInteraction
            ToggleButtonHelper.onButtonToggleClicked(button, it, interaction, it.uniqueId.orEmpty())
        }
    }

    override fun bindViewHolderWithPayloads(
        item: FeedSnippetType4Data,
        holder: FeedSnippetType4ViewHolder?,
        payloads: List<Any>,
    ) {
        super.bindViewHolderWithPayloads(item, holder, payloads)
        payloads.forEach {
            when(it) {
                is ToggleButtonPayload -> {
                    // State comes from holder.currentData rather than item, so it reflects the
                    // object stored at the last full bind; a null toggleType is passed as empty.
                    if (holder != null) {
                        (holder.currentData?.rightToggleButton)?.let { data ->
                            ToggleButtonHelper.setToggleStateWithDefaults(holder.rightButton, data.isSelected, data.toggleType.orEmpty())
                        }
                    }
                }
                // A toast-action payload branch (atomic ToastActionPayload/SnippetActionHelper) stood here: both exist
                // nowhere and nothing posts such a payload to this row, so it falls to the else below.
                else -> Unit
            }
        }
    }
}
