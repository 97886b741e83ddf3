package com.application.zomato.eduikit.headersnippet.type2

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.GalleryItemViewHolder
import com.zomato.android.zcommons.search.viewholders.SearchViewHolder
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.reviewsFeed.review.display.viewmodel.TagItemViewModel
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2
import payments.zomato.paymentkit.base.PaymentsBaseActivity

// Shared click listener; kind selects how the target handles the click.
class HeaderTapListener(
    private val target: Any?,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Wraps a plain lambda as kind 11, so onClick just calls it.
     */
    constructor(function: () -> Unit) : this(function, 11)

    /**
     * Kind 11 needs an unchecked cast from Any? to a function type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) { when (kind) {
        0 -> { with(target as EdHeaderSnippetType2View) {
            interaction?.onActionClicked3(snippetData?.clickAction)
        } }
        1 -> { with(target as GalleryItemViewHolder) {
            // Nothing is reported when photo is null.
            photo?.let { listener?.onItemSelected(it, adapterPosition) }
        } }
        2 -> { target as SearchViewHolder }
        3 -> { with(target as ZStoryFragmentType5) {
            storyListener?.trackView(storyData)
        } }
        // A nullable cast, so a null target makes the click do nothing.
        4 -> { with(target as TagItemViewModel?) {
            this?.listener?.onTagRemoved(this)
        } }
        // Merged branch of an accordion type-11 view that exists nowhere in the tree, and nothing
        // builds this kind: left neutral.
        5 -> Unit
        6 -> { with(target as ImageTextSnippetView.ImageTextViewHolder) {
            snippetData?.let {
                interactionListener?.onSnippetClicked(it)
            }
        } }
        7 -> { with(target as V3ImageTextSnippetDataType15View) {
            snippetData?.let { interaction?.onV3ImageTextSnippetType15Click(it) }
        } }
        8 -> { with(target as ZV4ImageTextSnippetType6) {
            data?.let { interaction?.onZV4ImageTextSnippetType6Clicked(it) }
        } }
        // Merged branch of a multiline type-7 text view that exists nowhere in the tree, and
        // nothing builds this kind: left neutral.
        9 -> Unit
        10 -> { with(target as ZTicketSnippetType2) {
            interaction?.onZTicketSnippetType2BottomButtonClicked(data)
        } }
        11 -> (target as () -> Unit)()
        else -> (target as PaymentsBaseActivity).onBackPressed()
    } }
}
