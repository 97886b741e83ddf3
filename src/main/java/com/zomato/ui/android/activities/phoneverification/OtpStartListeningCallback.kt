package com.zomato.ui.android.activities.phoneverification

/**
 * Invoking this has no effect; Void? means only null is passed.
 */
internal class OtpStartListeningCallback(private val otpRequestCallback: OtpRequestCallback) : (Void?) -> Unit {
    // Nothing is done once listening has started
    override fun invoke(aVoid: Void?) {
    }
}
