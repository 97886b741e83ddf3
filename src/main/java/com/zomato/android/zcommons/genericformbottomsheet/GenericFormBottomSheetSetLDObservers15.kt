/*
 * Observer that marks which radio button in the sheet's list is selected by matching
 * radioButtonData ids, then redraws the whole list.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData

internal class GenericFormBottomSheetSetLDObservers15(
        private val sheet: GenericFormBottomSheet
) : Function1<Pair<ZRadioButtonData, Int>?, Unit> {
    
    override fun invoke(zradioButtonDataIntegerPair: Pair<ZRadioButtonData, Int>?) {
        // A null pair throws here, and only its first element is read.
        val selectedPair = zradioButtonDataIntegerPair!!
        sheet.adapter?.items?.filterIsInstance<ZRadioButtonData>()?.forEach {
            // Two null ids compare equal, so such items are also marked selected.
            it.isSelected = selectedPair.first.radioButtonData?.id == it.radioButtonData?.id
        }
        sheet.adapter?.notifyDataSetChanged()
    }
}
