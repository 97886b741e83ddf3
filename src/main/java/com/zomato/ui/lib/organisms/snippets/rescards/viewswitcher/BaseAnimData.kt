package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import java.io.Serializable

/**
 * Base data model needed for animated components
 */
interface BaseAnimData : Serializable {
    /**
     * As a Serializable interface, its fields are carried along when an implementation is
     * serialized.
     */
    val shouldDisableAnimation: Boolean?
    var isAnimationRunning: Boolean
    val animationPauserSet: MutableSet<String>?
}
