/*
 * Routes actions from the list's snippets. For a "dismiss" action, it first dispatches the nested
 * action through this same method, so nested dismisses unwind first, and then dismisses the sheet.
 * Every other action goes to the base handler.
 */
package com.application.edition.commons.bottomsheet

import androidx.fragment.app.FragmentActivity
import com.application.edition.commons.base.BaseInteractionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

class GenericBottomSheetInteraction(private val sheet: GenericBottomSheet, bottomSheet: WeakReference<FragmentActivity?>) : BaseInteractionHandler(activityRef = bottomSheet) {

    override fun dispatchAction(data: ActionItemData?) {
        if (data?.actionType == "dismiss") {
            dispatchAction(data.actionData as? ActionItemData)
            sheet.dismissSheet()
        } else super.dispatchAction(data)
    }
}
