package com.zomato.ui.atomiclib.utils.video.toro

/** Keys playback by the adapter position itself. */
object DefaultCacheManager : CacheManager {

    override fun getKeyForOrder(order: Int): Any = order

    override fun getOrderForKey(key: Any): Int? = key as? Int
}
