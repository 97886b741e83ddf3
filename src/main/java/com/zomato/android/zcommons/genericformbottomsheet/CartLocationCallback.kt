/*
 * Handles a cart location snippet's action click for the sheet. It processes the action, reports
 * the bottom sticky snippet as viewed, and then changes the sheet state only while the sheet is
 * still attached.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.android.zcommons.location.CartLocationVH
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.atomicProvider

class CartLocationCallback (private val sheet: GenericFormBottomSheet) : CartLocationVH.CartLocationActionListener {

    override fun onActionClick(data: ActionItemData?) {
        sheet.run {
            processAction(data, true)
            atomicProvider?.uiTrackingListener?.trackView(viewModel?.bottomStickySnippet?.value)

            // A null activity fails these checks too, so no state change happens once the sheet is
            // detached or its activity is finishing or destroyed.
            if (isAdded && activity?.isFinishing == false && activity?.isDestroyed == false) {
                setState(6)
            }
        }
    }

    /**
     * Exceptions reported here are dropped without logging.
     */
    override fun logAndPrintException(e: Exception) {
    }
}
