/*
 * Adapts a Kotlin lambda to the platform OnBackInvokedCallback, running it per invocation.
 */
package androidx.activity

import android.window.OnBackInvokedCallback

public class x(@JvmField public val a: () -> Unit) :
    OnBackInvokedCallback {
    override fun onBackInvoked() {
        a.invoke()
    }
}
