package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What every phone verification step answers: whether it worked and its message. */
open class PhoneVerificationBaseResponse : Serializable {
    @Expose @SerializedName("status") var status: Boolean? = null
    @Expose @SerializedName("message") var message: String? = null
    @Expose @SerializedName("is_oauth_enabled") internal var oauthEnabled: Boolean? = null

    val isSuccess: Boolean
        get() = status == true

    fun getOauthEnabled(): Boolean? = oauthEnabled
}
