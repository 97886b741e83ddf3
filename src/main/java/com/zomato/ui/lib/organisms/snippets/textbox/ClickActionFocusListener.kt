/*
 * Forwards one fixed click action to the snippet's interaction each time the watched view gains
 * focus; losing focus, or a null interaction, does nothing.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData

class ClickActionFocusListener(
    private val snippet: TextBoxSnippet,
    private val clickAction: ActionItemData
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            snippet.interaction?.handleClickAction(clickAction)
        }
    }
}
