package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Sent to media rows when the screen's sound is turned off ([isMuted] true) or on.
 */
data class SoundChangedPayload(val isMuted: Boolean)
