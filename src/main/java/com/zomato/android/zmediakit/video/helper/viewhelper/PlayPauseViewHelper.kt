package com.zomato.android.zmediakit.video.helper.viewhelper

/** The player's round play/pause button: its look, its click and the icon for each state. */
interface PlayPauseViewHelper {
    fun bindClickListener()
    fun showPauseIcon()
    fun showPlayIcon()
    fun applyCircleStyle()
}
