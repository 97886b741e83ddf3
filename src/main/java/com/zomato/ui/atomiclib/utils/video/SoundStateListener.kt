/*
 * Defines a single callback for passing on a sound on/off state.
 */
package com.zomato.ui.atomiclib.utils.video

interface SoundStateListener {

    fun setSoundState(soundState: Boolean)
}
