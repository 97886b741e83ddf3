// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry). No Amazon account service can be reached from here, so every
// sign-in is refused: the request's listener gets an AuthError.
package com.amazon.identity.auth.device.api.authorization

import android.content.Context
import com.amazon.identity.auth.device.AuthError

object AuthorizationManager {
    @JvmStatic
    fun setRegion(context: Context, region: Region) = Unit

    @JvmStatic
    fun authorize(request: AuthorizeRequest) {
        request.requestContext.listeners.forEach {
            it.onError(AuthError("Login with Amazon is not available", "ERROR_UNKNOWN"))
        }
    }
}
