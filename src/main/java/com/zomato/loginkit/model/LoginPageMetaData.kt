/*
 * Gson and Serializable model of login page texts and the OTP retry interval. userName lacks
 * @Expose, so the shared Gson never reads or writes it.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoginPageMetaData(

        @SerializedName("disclaimer_text")
        @Expose
        var disclaimerText: String?,

        @SerializedName("retry_interval")
        @Expose
        var retryInterval: Int,

        @SerializedName("verify_message")
        @Expose
        var verifyMessage: String?,

        @SerializedName("otp_message")
        @Expose
        var otpMessage: String?,


        var userName: String?
): Serializable{

    /**
     * Overwrites the four server fields from data and leaves userName as it was. Null data changes
     * nothing.
     */
    fun copy(data: LoginPageMetaData?){
        data?.let{
            verifyMessage = it.verifyMessage
            otpMessage = it.otpMessage
            disclaimerText = it.disclaimerText
            retryInterval = it.retryInterval
        }
    }
}
