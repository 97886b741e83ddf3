// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): the region settings the sign-in screen passes on.
package com.amazon.identity.auth.device

object Constants {
    object AuthConstants {
        @JvmField
        val a: com.amazon.identity.auth.device.api.authorization.Region =
            com.amazon.identity.auth.device.api.authorization.Region.IN

        @JvmField
        val b: Boolean = true
    }
}
