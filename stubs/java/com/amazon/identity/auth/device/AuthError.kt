// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): a sign-in failure.
package com.amazon.identity.auth.device

class AuthError(message: String?, val type: String = "ERROR_UNKNOWN") : Exception(message)
