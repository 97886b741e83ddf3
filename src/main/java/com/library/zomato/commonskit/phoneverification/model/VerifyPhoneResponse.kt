/*
 * Models the verify-phone reply: its own fields plus the shared status and message inherited from
 * the base class. The nested Container matches the outer JSON object whose "response" key holds
 * the actual reply.
 */
package com.library.zomato.commonskit.phoneverification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class VerifyPhoneResponse(
    @SerializedName("request_id") @Expose val requestId: Int?,
    @SerializedName("verification_code") @Expose val verificationCode: String?,
    @SerializedName("code") @Expose val code: Int?,
    @SerializedName("show_login") @Expose val showLogin: Int?
) : PhoneVerificationBaseResponse() {
    companion object {

        // Wrapper response container

        class Container {
            /**
             * Retrofit decodes the HTTP body into this wrapper. The repository then reads response
             * from it and may find it null if the key is absent.
             */
            @SerializedName("response")
            @Expose
            var response: VerifyPhoneResponse? = null
                private set
        }
    }
}
