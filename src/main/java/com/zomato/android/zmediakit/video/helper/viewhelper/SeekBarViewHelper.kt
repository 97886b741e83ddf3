package com.zomato.android.zmediakit.video.helper.viewhelper

/**
 * What the player view asks of its seek bar helper: follow the playback position, and let the
 * user seek.
 */
interface SeekBarViewHelper {
    fun attachSeekListener()
    fun setSeekEnabled(value: Boolean)
    fun setMax(value: Long?)
    fun disable()
    fun setColorTint(color: Int)
    fun setProgressAnimated(position: Long)
    fun onPause()
}
