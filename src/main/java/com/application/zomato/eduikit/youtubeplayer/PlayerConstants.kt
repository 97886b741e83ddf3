package com.application.zomato.eduikit.youtubeplayer

/**
 * The values the embedded YouTube player reports through its listeners: playback state, quality,
 * errors and rate, as the iframe API names them.
 */
object PlayerConstants {

    enum class PlayerState {
        UNKNOWN,
        UNSTARTED,
        ENDED,
        PLAYING,
        PAUSED,
        BUFFERING,
        VIDEO_CUED
    }

    enum class PlaybackQuality {
        UNKNOWN,
        SMALL,
        MEDIUM,
        LARGE,
        HD720,
        HD1080,
        HIGH_RES,
        DEFAULT
    }

    enum class PlayerError {
        UNKNOWN,
        INVALID_PARAMETER_IN_REQUEST,
        HTML_5_PLAYER,
        VIDEO_NOT_FOUND,
        VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
    }

    enum class PlaybackRate {
        UNKNOWN,
        RATE_0_25,
        RATE_0_5,
        RATE_0_75,
        RATE_1,
        RATE_1_25,
        RATE_1_5,
        RATE_1_75,
        RATE_2
    }
}
