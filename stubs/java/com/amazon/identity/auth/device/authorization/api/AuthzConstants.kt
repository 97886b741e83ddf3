// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): the keys of a sign-in answer.
package com.amazon.identity.auth.device.authorization.api

object AuthzConstants {
    enum class BUNDLE_KEY(@JvmField val `val`: String) {
        CAUSE_ID("causeId"),
        GET_AUTH_CODE("getAuthCode"),
        AUTHORIZATION_CODE("code"),
        CLIENT_ID("clientId"),
        REDIRECT_URI("redirectUri"),
    }
}
