// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): a sign-in the user or the service cancelled.
package com.amazon.identity.auth.device.api.authorization

import android.os.Bundle

class AuthCancellation(bundle: Bundle?) {
    enum class Cause { FAILED_AUTHENTICATION, GENERIC_CANCELLATION }

    val cause: Cause =
        if (bundle?.getInt("causeId", -1) == 0) Cause.FAILED_AUTHENTICATION else Cause.GENERIC_CANCELLATION

    val description: String? = bundle?.getString("description")

    override fun toString(): String = "AuthCancellation(cause=$cause, description=$description)"
}
