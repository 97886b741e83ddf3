/*
 * Gson and Serializable model of an OAuth token pair and its type. expiresAt stays as the raw JSON
 * string, unparsed.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OauthToken : Serializable {
    @SerializedName("access_token")
    @Expose
    var accessToken: String? = null
    @SerializedName("refresh_token")
    @Expose
    var refreshToken: String? = null
    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("expires_at")
    @Expose
    var expiresAt: String? = null
}
