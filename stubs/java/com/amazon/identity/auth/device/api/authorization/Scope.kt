// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): a permission asked for at sign-in.
package com.amazon.identity.auth.device.api.authorization

interface Scope {
    val name: String
}
