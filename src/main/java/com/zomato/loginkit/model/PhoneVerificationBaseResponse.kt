package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** What every phone verification step answers: whether it worked, its message and where to go next. */
open class PhoneVerificationBaseResponse : Serializable {
    @Expose @SerializedName("status") var status: Boolean? = null
    @Expose @SerializedName("message") var message: String? = null
    @Expose @SerializedName("is_oauth_enabled") internal var oauthEnabled: Boolean? = null
    @Expose @SerializedName("login_case") private var loginCase: String? = null
    @Expose @SerializedName("redirect_url") private var redirectUrl: String? = null

    val isSuccess: Boolean
        get() = status == true

    fun getOauthEnabled(): Boolean? = oauthEnabled

    fun getLoginCase(): String? = loginCase

    fun getRedirectUrl(): String? = redirectUrl
}
