package com.zomato.ui.atomiclib.utils.video.toro.widget

import android.graphics.Rect
import android.view.View
import com.zomato.ui.atomiclib.utils.video.toro.VideoItem

/**
 * Checks the players make before they (re)start: a player, a container or a plain view may play
 * only while its view is attached, shown and at least partly on screen.
 */
object Common {

    fun allowsToPlay(player: Any?): Boolean {
        val view = when (player) {
            is VideoItem -> player.getPlayerView()
            is View -> player
            else -> return player != null
        }
        if (!view.isAttachedToWindow || !view.isShown) return false
        return view.getGlobalVisibleRect(Rect())
    }

    fun canPlay(player: Any?): Boolean = allowsToPlay(player)

    fun canRetry(player: Any?): Boolean = allowsToPlay(player)

    fun isActive(player: Any?): Boolean = allowsToPlay(player)

    fun isPlayable(player: Any?): Boolean = allowsToPlay(player)

    fun reportPlayer(player: Any?): Boolean = allowsToPlay(player)

    fun a(player: Any?): Boolean = allowsToPlay(player)
}
