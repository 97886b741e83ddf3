/*
 * Extends the OAuth base response with the redirect_to URL.
 */
package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OauthApiResponse : OauthApiBaseResponse() {
    @SerializedName("redirect_to")
    @Expose
    var redirectUrl: String? = null
}
