/*
 * Inflates type-1 person cards and fills them from their data. createViewHolder gives each holder
 * a fresh VM and the shared interaction. bindViewHolder first points the holder's VM at the item,
 * then sets each view from the item, hiding the toggle and close icon when the item has none.
 * Holders are reused, so both of those views have their visibility set both ways on every bind.
 */
package com.zomato.reviewsFeed.feed.snippets.viewrenderer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feed.snippets.models.FeedPersonSnippetData
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetVM
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonSnippetViewHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

/**
 * Person cards of the feeds and review lists (feed snippet type 1): picture, name, the subtitle
 * the card's VM composes, a follow toggle showing its current state's title, and a close icon when
 * the card has one. Taps go to [interaction] through the holder's listeners.
 */
class FeedReviewerVR(
    val interaction: FeedPersonSnippetViewHolder.FeedPersonSnippetInteraction?
) : BaseViewRenderer2<FeedPersonSnippetData, FeedPersonSnippetViewHolder>(FeedPersonSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): FeedPersonSnippetViewHolder =
        FeedPersonSnippetViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_feed_snippet_type_1, parent, false),
            FeedPersonSnippetVM(),
            interaction
        )

    override fun bindViewHolder(item: FeedPersonSnippetData, holder: FeedPersonSnippetViewHolder?) {
        super.bindViewHolder(item, holder)
        holder ?: return
        // A holder whose VM is null gets a new one, so vm is never null below; the VM gets this
        // item before its subtitle is asked for.
        val vm = holder.vm ?: FeedPersonSnippetVM().also { holder.vm = it }
        vm.data = item

        ViewUtils2.bindImage(holder.image, item.imageData)
        ViewUtils2.setTextOrHide(holder.titleView, item.titleData?.text)
        // A blank composed subtitle such as "" or "  " becomes null, so the subtitle view is
        // hidden rather than left empty.
        ViewUtils2.setTextOrHide(holder.subtitleView, vm.getSubtitleText().takeIf { it.isNotBlank() })

        val toggle = item.rightToggleButton
        if (toggle == null) {
            holder.toggleButton.visibility = View.GONE
        } else {
            holder.toggleButton.visibility = View.VISIBLE
            // The button shows the title of whichever state is current: a selected toggle shows
            // selectedState's title, an unselected one shows unselectedState's.
            val state = if (toggle.isSelected) toggle.selectedState else toggle.unselectedState
            holder.toggleButton.text = state?.title?.text
            holder.toggleButton.isEnabled = toggle.isEnabled
        }

        val closeIcon = item.rightIcon
        // Visibility follows whether the icon exists, not whether it has a code.
        holder.closeIcon.visibility = if (closeIcon == null) View.GONE else View.VISIBLE
        closeIcon?.code?.let { holder.closeIcon.text = it }
    }
}
