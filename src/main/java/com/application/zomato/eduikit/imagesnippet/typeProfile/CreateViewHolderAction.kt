/*
 * An object that can be called as a no-argument function and does nothing when invoked.
 */
package com.application.zomato.eduikit.imagesnippet.typeProfile

internal object CreateViewHolderAction : () -> Unit {
    override fun invoke() {}
}
