/*
 * Receives the outcome of the API call started from the remind-me sheet's primary button. Both
 * callbacks act only while the sheet is added and its activity is neither finishing nor destroyed.
 * They then hide the loader on loaderButton and dismiss the sheet with state loss allowed. On
 * success the returned action is first passed on with the sheet's context, and on failure a short
 * generic error toast is shown instead.
 */
package com.application.edition.commons.bottomsheet.remindme

import android.widget.Toast
import com.application.edition.commons.utils.ApiCallOnTapListener
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.data.action.ActionItemData

class RemindMeApiCallHandler(private val sheet: RemindMeBottomSheet?) : ApiCallOnTapListener {
    override fun onSuccess(apiTapClickAction: ActionItemData?) {
        sheet?.takeIf { it.isAdded }?.let { sheet ->
            sheet.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                sheet.context?.let { v.a?.handleActionClick(it, apiTapClickAction) }
                sheet.binding?.loaderButton?.showLoader(null, false)
                sheet.dismissAllowingStateLoss()
            }
        }
    }

    override fun onFailure(apiTapClickAction: ActionItemData?) {
        sheet?.takeIf { it.isAdded }?.let { sheet ->
            sheet.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                sheet.binding?.loaderButton?.showLoader(null, false)
                Toast.makeText(
                    sheet.context,
                    activity.resources.getString(R.string.something_went_wrong_generic),
                    Toast.LENGTH_SHORT
                ).show()
                sheet.dismissAllowingStateLoss()
            }
        }
    }
}
