// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): a granted sign-in.
package com.amazon.identity.auth.device.api.authorization

import android.os.Bundle

class AuthorizeResult(bundle: Bundle) {
    val authorizationCode: String? = bundle.getString("code")
    val clientId: String? = bundle.getString("clientId")
    val redirectURI: String? = bundle.getString("redirectUri")
}
