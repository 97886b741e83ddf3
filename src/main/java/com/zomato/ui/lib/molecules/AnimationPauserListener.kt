package com.zomato.ui.lib.molecules

/**
 * An animation that several owners can pause: it runs only while no pauser key is held.
 */
interface AnimationPauserListener {
    fun addPauser(key: String)

    fun removePauser(key: String)
}
