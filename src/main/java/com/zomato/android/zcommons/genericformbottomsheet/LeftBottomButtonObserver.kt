/*
 * Binds observed button data onto the sheet's left bottom button and attaches a
 * SheetButtonClickListener for its click action.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.ViewGroup
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonData

class LeftBottomButtonObserver (private val sheet: GenericFormBottomSheet) : Function1<ButtonData?, Unit> {

    override fun invoke(buttonData: ButtonData?) {
        sheet.run {
            // Null data leaves the button unchanged.
            buttonData?.apply {
                CommonsViewUtils.bindButtonData(sheet.leftBottomButton as? ViewGroup, this)
                // Without a click action, no listener is set, so any listener from earlier data
                // stays attached.
                clickAction?.let {
                    sheet.leftBottomButton.setOnClickListener(SheetButtonClickListener(this@apply, sheet, it))
                }
            }
        }
    }

}
