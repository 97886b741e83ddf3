package com.zomato.zfekit

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.zomato.zfekit.utils.ZfeKitRequestData

/**
 * Instance entry to the ZFE sheets, handed out by [ZfeKitSheets.getHelper]; each call opens the
 * sheet through [ZfeKitSheets], so both routes share one tag and force-open rule.
 */
class ZfeKitHelper {

    fun showMealPlanBottomSheet(activity: FragmentActivity?, zfeKitRequestData: ZfeKitRequestData) =
        ZfeKitSheets.showMealPlanBottomSheet(activity, zfeKitRequestData)

    fun showBusinessDetailBottomSheet(
        context: Context?,
        formSheetListener: FormSheetListener?,
        zfeKitRequestData: ZfeKitRequestData
    ) = ZfeKitSheets.showBusinessDetailBottomSheet(context, formSheetListener, zfeKitRequestData)
}
