/*
 * A no-argument callback object whose invocation does nothing.
 */
package com.zomato.zfekit

internal object NitroOverlayCallback : () -> Unit {
    override fun invoke() {
    }

}
