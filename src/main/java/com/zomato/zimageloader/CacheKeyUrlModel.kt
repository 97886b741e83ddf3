package com.zomato.zimageloader

import com.bumptech.glide.load.model.GlideUrl

/**
 * Any two URLs given the same non-empty cacheKey share one cache entry. An empty key counts as
 * absent.
 */
// A null url fails in GlideUrl's own empty check, as a platform-typed url did.
class CacheKeyUrlModel(url: String?, private val cacheKey: String?) : GlideUrl(url.orEmpty()) {

    // Uses the supplied cache key when present, otherwise the URL's default key.
    override fun getCacheKey(): String {
        return if (cacheKey.isNullOrEmpty()) {
            super.getCacheKey()
        } else {
            cacheKey
        }
    }
}
