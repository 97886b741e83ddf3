/*
 * On click, makes the input field editable and then hands the field data's focus click action to
 * the snippet's interaction.
 */
package com.zomato.ui.lib.organisms.snippets.textbox

import android.view.View
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.lib.data.action.RemoveSnippetItemActionData
import com.zomato.ui.lib.data.textfield.TextFieldData

class RequestFocusClickListener(
    private val inputField: ZTextInputField,
    private val textData: TextFieldData,
    private val snippet: TextBoxSnippet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        inputField.setEditable(true)
        // A removal action gets this snippet's setup callback as its afterRemoveCallback before it
        // is handed on, so the callback is already attached when the handler receives it.
        if (textData.clickActionRequestFocus.actionData is RemoveSnippetItemActionData) {
            (textData.clickActionRequestFocus.actionData as? RemoveSnippetItemActionData)?.afterRemoveCallback = TextBoxSnippetSetupEditTextCallback(snippet)
        }
        snippet.interaction?.handleClickAction(textData.clickActionRequestFocus)
    }
}
