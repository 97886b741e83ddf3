package com.zomato.ui.lib.utils

import androidx.media3.datasource.cache.Cache

/** The app's shared video cache, for player configs that read or pre-fill it. */
object VideoCacheHelper {
    /** Null until [ExoPlayerVideoCaching] has built the cache at start-up. */
    val cache: Cache? get() = ExoPlayerVideoCaching.simpleCache
}
