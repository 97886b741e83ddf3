/*
 * Observer that passes each emitted ColorData, null included, straight to the sheet's applyColor.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.ColorData

internal class GenericFormBottomSheetSetLDObservers13(
        private val sheet: GenericFormBottomSheet
) : Function1<ColorData?, Unit> {
    
    override fun invoke(colorData: ColorData?) {
        sheet.applyColor(colorData)
    }
}
