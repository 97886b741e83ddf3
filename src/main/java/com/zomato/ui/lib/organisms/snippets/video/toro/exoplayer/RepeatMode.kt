package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import androidx.media3.common.Player

/**
 * How a player repeats its media, with the matching media3 [Player] repeat-mode constant.
 */
enum class RepeatMode(val playerRepeatMode: Int) {
    /** Plays once and stops. */
    NONE(Player.REPEAT_MODE_OFF),

    /** Repeats the current item forever. */
    LOOPING(Player.REPEAT_MODE_ONE),

    /** Repeats the whole playlist. */
    ALL(Player.REPEAT_MODE_ALL),
}
