/*
 * Forwards checkbox-snippet events from the cart screen to the fragment's view model and adapter.
 * A tap hands the view model a click action. A snippet click re-binds the checkbox item with the
 * default variant payload. The remaining callbacks do nothing, and checkbox animation is never
 * requested.
 */
package com.zomato.dining.zomatoPayV3.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.snippets.ZCheckBoxType3Snippet

class CartCheckBoxListener(
    private val fragment: ZomatoPayV3CartFragment
) : ZCheckBoxType3Snippet.CheckBoxInteraction {
    override fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?) {
        // Uses the item's own click action first and falls back to the inner checkbox data's
        // action. Either may be null, and isChecked is not passed on.
        fragment.viewModel.handleClickAction(data?.clickAction?:data?.checkBoxData?.clickActionData)
    }

    override fun logAndPrintException(e: Exception) {
        logException(e)
    }

    override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
        // Only the first ImageTextCheckBox3Data in the adapter is refreshed. If there is none,
        // indexOfFirst gives -1 and nothing is notified.
        fragment.universalAdapter.items.indexOfFirst { it is ImageTextCheckBox3Data }
            .takeIf { it != -1 }?.apply{
            fragment.universalAdapter.notifyItemChanged(this, ZCheckBoxType3Snippet.SnippetVariants.DefaultVariant)
            }
    }

    override fun onSubtitleIconClicked(data: ActionItemData?) {
        // no-op
    }

    override fun setCheckboxAnimationComplete(identifier: String?) {
        // no-op
    }

    override fun shouldAnimateCheckboxAnimation(identifier: String?): Boolean = false

    override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
        // no-op
    }
}
