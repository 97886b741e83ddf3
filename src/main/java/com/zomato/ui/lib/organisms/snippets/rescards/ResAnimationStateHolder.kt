/*
 * Adds a mutable integer animation state to a toggle-button provider, so implementers supply both.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

interface ResAnimationStateHolder: RightToggleButtonProvider {
    var currentAnimationState: Int
}
