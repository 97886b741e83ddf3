// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): the callbacks of a sign-in request.
package com.amazon.identity.auth.device.api.authorization

import com.amazon.identity.auth.device.AuthError

abstract class AuthorizeListener {
    abstract fun onSuccess(authorizeResult: AuthorizeResult)
    abstract fun onError(error: AuthError)
    abstract fun onCancel(authCancellation: AuthCancellation)
}
