/*
 * Turns check box snippet interactions into cart fragment actions, always allows the checkbox
 * animation and logs any exception it is given.
 */
package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

class CheckBoxListener(private val fragment: BaseCartFragment) : ZCheckBoxType3Snippet.CheckBoxInteraction {
    override fun shouldAnimateCheckboxAnimation(interactionId: String?): Boolean {
        return true
    }

    override fun setCheckboxAnimationComplete(interactionId: String?) {}
    override fun onSubtitleIconClicked(data: ActionItemData?) {}
    override fun logAndPrintException(e: Exception) {
        logException(e)
    }

    override fun onCheckBox3Tapped(isChecked: Boolean,data: ImageTextCheckBox3Data?) {
        // The snippet's own click action comes first; the inner check box action is the fallback,
        // and if both are missing null is passed on.
        val clickAction = data?.clickAction ?: data?.checkBoxData?.clickActionData
        // The new state goes along as "1" when checked and "0" when unchecked.
        fragment.handleAction(clickAction, if (isChecked) "1" else "0")
        // Secondary actions run only after the main action, in list order.
        data?.secondaryClickActions?.forEach {
            fragment.handleAction(it)
        }
    }

    override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }

    override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
        fragment.handleAction(data)
    }
}
