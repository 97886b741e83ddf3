/*
 * Handles the resend OTP call: the resend loader shows on start and hides when the call ends.
 * Success restarts the view model's countdown, and failure marks the countdown as ended.
 */
package com.zomato.android.zcommons.otpBottomSheet

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

class ResendOtpCallback(private val sheet: BaseOTPBottomSheet) : ActionClickEvent {

    override fun onSuccess(response: ApiCallActionResponse?) {
        sheet.resendOTPButton.showLoader(shouldShow = false)
        with(sheet.otpViewModel) {
            // A waitingTime of 45 gives 45000 ms, and null falls back to 30000 ms. countDownObject
            // is lazy, so this value is read only if the timer has not been created yet.
            countDownMillis = (sheet.waitingTime?.times(1000)?.toLong()) ?: (30L * 1000)
            countDownObject.value.start()
        }
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        sheet.resendOTPButton.showLoader(shouldShow = false)
        with(sheet.otpViewModel) {
            // -1 is the value onFinish posts, so observers treat the countdown as over at once.
            timeLeft.postValue(-1L)
            countDownObject.value.cancel()
        }
    }

    override fun onStarted() {
        sheet.resendOTPButton.showLoader(shouldShow = true)
    }
}
