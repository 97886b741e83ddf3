/*
 * Drives the confirm button's loader around the OTP verify call: shown when the call starts,
 * hidden on success or failure, and on success the focused view is cleared and the keyboard
 * hidden.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

class ConfirmOtpCallback(private val sheet: BaseOTPBottomSheet) : ActionClickEvent {

    override fun onSuccess(response: ApiCallActionResponse?) {
        sheet.confirmButton.showLoader(shouldShow = false)
        // Focus and keyboard are touched only while the sheet is attached and its activity is
        // neither finishing nor destroyed.
        if (sheet.isAdded) {
            sheet.activity?.run {
                if (!isFinishing && !isDestroyed) {
                    currentFocus?.clearFocus()
                    BaseOTPBottomSheet.hideKeyboard(sheet)
                }
            }
        }
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        sheet.confirmButton.showLoader(shouldShow = false)
    }

    override fun onStarted() {
        sheet.confirmButton.showLoader(shouldShow = true)
    }

}
