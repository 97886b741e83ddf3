/*
 * Shows or hides the sheet's snack bar strip based on optional data. When data is present it sets
 * the title text and background colour and makes the strip visible. When the data is null it hides
 * the strip with GONE, so the strip takes up no space.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setZTextData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

internal class SnackBarAction(private val sheet: BaseGenericBottomSheet) : (GenericBottomSheetData.SnackBarData?) -> Unit {

    override fun invoke(snackBarData: GenericBottomSheetData.SnackBarData?) {
        if (null != snackBarData) {
            sheet.snackBarContainer.visibility = View.VISIBLE
            // The title uses sushi_blue_500 as its default colour.
            sheet.bottomSheetSnackbar.setZTextData(
                ZTextData.build(
                    22,
                    snackBarData.title,
                    defaultColor = R.color.sushi_blue_500
                )
            )
            // The background is the data's colour resolved against the context. If the context is
            // null or the resolved colour is null, the ResourceUtils.b value for sushi_blue_050 is
            // used instead.
            sheet.snackBarContainer.setBackgroundColor(
                sheet.context?.let {
                    it.resolveColor(snackBarData.bgColorData)
                } ?: ResourceUtils.b(sheet.context, R.color.sushi_blue_050)
            )
        } else {
            sheet.snackBarContainer.visibility = View.GONE
        }
    }
}
