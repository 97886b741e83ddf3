/*
 * Shows or hides the sheet's close button from an observed flag.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View

class CloseButtonVisibilityObserver (private val sheet: GenericFormBottomSheet) : Function1<Boolean?, Unit> {

    override fun invoke(showCloseButton: Boolean?) {
        sheet.run {
            // A null flag throws here, and false uses GONE so the button takes no layout space.
            closeButton.visibility = if (showCloseButton!!) View.VISIBLE else View.GONE
        }
    }
}
