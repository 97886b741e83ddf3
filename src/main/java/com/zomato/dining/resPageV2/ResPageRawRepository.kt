package com.zomato.dining.resPageV2

/**
 * Untyped fetch; callers must cast the result themselves, and it may be null.
 */
interface ResPageRawRepository {
    suspend fun fetchRawResPage(requestData: HashMap<*, *>): Any?
}
