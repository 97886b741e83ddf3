/*
 * Handles clicks on secondary areas of many snippet, fragment and view targets, choosing the
 * branch by the integer clickType fixed at construction. Each branch casts target to the type it
 * expects, so the two constructor arguments must match, or the click throws ClassCastException.
 * The lambda constructor fixes clickType at 1 and runs the function. Any clickType without its own
 * branch treats the target as a ZTicketSnippetType7.
 */
package com.application.zomato.eduikit.imagetext.type1

import android.view.View
import com.jalmevel.dining.reviews.ui.DTFeedbackFragment
import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.android.zcommons.zStories.ZStoryFragmentType7
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextType17Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.ImageTextType34Snippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type13.V4ImageTextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4
import com.zomato.ui.lib.organisms.snippets.ticket.type7.ZTicketSnippetType7

// clickType selects which kind of target the click is handled for
class SnippetSecondaryClickListener : View.OnClickListener {
    /**
     * Values 0 to 12 choose their own branches, and anything else uses the ticket-snippet branch.
     */
    val clickType: Int
    /**
     * Cast in onClick to the type that clickType expects, so a mismatch only shows up when the
     * view is clicked.
     */
    val target: Any

    constructor(target: Any, clickType: Int) {
        this.clickType = clickType
        this.target = target
    }

    // For all generic clicks
    constructor(target: (() -> Unit)) {
        clickType = 1
        this.target = target
    }

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val snippet = target as EdImageTextSnippetType1
                // Forwards the click to the toggle icon view so that view's own click handling
                // runs; if the view is null, nothing happens.
                snippet.toggleIconView?.dispatchClick()
            }
            1 -> {
                val action = target as () -> Unit
                action.invoke()
            }
            2 -> {
                val fragment = target as DTFeedbackFragment
                fragment.viewModel?.let {
                    // Sets voidEvent to null, so its observers get an event that carries no data;
                    // this is skipped when viewModel is null.
                    it.voidEvent.setValue(null)
                }
            }
            3 -> {
                val vh = target as CartLocationVH
                vh.listener?.let {
                    vh.cartLocationData?.infoContainer?.clickAction
                }
            }
            4 -> {
                val fragment = target as ZStoryFragmentType7
                fragment.handleBottomButtonClick()
            }
            5 -> {
                val snippet = target as ZStepperV2
                // At or past the limit, the listener hears onMaxCountReached instead of
                // onIncrement; count 5 with maxCount 5 reports the limit, while count 4
                // increments. The count itself is not changed here.
                if (snippet.count >= snippet.maxCount) snippet.stepperListener?.onMaxCountReached() else snippet.stepperListener?.onIncrement()
            }
            6 -> {
                val accordion = target as AccordionSnippetType14
                // The action may be null when the data or subtitle2Button is missing.
                accordion.callback?.onSubtitleButtonClicked(
                    clickAction = accordion.data?.subtitle2Button?.clickAction
                )
            }
            7 -> {
                val snippet = target as ImageTextType17Snippet
                // The data is passed as it is, even when null.
                snippet.interaction?.onImageTextType17Click(
                    data = snippet.data
                )
            }
            8 -> {
                val snippet = target as ImageTextType34Snippet
                snippet.data?.let {
                    // The listener is only called with non-null data.
                    snippet.listener?.onImageTextSnippetDataType34Clicked(it)
                }
            }
            9 -> {
                val snippet = target as ZV3ImageTextSnippetType22
                // Passes snippet.data even when it is null.
                snippet.listener?.onV3ImageTextSnippetType22Click(snippet.data)
            }
            10 -> {
                target as V4ImageTextSnippetType13View
            }
            11 -> {
                val snippet = target as OrderHistorySnippetType1
                // currentData may be null here.
                snippet.interaction?.onOrderHistoryType1SnippetStatusClicked(snippet.currentData)
            }
            12 -> {
                val snippet = target as ZV2RestaurantCardType4
                snippet.interaction?.onResCardType4SnippetClicked(snippet.data)
            }
            else -> {
                val snippet = target as ZTicketSnippetType7
                // The interaction is only called when an action exists, so a ticket without a
                // clickAction ignores taps.
                if (snippet.data?.clickAction != null) {
                    snippet.interaction?.onTicketSnippetType7Click(
                        snippet.data?.clickAction
                    )
                }
            }
        }
    }
}
