/*
 * Holds at most one request–response pair per string key, with a caller-supplied lambda deciding
 * whether a new request may reuse the stored response.
 */
package com.application.edition.commons.discovery.repo

import com.squareup.wire.internal.newMutableMap

class RequestResponseCache<REQ, RES>(
    private val canUseCachedResponseLambda: (REQ?, REQ?) -> Boolean
) {
    private val cache: MutableMap<String, Pair<REQ, RES>> = newMutableMap()

    fun canUseCachedResponse(cachedRequest: REQ?, currRequest: REQ?) = canUseCachedResponseLambda(cachedRequest, currRequest)

    /**
     * A null response is ignored and keeps any earlier entry; otherwise the new pair replaces it.
     */
    fun cache(key: String, request: REQ, response: RES?) {
        response?.let { nonNullRes ->
            cache[key] = request to nonNullRes
        }
    }

    /**
     * Returns the stored response without consulting the lambda.
     */
    fun getCachedResponse(key: String) = cache[key]?.second

    // Returns the cached response only if the lambda accepts the cached request for the current one
    fun getCachedResponse(key: String, currRequest: REQ): RES? {
        val cached = cache[key]
        return if (canUseCachedResponse(cached?.first, currRequest)) cached?.second else null
    }
}
