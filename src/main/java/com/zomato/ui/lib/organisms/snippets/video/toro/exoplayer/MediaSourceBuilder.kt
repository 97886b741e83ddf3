package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

/**
 * How a player config builds the media source for a video: [DEFAULT] plays it once, [LOOPING]
 * wraps it so it plays over and over.
 */
enum class MediaSourceBuilder {
    DEFAULT,
    LOOPING,
}
