/*
 * One click listener class serves several snippet views and picks its action from the integer
 * type. Each branch casts context and payload to the classes that type expects, so a mismatched
 * pair throws ClassCastException only when the view is clicked. Type 0 sends a button's click
 * action to a MessageFeedbackFragment. Type 1 reports an accordion item, type 2 a multiline
 * snippet button, and any other value a ticket snippet's right tag.
 */
package com.zomato.chatsdk.activities.fragments

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetType10View
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5
import com.zomato.ui.lib.organisms.snippets.ticket.type12.ZTicketSnippetType12

// Click listener shared by several views; [type] tells what [context] and [payload] hold.
class SwitchClickListener(val type:Int, val context: Any?, val payload: Any?) :
    View.OnClickListener {

    /**
     * Fixes type 2 and swaps the argument order: the snippet becomes context and the button data
     * becomes payload.
     */
    constructor(buttonData: ButtonData?, snippet: MultiLineTextSnippetType5?) : this(2, snippet, buttonData)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = context as MessageFeedbackFragment
                val buttonData = payload as ButtonData
                fragment.handleClickAction(buttonData.clickAction)
            }
            1 -> {
                val expandedDataType10Item =
                    payload as AccordionSnippetDataType10ExpandedContainerItemData
                (context as AccordionSnippetType10View).interaction?.onZAccordionSnippetType10ItemClicked(
                    expandedDataType10Item
                )
            }
            2 -> {
                val buttonData = payload as ButtonData?
                (context as MultiLineTextSnippetType5).apply {
                    // Tracking runs only when this static field is non-null; the interaction
                    // callback below runs either way, with buttonData possibly null.
                    if (com.google.android.gms.internal.measurement.v.a != null) {
                        UIKitDataTrackerProviderImpl.trackViewWithDefaults(buttonData)
                    }
                    this.interaction?.onMultilineType4ButtonClicked(buttonData)
                }
            }
            else -> {
                // Every type other than 0, 1 and 2 lands here; the payload is the ticket view
                // itself, and a null context, data or right tag makes the ?. chain pass null or
                // skip the callback.
                val ticketSnippetType12 = payload as ZTicketSnippetType12
                (context as ZTicketSnippetType12.Interaction?)?.onTicketSnippetType12RightTagClicked(ticketSnippetType12.data?.rightTag?.clickAction)
            }
        }

    }
}
