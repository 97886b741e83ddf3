package com.zomato.ui.lib.organisms.snippets.video.utils

/**
 * Wraps a failure raised while reading or restoring a player's playback info
 * (position, window, volume), so crash logs can tell it from other errors.
 */
class PlayBackInfoException(message: String?, cause: Throwable? = null) : Exception(message, cause)
