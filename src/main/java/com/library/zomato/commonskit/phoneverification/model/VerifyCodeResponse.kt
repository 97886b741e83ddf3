package com.library.zomato.commonskit.phoneverification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply to a verification code check: only the shared status and message are read.
 */
class VerifyCodeResponse : PhoneVerificationBaseResponse() {
    companion object {

        // Wrapper response container

        class Container {
            /**
             * The server nests the payload under "response", and the repository unwraps it.
             */
            @SerializedName("response")
            @Expose
            var response: VerifyCodeResponse? = null
                private set
        }
    }
}
