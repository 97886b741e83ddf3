package com.zomato.ui.atomiclib.utils.video.toro

/** The default cache manager, as the horizontal lists name it. */
object VideoCacheManager {

    val DEFAULT: CacheManager
        get() = DefaultCacheManager
}
