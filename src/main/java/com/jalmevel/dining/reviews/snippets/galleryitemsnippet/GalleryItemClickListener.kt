/*
 * Handles clicks from several unrelated views with one `OnClickListener`, picking the behaviour by
 * `type` and casting `target` to the class that branch expects. Each caller must pair a type with
 * a target of that class, or the cast throws a `ClassCastException` on click.
 */
package com.jalmevel.dining.reviews.snippets.galleryitemsnippet

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.reviewsFeed.review.display.viewmodel.TagItemViewModel
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetType6
import com.zomato.ui.lib.organisms.snippets.ticket.type2.ZTicketSnippetType2

// Shared click handler; [type] selects what kind of object [target] is and how the click is handled.
class GalleryItemClickListener(
    val target: Any?,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Does nothing until a photo has been bound. `adapterPosition` is read at click time,
            // so the reported position follows later moves of the item.
            0 -> with(target as GalleryItemViewHolder) {
                photo?.let {
                    listener?.onItemClicked(it, adapterPosition)
                }
            }

            1 -> with(target as ZStoryFragmentType5) {
                handleBottomButtonClick()
            }

            // Only this branch accepts a null target; every other branch casts to a non-null type.
            2 -> (target as TagItemViewModel?)?.apply {
                listener?.onTagAdded(this)
            }

            3 -> with(target as V3ImageTextSnippetType1View) {
                AtomicInit.atomicProvider?.uiTrackingListener?.trackViewWithDefaults(
                    this.rightButton.currentData,
                )
            }

            4 -> with(target as ZV4ImageTextSnippetType6) {
                data?.let { interaction?.onZV4ImageTextSnippetType6Clicked(it) }
            }

            else -> with(target as ZTicketSnippetType2) {
                // Moves the pager forward one page from its current item, and does nothing when
                // there is no pager.
                middlePager?.let { pager ->
                    middlePager?.currentItem = pager.currentItem + 1
                }
            }
        }
    }
}
