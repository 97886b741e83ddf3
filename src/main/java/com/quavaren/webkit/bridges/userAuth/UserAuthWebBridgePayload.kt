package com.quavaren.webkit.bridges.userAuth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quavaren.webkit.bridges.WebBridgeParams

/** "userAuthDetails" params: whether the page needs a signed-in user (then login is opened). */
class UserAuthWebBridgePayload(
    @Expose
    @SerializedName("is_login_required")
    private val loginRequired: Boolean? = null,
) : WebBridgeParams {
    fun isLoginRequired(): Boolean = loginRequired == true
}
