package com.zomato.ui.atomiclib.utils.video.toro

/** The default cache manager under the names the lists use. */
object ToroCacheManager {

    val DEFAULT: CacheManager
        get() = DefaultCacheManager

    val DEFAULT_CACHE_MANAGER: CacheManager
        get() = DefaultCacheManager
}
