/*
 * A singleton no-argument function whose invoke does nothing.
 */
package com.application.zomato.eduikit.imagetext.type22

internal object CreateViewHolderAction : () -> Unit {
    override fun invoke() {}
}
