/*
 * Observer that disables the primary button only when no ids are invalid and the bottom button
 * data has isActionDisabled 1.
 */
package com.zomato.android.zcommons.genericformbottomsheet

internal class GenericFormBottomSheetSetLDObservers17(
        private val sheet: GenericFormBottomSheet
) : Function1<List<String>?, Unit> {
    
    override fun invoke(invalidIds: List<String>?) {
        sheet.primaryButton.isEnabled =
                !(invalidIds.isNullOrEmpty() && sheet.viewModel?.getBottomSheetData?.bottomButton?.isActionDisabled == 1)
    }
}
