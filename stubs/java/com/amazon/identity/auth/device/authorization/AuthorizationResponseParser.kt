// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry). Sign-in is refused here, so no answer is accepted: parsing
// one throws AuthError.
package com.amazon.identity.auth.device.authorization

import android.os.Bundle
import com.amazon.identity.auth.device.AuthError

class AuthorizationResponseParser {
    @Throws(AuthError::class)
    fun extractResultsBundle(response: String?, expectedState: String?): Bundle =
        throw AuthError("Login with Amazon is not available", "ERROR_UNKNOWN")
}
