package com.zomato.android.zcommons.genericformbottomsheet

import android.content.DialogInterface

/**
 * Dismisses the sheet on cancel when [GenericFormBottomSheet.canDismiss] allows it.
 */
internal class SheetCancelListener(
    private val sheet: GenericFormBottomSheet,
) : DialogInterface.OnCancelListener {
    /**
     * A cancel that canDismiss rejects does nothing here.
     */
    override fun onCancel(dialog: DialogInterface?) {
        if (sheet.canDismiss()) sheet.dismissSheet()
    }
}
