package com.zomato.android.zmediakit.video.helper.viewhelper

/** The player's "position / duration" label. */
interface IndicatorCallbacks {
    fun applyTextStyle()
    fun updateTime(position: Long, duration: Long)
}
