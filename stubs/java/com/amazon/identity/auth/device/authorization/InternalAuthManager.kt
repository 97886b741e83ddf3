// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): the app's sign-in registration, which this stand-in does not have.
package com.amazon.identity.auth.device.authorization

import android.content.Context

class InternalAuthManager private constructor() {
    fun getClientId(): String? = null

    fun getRedirectURI(context: Context): String? = null

    companion object {
        private val defaultInstance = InternalAuthManager()

        @JvmStatic
        fun getInstance(context: Context): InternalAuthManager = defaultInstance
    }
}
