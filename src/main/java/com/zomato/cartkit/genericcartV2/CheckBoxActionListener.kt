/*
 * Sends type-3 checkbox snippet events to the fragment's performActionItem. Only tapping the
 * checkbox adds an extra argument: the new checked state. Subtitle-icon clicks and
 * animation-complete callbacks are ignored, and exceptions are logged.
 */
package com.zomato.cartkit.genericcartV2

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

class CheckBoxActionListener(val fragment: GenericCartFragment) : ZCheckBoxType3Snippet.CheckBoxInteraction {
    override fun onSubtitleIconClicked(data: ActionItemData?) {
        //No-op
    }

    override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
        fragment.performActionItem(data)
    }

    override fun logAndPrintException(e: java.lang.Exception) {
        logException(e)
    }

    override fun onCheckBox3Tapped(b: Boolean, data: ImageTextCheckBox3Data?) {
        // The snippet's own clickAction wins, and the checkbox's clickActionData is the fallback.
        // The state goes as "1" when checked and "0" when unchecked; a null data gives a null
        // action.
        fragment.performActionItem(data?.clickAction ?: data?.checkBoxData?.clickActionData, "${if (b) 1 else 0}")

        // Secondary actions run after the main one, in list order, without the state flag.
        data?.secondaryClickActions?.forEach {
            fragment.performActionItem(it)
        }
    }

    override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
        fragment.performActionItem(data)
    }

    override fun setCheckboxAnimationComplete(id: String?) {
        //No-op
    }

    /**
     * Every checkbox animates, whatever its id.
     */
    override fun shouldAnimateCheckboxAnimation(id: String?): Boolean = true
}
