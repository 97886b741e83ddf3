/*
 * Observer that moves the selection among the adapter's ZRadioButton6Data rows to the row whose id
 * matches the emitted item, writing each such row back through setItem.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data

internal class GenericFormBottomSheetSetLDObservers16(
        private val sheet: GenericFormBottomSheet
) : Function1<ZRadioButton6Data?, Unit> {
    
    override fun invoke(selectedItem: ZRadioButton6Data?) {
        val oldItems = sheet.adapter?.items
        oldItems?.forEachIndexed { index, universalRvData ->
            if(universalRvData is ZRadioButton6Data) {
                // A null selectedItem clears every row except rows whose own id is null, which
                // compare equal.
                universalRvData.isSelected = universalRvData.id == selectedItem?.id
                sheet.adapter?.setItem(index,universalRvData)
            }
        }
    }
}
