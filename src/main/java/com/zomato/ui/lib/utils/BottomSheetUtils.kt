package com.zomato.ui.lib.utils

import android.app.Dialog
import android.view.View

/** Shared setup of full-page screens shown as bottom sheets. */
object BottomSheetUtils {

    /**
     * Shows the close button above the sheet's content and wires it, and a tap outside the sheet,
     * to [onClose].
     */
    @JvmStatic
    fun setupBottomSheet(
        dialog: Dialog?,
        dataContainer: View?,
        closeButtonContainer: View?,
        closeButton: View?,
        onClose: () -> Unit,
    ) {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setOnCancelListener { onClose() }
        dataContainer?.visibility = View.VISIBLE
        closeButtonContainer?.visibility = View.VISIBLE
        closeButton?.setOnClickListener { onClose() }
    }
}
