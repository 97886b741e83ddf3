/*
 * Shows two server-driven bottom sheets, a meal plan sheet and a business detail form, each loaded
 * from a fixed gateway path with the caller's post params and body. Each builds its fragment
 * first, then shows it only when the host is an AppCompatActivity that is neither finishing nor
 * destroyed. A sheet is shown only if no sheet with the same tag is already added, unless its data
 * forces it open. The object also holds the company id and communicator that the header
 * interceptor and network config read when building requests.
 */
package com.zomato.zfekit

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import com.application.zomato.gooutandroid.zmoney.ZFEKitCommunicatorImpl
import com.application.zomato.zfe.ZFEFormBottomSheet
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.zfekit.utils.ZfeKitRequestData

object ZfeKitSheets {
    private val helper = ZfeKitHelper()

    /** The same sheets as an instance, for callers that hold a helper rather than the object. */
    fun getHelper(): ZfeKitHelper = helper
    /**
     * While null, no x-company-id header is sent.
     */
    var companyId: String? = null
    /**
     * While null, the interceptor skips the city, country, access token and device id headers.
     */
    var communicator: ZFEKitCommunicatorImpl? = null

    fun showMealPlanBottomSheet(activity: FragmentActivity?, zfeKitRequestData: ZfeKitRequestData) {
        val postBodyParams = zfeKitRequestData.postBody
        val postParams = zfeKitRequestData.postParams
        val genericBottomSheetData = GenericBottomSheetData(
            bottomSheetData = ApiCallActionData(
                url = "gw/corporate/meal_plan/bottom_sheet",
                postParams = postParams,
                postBody = postBodyParams
            )
        )
        // The sheet is created before the host checks, so it is built even when it ends up not
        // shown.
        val bottomSheetData = BaseGenericBottomSheet.newInstance(genericBottomSheetData, "zfekit")
        (activity as? AppCompatActivity)
            ?.takeIf { !it.isFinishing and !it.isDestroyed }
            ?.let {
                val existingFragment = it.supportFragmentManager.findFragmentByTag("GenericBottomSheetV2")
                // A sheet already added under this tag blocks a second one unless the data's
                // shouldForceOpen is true.
                if (existingFragment == null || !existingFragment.isAdded || (genericBottomSheetData.shouldForceOpen == true)) {
                    val manager = it.supportFragmentManager
                    bottomSheetData.show(manager, "GenericBottomSheetV2")
                }
            }
    }

    fun showBusinessDetailBottomSheet(
        context: Context?,
        formSheetListener: FormSheetListener?,
        zfeKitRequestData: ZfeKitRequestData
    ) {
        val postBodyParams = zfeKitRequestData.postBody
        val postParams = zfeKitRequestData.postParams
        val formBottomSheetData = GenericFormBottomSheetData(
            shouldForceOpen = true,
            listApiCall = ApiCallActionData(
                url = "gw/corporate/cart/business_detail/get_bottom_sheet",
                postParams = postParams,
                postBody = postBodyParams
            )
        )
        val bottomSheetData = ZFEFormBottomSheet.newInstance(formBottomSheetData, "zfekit")
        (context as? AppCompatActivity)
            ?.takeIf { !it.isFinishing and !it.isDestroyed }
            ?.let {
                val existingFragment = it.supportFragmentManager.findFragmentByTag("ZFEFormBottomSheet")
                // shouldForceOpen is set to true above, so this condition always passes and a new
                // form sheet is shown even when one is already added.
                if (existingFragment == null || !existingFragment.isAdded || (formBottomSheetData.shouldForceOpen == true)) {
                    val manager = it.supportFragmentManager
                    bottomSheetData.show(manager, "ZFEFormBottomSheet")
                    // Only a sheet that is actually shown here receives the listener.
                    bottomSheetData.formSheetListener = formSheetListener
                }
            }
    }
}
