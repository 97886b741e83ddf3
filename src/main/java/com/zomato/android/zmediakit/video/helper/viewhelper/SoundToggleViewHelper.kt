package com.zomato.android.zmediakit.video.helper.viewhelper

/** The player's mute toggle: its look, its click and the icon for sound on or off. */
interface SoundToggleViewHelper {
    fun bindClickListener()
    fun showSoundOn()
    fun showSoundOff()
    fun applyIconStyle()
}
