/*
 * Binds each emitted ButtonData to the sheet's right bottom button. When the data has a click
 * action, it also attaches a SheetButtonClickListener for that action.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.ViewGroup
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.ui.atomiclib.data.button.ButtonData

internal class RightBottomButtonObserver(private val sheet: GenericFormBottomSheet) : Function1<ButtonData?, kotlin.Unit> {
    override fun invoke(data: ButtonData?) {
        // A null emission or a missing clickAction leaves the button's earlier binding or click
        // listener in place.
        data?.let {
            CommonsViewUtils.bindButtonData(sheet.rightBottomButton as? ViewGroup, data)
            data.clickAction?.let { clickAction ->
                sheet.rightBottomButton.setOnClickListener(
                    SheetButtonClickListener(data, sheet, clickAction)
                )
            }
        }
    }
}
