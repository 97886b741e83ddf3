package com.zomato.android.zcommons.genericlisting.view

import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog
import com.zomato.ui.lib.data.action.AlertActionData

/**
 * Runs the click action of whichever button of the listing's alert was tapped, through the
 * listing page's own action handling, then closes the dialog.
 */
internal class AlertActionDialogClickListener(
    private val fragment: GenericListingFragment,
    private val data: AlertActionData
) : ConfirmationDialog.DialogClickListener {

    override fun onPositiveButtonClicked(dialog: ConfirmationDialog) {
        dialog.dismiss()
        data.postivedialogActionItem?.clickActionItemData?.let {
            fragment.handleClickAction(it, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
        }
    }

    override fun onNegativeButtonClicked(dialog: ConfirmationDialog) {
        dialog.dismiss()
        data.negativedialogActionItem?.clickActionItemData?.let {
            fragment.handleClickAction(it, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
        }
    }
}
