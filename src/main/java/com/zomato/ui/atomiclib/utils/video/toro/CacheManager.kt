package com.zomato.ui.atomiclib.utils.video.toro

/**
 * Maps an item's adapter position to the key its playback position is saved under, so a video
 * resumes where it stopped when its row is bound again.
 */
interface CacheManager {

    fun getKeyForOrder(order: Int): Any?

    fun getOrderForKey(key: Any): Int?

    companion object {
        val DEFAULT: CacheManager
            get() = DefaultCacheManager
    }
}
