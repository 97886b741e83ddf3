package com.zomato.android.zcommons.otpBottomSheet

/**
 * (Re)starts the resend countdown. [millis] sets the length only before the timer is first built
 * (see [OtpBottomSheetViewModel.countDownObject]); a running countdown starts over.
 */
fun OtpBottomSheetViewModel.startCountDown(millis: Long) {
    countDownMillis = millis
    countDownObject.value.apply {
        cancel()
        start()
    }
}
