package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Sent to media rows when the screen's sound is turned off ([isMuted] true) or on.
 */
data class SoundChangedPayload(val isMuted: Boolean) {
    // The same state for rows that set a sound-on flag.
    val isSoundEnabled: Boolean
        get() = !isMuted
}
