package com.zomato.android.zcommons.otpBottomSheet

import android.os.CountDownTimer

// Publishes the remaining seconds each tick, and -1 once the countdown ends.
class OtpCountDownTimer(private val model: OtpBottomSheetViewModel, millis: Long) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        // -1 marks the end of the countdown, never a remaining-seconds value.
        model.timeLeft.postValue(-1L)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 2999 ms shows as 2.
        model.timeLeft.postValue(millisUntilFinished / 1000)
    }
}
