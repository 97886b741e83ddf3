/*
 * Header-data observer that accepts any value, including null, and does nothing.
 */
package com.zomato.cartkit.basecart

internal object EmptyHeaderObserver : (HeaderData?) -> Unit {
    override fun invoke(data: HeaderData?) {
        // no-op
    }
}
