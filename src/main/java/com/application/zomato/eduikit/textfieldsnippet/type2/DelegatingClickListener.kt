/*
 * Routes a shared click listener to one of five actions chosen by the integer key, with targetObj
 * as the receiver and data as the payload. Each branch casts both to the types it expects, so key,
 * targetObj and data must be passed in matching combinations, or the cast can throw at click time.
 * In branches 1 and 3 a null receiver is allowed, and the click then does nothing.
 */
package com.application.zomato.eduikit.textfieldsnippet.type2

import android.view.View
import com.application.zomato.eduikit.filters.type2.EdDropdownItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetType10View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.ticket.type12.ZTicketSnippetType12
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

class DelegatingClickListener(
    private val key: Int,
    private val targetObj: Any?,
    private val data: Any?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (key) {
            0 -> {
                val host = targetObj as EdTextFieldSnippetType2
                val dropdownItem = data as EdDropdownItemData
                // A dropdown item with a null id clears the current value to an empty string,
                // while its title still fills the field.
                host.currentValue = dropdownItem.id ?: ""
                host.inputField?.setText(dropdownItem.titleData?.text)
                host.popupWindow?.dismiss()
            }
            1 -> {
                val host = targetObj as (View.OnClickListener?)
                val vSearchBar = data as VSearchBar
                host?.onClick(vSearchBar.editText)
            }
            2 -> {
                val host = targetObj as AccordionSnippetType10View
                val actionItemData = data as ActionItemData
                host.interaction?.onZAccordionSnippetType10TitleClicked(actionItemData)
            }
            3 -> {
                val host = targetObj as ZTicketSnippetType12.Interaction?
                val dataObject = data as ZTicketSnippetType12
                host?.onTicketSnippetType12Clicked(dataObject.data)
            }
            else -> {
                val host = targetObj as ZCheckBoxType3Snippet
                val subtitleIconClickData = data as ActionItemData
                host.interaction?.onSubtitleIconClicked(subtitleIconClickData)
            }
        }
    }
}
