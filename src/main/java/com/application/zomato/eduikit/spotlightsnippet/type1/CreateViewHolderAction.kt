/*
 * A singleton zero-argument callback that does nothing when invoked.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

object CreateViewHolderAction : Function0<Unit> {
    override operator fun invoke() {
        // No-op callback
    }
}
