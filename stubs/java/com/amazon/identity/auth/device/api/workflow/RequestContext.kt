// Stand-in for Login with Amazon (com.amazon.identity.auth.device, vendor jar, not on this registry): the screen a sign-in runs from and its listeners.
package com.amazon.identity.auth.device.api.workflow

import android.content.Context
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener

class RequestContext private constructor(val context: Context) {
    internal val listeners = ArrayList<AuthorizeListener>()

    fun registerListener(listener: AuthorizeListener) {
        listeners.add(listener)
    }

    /** Called when the screen comes back; the stand-in answers every sign-in at once, so none is pending. */
    fun onResume() = Unit

    companion object {
        @JvmStatic
        fun create(context: Context, intent: Intent?, customTabsIntent: CustomTabsIntent?): RequestContext =
            RequestContext(context)
    }
}
