/*
 * Gson model of an OTP login reply. status is typed Any, so isSuccess can turn strings, numbers or
 * booleans into one Boolean.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OtpLoginResponse : PersonalDetails() {
    @Expose
    @SerializedName("status")
    val status: Any? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("is_oauth_enabled")
    var oauthEnabled: Boolean? = null

    @Expose
    @SerializedName("error_type")
    var errorType: String? = null

    @Expose
    @SerializedName("meta_data")
    var metaData: LoginPageMetaData? = null

    /**
     * Gson reads untyped JSON numbers as Double, so 1 arrives as 1.0 and passes. "SUCCESS" passes
     * too, while null or any other type gives false.
     */
    fun isSuccess(): Boolean {
        if (status is String) return (status as String?).equals("success", ignoreCase = true)

        if (status is Int) return status != 0

        if (status is Double) return status != 0.0

        return if (status is Boolean) {
            status
        } else false
    }
}
