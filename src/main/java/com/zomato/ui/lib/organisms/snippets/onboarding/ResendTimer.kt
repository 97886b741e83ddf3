package com.zomato.ui.lib.organisms.snippets.onboarding

import android.os.CountDownTimer

/**
 * The OTP snippet's resend countdown (every second, for the server's delay); when it runs out the
 * snippet enables its resend button again (it disables the button before starting this).
 */
class ResendTimer(millis: Long, private val snippet: OtpSnippetTypeFieldsVH) : CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        snippet.onResendTimerFinished()
    }
}
