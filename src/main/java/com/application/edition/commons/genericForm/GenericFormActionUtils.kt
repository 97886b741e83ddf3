/*
 * Merges extra key-value pairs into the body that an API-call or bottom-sheet action will send;
 * actions of any other type are left as they are.
 */
package com.application.edition.commons.genericForm

import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

fun ActionItemData.addPayloadToAction(additionPayload: Map<String, String>) {
    if (actionType == "api_call_on_tap") {
        val actionData = actionData as? ApiCallActionData

        actionData?.apply {
            val additionalPayload = this.additionalPayload?.toMutableMap() ?: HashMap()
            // Passed keys overwrite existing ones of the same name.
            additionalPayload.putAll(additionPayload)
            this.additionalPayload = additionalPayload
        }
    } else if (actionType == "open_ed_generic_bottom_sheet") {
        val bottomSheetData = actionData as? GenericBottomSheetData
        val postBody = bottomSheetData?.api_data?.post_body?.toMutableMap()
                ?: HashMap()
        postBody.putAll(additionPayload)
        // The sheet data is replaced by a copy with the merged body; a null api_data stays null.
        actionData = bottomSheetData?.copy(
            api_data = bottomSheetData.api_data?.copy(post_body = postBody)
        )
    }
}
