/*
 * Declares a private singleton function object whose invoke does nothing.
 */
package com.application.zomato.eduikit.imagetext.type15

private object CreateViewHolderCallback : () -> Unit {
    override fun invoke() {

    }
}
