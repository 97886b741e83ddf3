package com.zomato.ui.atomiclib.utils.video.toro

/** Supplies the cache manager the rails give their containers. */
object ToroCacheProvider {

    val cacheManager: CacheManager
        get() = DefaultCacheManager
}
