package com.zomato.android.zcommons.genericformbottomsheet

internal class GenericFormBottomSheetSetLDObservers14(
        private val sheet: GenericFormBottomSheet
) : Function1<Boolean?, Unit> {
    
    override fun invoke(isValid: Boolean?) {
        // Disable primary button based on bottom sheet validity only when
        // shouldCheckSheetValidity is not set explicitly as false
        if (sheet.sheetData?.shouldCheckSheetValidity != false) {
            // Throws if the validity value is ever posted as null.
            sheet.primaryButton.isEnabled = isValid!!
        }
    }
}
