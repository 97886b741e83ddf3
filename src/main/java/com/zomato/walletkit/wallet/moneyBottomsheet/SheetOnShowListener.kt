package com.zomato.walletkit.wallet.moneyBottomsheet

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Once shown, the money sheet opens fully rather than at its peek height. */
class SheetOnShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
