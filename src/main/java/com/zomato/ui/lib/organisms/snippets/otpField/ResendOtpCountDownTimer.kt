package com.zomato.ui.lib.organisms.snippets.otpField

import android.os.CountDownTimer

/**
 * The OTP field's resend countdown (every second, for the server's delay): the resend button is
 * kept disabled while it runs and enabled when it runs out.
 */
class ResendOtpCountDownTimer(millis: Long, private val snippet: OtpFieldSnippetType1) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        snippet.onResendTimerTick()
    }

    override fun onFinish() {
        snippet.onResendTimerFinished()
    }
}
