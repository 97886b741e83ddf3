// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): builds named scopes.
package com.amazon.identity.auth.device.api.authorization

object ScopeFactory {
    @JvmStatic
    fun scopeNamed(name: String): Scope = object : Scope {
        override val name: String = name
    }
}
