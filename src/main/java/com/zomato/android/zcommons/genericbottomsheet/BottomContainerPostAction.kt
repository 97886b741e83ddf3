/*
 * Sets the sheet's bottom padding to the height of the bottom container, or to zero when there is
 * no bottom button or it is not marked always visible.
 */
package com.zomato.android.zcommons.genericbottomsheet

import kotlin.math.roundToInt

internal class BottomContainerPostAction(private val sheet: BaseGenericBottomSheet) : (Void?) -> Unit {

    override fun invoke(value: Void?) {
        // Posting waits until after layout, so the container's height has been measured.
        sheet.bottomContainer.post(
            Runnable {
                var bottomPadding = 0
                val data = sheet.bottomSheetData
                if (data?.bottomButton != null && data.bottomButtonAlwaysVisible == true) {
                    bottomPadding = sheet.bottomContainer.height.toFloat().roundToInt()
                }
                sheet.applyBottomPadding(bottomPadding)
            }
        )
    }
}
