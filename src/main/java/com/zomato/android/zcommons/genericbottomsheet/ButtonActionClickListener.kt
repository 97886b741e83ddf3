/*
 * Handles a sheet button tap. The sheet first records the button data, then runs the primary
 * action and then any secondary actions in list order. All actions are anchored to the button view
 * given at construction rather than the clicked view v.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

class ButtonActionClickListener(
    private val sheet: BaseGenericBottomSheet,
    private val data: ButtonData,
    private val clickAction: ActionItemData,
    private val button: View,
) : View.OnClickListener {
    override fun onClick(v: View) {
        sheet.handleButtonClick(data)
        sheet.handleAction(clickAction, button)
        val secondaryClickActions = data.secondaryClickActions
        if (!CollectionHelper.isEmpty(secondaryClickActions)) {
            secondaryClickActions?.forEach { action -> sheet.handleAction(action, button) }
        }
    }
}
