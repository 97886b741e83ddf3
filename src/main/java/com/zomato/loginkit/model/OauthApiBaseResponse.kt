/*
 * Adds status, OAuth flag and message to the PersonalDetails fields; Gson sets the val status
 * reflectively.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class OauthApiBaseResponse : PersonalDetails() {
    @SerializedName("status")
    @Expose
    val status: Boolean? = null
    @SerializedName("is_oauth_enabled")
    @Expose
    var oauthEnabled: Boolean? = null
    @SerializedName("message")
    @Expose
    var message: String? = null
}
