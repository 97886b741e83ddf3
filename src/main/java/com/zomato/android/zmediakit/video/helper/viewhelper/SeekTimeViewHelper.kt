package com.zomato.android.zmediakit.video.helper.viewhelper

/** The player's "position / duration" label. */
interface SeekTimeViewHelper {
    fun applyTextStyle()
    fun updateTime(position: Long, duration: Long)
}
