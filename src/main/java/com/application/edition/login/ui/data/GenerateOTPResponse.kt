/*
 * Gson maps the status, message, resend time limit and SMS-exhaustion keys onto nullable fields,
 * so any absent key stays null; status and message satisfy IResponse.
 */
package com.application.edition.login.ui.data

import com.application.edition.login.utils.IResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateOTPResponse(
    @SerializedName("status") @Expose override val status: String? = null,
    @SerializedName("message") @Expose override val message: String? = null,
    @SerializedName("resend_otp_time_limit") @Expose val resendOtpTimeLimit: Int? = null,
    @SerializedName("is_sms_limit_exhausted") @Expose val isSmsLimitExhausted: Boolean? = null
) : Serializable, IResponse
