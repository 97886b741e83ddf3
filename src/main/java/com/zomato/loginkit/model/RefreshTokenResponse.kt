/*
 * OAuth refresh reply adding a new token and a display message to the base fields. The nested data
 * object carries refresh_token_invalid, kept separately from status.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RefreshTokenResponse : OauthApiBaseResponse() {
    @SerializedName("token")
    @Expose
    var oauthToken: OauthToken? = null
    @SerializedName("display_message")
    @Expose
    var displayMessage: String? = null
    @SerializedName("data")
    @Expose
    val data: RefreshTokenData? = null

    class RefreshTokenData : Serializable {
        @Expose
        @SerializedName("refresh_token_invalid")
        val refreshTokenInvalid: Boolean? = null
    }
}
