package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

/**
 * A view that reports its own impression. ImageTextCheckBoxView does so at most once per data
 * object.
 */
interface AnimatablePillView {
    fun trackImpression()
}
