/*
 * Holds the byte counts and duration of one tracking window along with image and video cache
 * counters, which are outside equals and copy.
 */
package com.zomato.performance.monitoring.network

data class Usage(
    var downloads: Long = 0L,
    var uploads: Long = 0L,
    var timeTaken: Long = 0L
) {
    val imageCache = CacheUsage()
    val videoCache = CacheUsage()

    data class CacheUsage(
        val hit: Long = 0L,
        val miss: Long = 0L
    ) {
        // With hit 3 and miss 1 this gives 0.75; no lookups gives 0.0 rather than NaN.
        fun getHitRatio(): Double {
            if (hit + miss == 0L) {
                return 0.0
            }

            return hit.toDouble() / (hit + miss)
        }

        override fun toString(): String {
            return "CacheUsage(hit=$hit, miss=$miss)"
        }
    }
}
