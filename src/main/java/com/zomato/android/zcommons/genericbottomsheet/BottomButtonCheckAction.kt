/*
 * Runs as a RecyclerView callback and tells the sheet when it has neither bottom button, unless
 * the sheet data has the excluded type.
 */
package com.zomato.android.zcommons.genericbottomsheet

import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.bottomsheets.BottomSheetHost

internal class BottomButtonCheckAction(private val sheet: BaseGenericBottomSheet) : (RecyclerView) -> Unit {

    override fun invoke(recyclerView: RecyclerView) {
        if (sheet.bottomSheetData?.type != BaseGenericBottomSheet.EXCLUDED_BOTTOM_SHEET_TYPE) {
            val host = sheet.context as? BottomSheetHost
            // A null view model also counts as having no buttons.
            if (sheet.castedVm?.bottomButtonExists != true && sheet.castedVm?.bottomButton2Exists != true) {
                sheet.onBottomButtonsAbsent()
            }
        }
    }
}
