package com.library.zomato.commonskit.phoneverification.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply to a profile-name update: only the shared status and message are read.
 */
class UpdateProfileNameResponse : PhoneVerificationBaseResponse() {
    companion object {

        // Wrapper response container

        class Container {
            /**
             * The server nests the payload under "response", and the repository unwraps it.
             */
            @SerializedName("response")
            @Expose
            var response: UpdateProfileNameResponse? = null
                private set
        }
    }
}
