package com.zomato.ui.lib.molecules

/**
 * An animation that several owners can pause: it runs only while no pauser key is held.
 */
interface AnimationPauserListener {
    fun addPauser(key: String)

    fun removePauser(key: String)

    /** Pauses on behalf of [key]; the animation resumes once every key is released. */
    fun pause(key: String) = addPauser(key)

    /** Releases the pause [key] holds. */
    fun resume(key: String) = removePauser(key)
}
