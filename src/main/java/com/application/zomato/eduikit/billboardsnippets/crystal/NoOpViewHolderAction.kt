/*
 * A private singleton function of no arguments whose invoke does nothing.
 */
package com.application.zomato.eduikit.billboardsnippets.crystal

private object NoOpViewHolderAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
