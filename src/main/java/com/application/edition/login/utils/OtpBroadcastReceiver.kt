/*
 * Receives the SMS Retriever broadcast, takes the first run of digits from a successfully
 * retrieved message and types it into the OTP field of the attached fragment. The fragment field
 * must be set by the screen that registers the receiver; while it is null, a matching OTP is
 * dropped.
 */
package com.application.edition.login.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.application.edition.login.ui.fragment.OtpFragmentHolder
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class OtpBroadcastReceiver : BroadcastReceiver() {
    var fragment: OtpFragmentHolder? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            // A missing status or an extra of another type becomes null, so the message is
            // ignored.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status

            if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)

                if (message != null) {
                    // Take the first run of digits in the SMS as the OTP
                    val otpPattern = Pattern.compile("\\d+")
                    val matcher = otpPattern.matcher(message)
                    // For "Your code 4821 expires in 10 minutes" the match is "4821", but a
                    // message that starts with "2 codes" would give "2".
                    if (matcher.find()) {
                        val otp = matcher.group()

                        fragment?.let {
                            val otpFragment = it.fragment
                            // The source is marked before setText, so any text watcher fired by
                            // setText already sees "autofill"; a null binding skips typing but
                            // still changes otpSource.
                            otpFragment.otpSource = "autofill"
                            otpFragment.binding?.otpInput?.setText(otp)
                        }
                    }
                }
            }
        }
    }
}
