/*
 * Routes one click to a handler chosen by kind, casting data to the type that kind expects, so
 * data of the wrong type throws ClassCastException when clicked.
 */
package com.zomato.android.zcommons.v2_filters.bottomsheet

import android.view.View
import com.zomato.library.locations.address.snippets.locationsnippettype1.LocationSnippetType1View
import com.zomato.reviewsFeed.feed.snippets.viewholder.FeedPersonType3ViewHolder
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH

class SnippetClickListener(
    private val data: Any?,
    private val kind: Int
) : View.OnClickListener{
    // One listener shared by several owners; kind selects how data is handled.
    override fun onClick(v: View?) {
        // Kinds 0 to 4 are matched exactly; any other value, negative ones included, falls to the
        // sound toggle branch.
        when (kind) {
            0 -> (data as V2FiltersBottomSheetFragment).closeSheet()
            // When the right icon has a click action, that action is sent; otherwise the container
            // callback gets the whole snippet data.
            1 -> (data as LocationSnippetType1View).let {
                it.snippetData?.rightIcon?.clickAction?.let { action ->
                    it.interaction?.onLocationSnippetType1RightIconClicked(action)
                } ?: it.interaction?.onLocationSnippetType1ContainerClicked(it.snippetData)
            }
            // When the image has a click action, it goes to the listener with a null second
            // argument; without one, the holder handles the click itself.
            2 -> (data as FeedPersonType3ViewHolder).let {
                it.vm?.data?.imageData?.clickAction?.let { action ->
                    it.listener?.onFeedSnippetType3PersonDetailsClicked(
                        action, null
                    )
                } ?: it.handleItemClick()
            }
            // Only the type is checked; there is nothing else to do for this header.
            3 -> data as SectionHeaderType4View
            // No callback fires while the view has no data.
            4 -> (data as ImageTextSnippetType37View).let { view ->
                view.data?.let { snippetData ->
                    view.interaction?.onSnippet37BottomButtonClicked(snippetData)
                }
            }
            else -> ResTopHeaderVH.handleSoundToggle(data as ResTopHeaderVH)
        }
    }
}
