package com.application.zomato.eduikit.youtubeplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of the embedded YouTube player. Its event tasks reach the listeners through
 * [playerOwner], which they also read as [youtubePlayer] and [a].
 */
class YoutubePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val playerOwner = YoutubePlayerOwner()

    val youtubePlayer: YoutubePlayerOwner
        get() = playerOwner

    val a: YoutubePlayerOwner
        get() = playerOwner

    fun addListener(listener: YoutubePlayerListener): Boolean = playerOwner.addListener(listener)

    fun removeListener(listener: YoutubePlayerListener): Boolean = playerOwner.removeListener(listener)
}
