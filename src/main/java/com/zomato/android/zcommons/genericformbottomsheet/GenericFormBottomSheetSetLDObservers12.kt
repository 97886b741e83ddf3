/*
 * Observer for a nullable ButtonData that binds the sheet's bottom button: a present value gets
 * default size and type, is bound and may be disabled, while null hides the button and its second
 * container.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

internal class GenericFormBottomSheetSetLDObservers12(
        private val sheet: GenericFormBottomSheet
) : Function1<ButtonData?, Unit> {
    
    override fun invoke(buttonData: ButtonData?) {
        if (buttonData != null) {
            buttonData.apply {
                // Defaults fill only null fields, so a size of "small" stays and a null size
                // becomes "large".
                size = size ?: "large"
                type = type ?: "solid"
            }
            ZButton.setButtonData(sheet.bottomButton, buttonData)
            sheet.bottomButton2Container.visibility = View.VISIBLE
            // Only an isActionDisabled of 1 disables the button; null, 0 or any other value leaves
            // it enabled.
            sheet.bottomButton.isEnabled = buttonData.isActionDisabled != 1
        } else {
            sheet.bottomButton.visibility = View.GONE
            sheet.bottomButton2Container.visibility = View.GONE
        }
    }
}
