package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

/**
 * How a player treats sound: [DEFAULT] follows the user's sound preference, [MUTED] always starts
 * silent, [UNMUTED] always starts with sound.
 */
enum class AudioMode {
    DEFAULT,
    MUTED,
    UNMUTED,
}
