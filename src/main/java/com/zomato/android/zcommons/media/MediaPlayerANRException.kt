package com.zomato.android.zcommons.media

/** Logged when the story player stalls or fails, wrapping what it threw so the report groups under one name. */
class MediaPlayerANRException(cause: Throwable?) : Exception(cause)
