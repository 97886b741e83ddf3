/*
 * Stateless callable that does nothing; performEndIconClick assigns it to onEndIconClick.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

internal object EndIconClickNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
