/*
 * Refreshes the sheet and then, if auto dismiss is enabled, dismisses it. Both steps run only
 * while the sheet is attached to an activity that is not finishing or destroyed.
 */
package com.zomato.android.zcommons.genericformbottomsheet

class SheetRefreshAction(private val sheet: GenericFormBottomSheet) : Function0<Unit> {
    override fun invoke() {
        refreshIfAttached()
    }

    private fun refreshIfAttached() {
        if (sheet.isAdded && sheet.activity?.isFinishing == false && sheet.activity?.isDestroyed == false) {
            sheet.refreshOnAttach()
            if (sheet.isAutoDismissEnabled) sheet.autoDismiss()
        }
    }
}
