/*
 * Sets an error text on one form item and asks the form's adapter to redraw just that item with an
 * error payload; as a Runnable it can be posted to run later. The Pair holds the adapter position
 * first and the item data second. Items of other types are left unchanged.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatDateRangePickerViewRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatInputTextViewRenderer
import com.zomato.chatsdk.chatuikit.rv.renderers.ChatMediaInputFieldRenderer
import com.zomato.ui.atomiclib.data.text.TextData

class ChatFormErrorUpdater(
    val form: ChatDynamicFormView,
    val indexedItem: Pair<Int, Any>,
    val errorText: TextData?,
) : Runnable {

    override fun run() {
        // Returns before touching item data, so no error text is stored when the list is gone.
        if (form.recyclerView == null) return

        val itemData = indexedItem.second
        if (itemData is ChatInputTextViewData) {
            itemData.errorText = errorText
            // The item is not refreshed while the list is computing its layout
            if (form.recyclerView?.isComputingLayout != true) {
                form.adapter?.notifyItemChanged(indexedItem.first, ChatInputTextViewRenderer.Payload.ErrorPayload)
            }
        }
        if (itemData is ChatDateRangePickerViewData) {
            itemData.errorText = errorText
            form.adapter?.notifyItemChanged(indexedItem.first, ChatDateRangePickerViewRenderer.Payload.ErrorPayload)
        }
        if (itemData is ChatMediaInputFieldData) {
            itemData.errorText = errorText
            form.adapter?.notifyItemChanged(indexedItem.first, ChatMediaInputFieldRenderer.Payload.ErrorPayload)
        }
    }
}
